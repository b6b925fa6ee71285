/*
 * Renders HashRateScreen with the exMiningTimeResponse data and both mining flags set to true, and
 * the finish callback does nothing.
 */
package com.quavefen.compose.ui.mining

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.quavefen.antcoin.services.exMiningTimeResponse

@Composable
fun HashRateScreenSample() {
    // remember keeps these flags across recompositions, so HashRateScreen can change them and see
    // the new values.
    val isRunningMining = remember { mutableStateOf(true) }
    val isAllMiningTimeIsOver = remember { mutableStateOf(true) }

    HashRateScreen(
        exMiningTimeResponse,
        isRunningMining,
        isAllMiningTimeIsOver,
        miningTimeFinished = { }
    )

}
