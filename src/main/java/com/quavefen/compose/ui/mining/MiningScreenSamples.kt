package com.quavefen.compose.ui.mining

import androidx.compose.runtime.Composable
import com.quavefen.service.MiningApiService
import com.quavefen.service.exMiningTimeResponse

/**
 * Composable lambdas that render the mining screen parts with sample data.
 */
object MiningScreenSamples {
  /**
   * Created once in this object, so every use shares the same lambda instance.
   */
  internal val miningDataItemSample: @Composable () -> Unit =
    { MiningDataItem(miningData = MiningApiService.MiningClass("123", "456", "789", "1011", 0)) }
  internal val hashRateScreenSample: @Composable () -> Unit = { HashRateScreen(miningTimeResponse = exMiningTimeResponse) }
}
