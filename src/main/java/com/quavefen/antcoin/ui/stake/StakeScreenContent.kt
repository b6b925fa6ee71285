/*
 * Draws the stake screen as a single column: a title, balance and interest cards fed from the view
 * model's stakeBalanceResponse, a countdown or a spinner chosen by stakeTimeResponse, and then the
 * add and remove buttons. This class only reads the state it is given. Its only writes are setting
 * the two dialog flags to true and calling claimStake, so any holder of those MutableState objects
 * sees the change.
 */
package com.quavefen.antcoin.ui.stake

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavefen.antcoin.services.StakeApiService
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.ripcoin.R

internal class StakeScreenContent(
    private val stakeViewModel: StakeViewModel,
    private val stakeTimeResponse: State<StakeApiService.StakingTimeResponse?>,
    private val showAddStakeDialog: MutableState<Boolean>,
    private val showRemoveStakeDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Applies 12 dp of padding on each side and a 4 dp top inset to the whole column.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 4.dp, end = 12.dp)
        Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier
        ) {
            TitleView(
                    "Stake",
                    Modifier.align(Alignment.Start)
            )
            StakeBalanceCard(
                    stakeViewModel.stakeBalanceResponse.value
            )
            InterestRateCard(
                    stakeViewModel.stakeBalanceResponse.value
            )
            // While the time response is null, a spinner shows instead. A non-null response whose
            // remainingTime is null renders neither a timer nor a spinner.
            if (stakeTimeResponse.value != null) {
                if (stakeTimeResponse.value?.remainingTime != null) {

                    // Here remainingTime is already known to be non-null. A null maxTime falls
                    // back to 21600.
                    CountdownTimerStake(
                            initialTime = stakeTimeResponse.value?.remainingTime ?: 0,
                            duration = stakeTimeResponse.value?.maxTime ?: 21600,
                            onTimerFinish = {
                                // Action after timer finishes
                                Log.e("CountdownTimer TAG", "Timer finished!")
                            }
                    ) {
                        // The trailing lambda, the timer's last parameter, claims the stake for
                        // UserObject.user_id.
                        stakeViewModel.claimStake(UserObject.user_id)
                    }
                }
            } else {
                CircularProgressIndicator(
                        color = colorResource(R.color.icon_antw_yellow)
                )
            }
            // The buttons only set the flags to true. Nothing in this class resets them to false.
            StakeButtons(
                    onAddStakeClick = { showAddStakeDialog.value = true },
                    onRemoveStakeClick = { showRemoveStakeDialog.value = true }
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
