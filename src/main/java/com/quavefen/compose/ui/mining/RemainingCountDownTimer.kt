/*
 * Runs an Android countdown that ticks once a second and copies the time left into two Compose
 * states, one in milliseconds and one in seconds.
 */
package com.quavefen.compose.ui.mining

import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class RemainingCountDownTimer(
    millis: Long,
    private val timeLeft: MutableLongState,
    private val rememberRemainingTime: MutableState<Int>,
    private val tag: String,
) : CountDownTimer(millis, 1000L) {
  override fun onTick(millisUntilFinished: Long) {
    timeLeft.longValue = millisUntilFinished
    // Truncates to whole seconds, so 4,500 ms left gives 4.
    rememberRemainingTime.value = (millisUntilFinished / 1000).toInt()
    Log.e(tag, "onTick: ${millisUntilFinished}")
  }

  override fun onFinish() {
    // Sets both states to zero, because the last tick may leave a nonzero value.
    rememberRemainingTime.value = 0
    timeLeft.longValue = 0
    Log.e(tag, "onFinish: ")
  }
}
