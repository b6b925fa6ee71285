/*
 * Cancels the wrapped countdown timer when its Compose effect is disposed, so ticks stop.
 */
package com.quavefen.compose.ui.mining

import androidx.compose.runtime.DisposableEffectResult

class CountDownTimerDisposable constructor(private val countDownTimer: RemainingCountDownTimer) :
    DisposableEffectResult {
  override fun dispose() {
    countDownTimer.cancel()
  }
}
