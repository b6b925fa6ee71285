/*
 * Builds the staking screen from the LiveData streams of StakeViewModel, turning each one into
 * Compose state that is null until its first value arrives. StakeScreen asks for balance, staking
 * time and transactions once on entry. It asks again for balance and time whenever a claim
 * response arrives, and for balance after every add or remove response. On each recomposition it
 * copies the limits from the balance response into the file-level minStake and maxStake, which the
 * add dialog's confirm handler then checks against. Two remembered flags open the add and remove
 * dialogs. CountdownTimerStake runs its own one-second tick loop through a LaunchedEffect keyed on
 * its state.
 */
package com.quavefen.antcoin.ui.stake

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.quavefen.antcoin.services.StakeApiService
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.ripcoin.R
import kotlinx.coroutines.delay

/**
 * Log tag shared by the Log.e calls in StakeScreen and StakeTransactions.
 */
val TAG = "StakeScreen TAG"
/**
 * File-level staking limits. They start at 100 and 5000, StakeScreen overwrites them on every
 * recomposition, and the add confirm handler rejects amounts outside them.
 */
var minStake: Int = 100
var maxStake: Int = 5000
/**
 * Root staking composable. It reads all the view-model state, triggers the fetches, and owns the
 * add and remove dialogs along with their validation.
 */
@Composable
fun StakeScreen(stakeViewModel: StakeViewModel) {
    val context = LocalContext.current
    // observeAsState yields null until the LiveData emits, and the cards and transaction list
    // treat that null as still loading.
    val stakeBalanceResponse = stakeViewModel.stakeBalanceResponse.observeAsState()
    val stakeTimeResponse = stakeViewModel.stakeTimeResponse.observeAsState()
    val claimStakingResponse = stakeViewModel.claimStakingResponse.observeAsState()
    val stakeTransactionsResponse = stakeViewModel.stakeTransactionsResponse.observeAsState()

    // The observer is attached during composition, and remember(stakeViewModel) keeps it the same
    // instance. LiveData ignores a repeated observe call for the same owner and observer pair, so
    // recompositions do not stack up refreshes. The response value is not inspected, so any
    // emission triggers a balance reload.
    stakeViewModel.addStakingResponse.observe(
        LocalLifecycleOwner.current,
        remember(stakeViewModel) {
            androidx.lifecycle.Observer { response ->
                stakeViewModel.getStakeBalance(UserObject.user_id)
            }
        }
    )

    // Same pattern as the add observer: any remove response reloads the staking balance.
    stakeViewModel.removeStakingResponse.observe(
        LocalLifecycleOwner.current,
        remember(stakeViewModel) {
            androidx.lifecycle.Observer { response ->
                stakeViewModel.getStakeBalance(UserObject.user_id)
            }
        }
    )

    // A null response or a null field falls back to the defaults. For example, before the balance
    // loads the add dialog accepts 100 through 5000.
    minStake = stakeBalanceResponse.value?.min_stake?.toInt() ?: 100
    maxStake = stakeBalanceResponse.value?.max_stake?.toInt() ?: 5000

    Log.e(TAG, "StakeScreen: $minStake $maxStake", )
    // Keyed on Unit, so this runs once each time the screen enters composition. No requests are
    // sent while UserObject.user_id still equals the literal "user_id".
    LaunchedEffect(Unit) {
        if (UserObject.user_id != "user_id") {
            stakeViewModel.getStakeBalance(UserObject.user_id)
            stakeViewModel.getStakingTime(UserObject.user_id)
            stakeViewModel.getStakeTransactions(UserObject.user_id)
        }
    }

    // This restarts whenever the claim response value changes. The initial null does nothing, and
    // any non-null claim reloads balance and staking time.
    LaunchedEffect(claimStakingResponse.value) {
        if (claimStakingResponse.value != null) {
            stakeViewModel.getStakeBalance(UserObject.user_id)
            stakeViewModel.getStakingTime(UserObject.user_id)
        }
    }


    // These flags survive recomposition but reset to false when the screen leaves composition.
    val showAddDialog = remember { mutableStateOf(false) }
    val showRemoveDialog = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.card_black))
            .padding(horizontal = 0.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_antc_with_text),
            contentDescription = "Logo",
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(top = 12.dp)
        )
        CustomCard {
            // The trailing () invokes the value returned by StakeScreenContent, passing it the
            // shared dialog flags.
            StakeScreenContent(stakeViewModel, stakeTimeResponse, showAddDialog, showRemoveDialog)()
        }

        StakeTransactions(stakeTransactionsResponse.value)


        // The confirm handler returns early without closing the dialog on bad input, and the
        // limits are inclusive. With the limits at 100 and 5000, "abc" and "50" are ignored, while
        // "250" closes the dialog and calls addStake with 250.
        if (showAddDialog.value) {
            StakeAddBottomDialog(
                onDismiss = { showAddDialog.value = false },
                onConfirm = { amount ->
                    if (amount.toIntOrNull() == null) return@StakeAddBottomDialog
                    if(amount.toInt() < minStake) return@StakeAddBottomDialog
                    if(amount.toInt() > maxStake) return@StakeAddBottomDialog
                    showAddDialog.value = false
                    stakeViewModel.addStake(UserObject.user_id, amount.toInt())

                }
            )
        }

        if (showRemoveDialog.value) {
            // The current staking balance is passed in, or 0 before it loads. This handler only
            // rejects non-numeric text and applies no range check itself.
            StakeRemoveBottomDialog(
                stakeBalanceResponse.value?.staking_balance?.toInt() ?: 0,
                onDismiss = { showRemoveDialog.value = false },
                onConfirm = { amount ->
                    if (amount.toIntOrNull() == null) return@StakeRemoveBottomDialog
                    showRemoveDialog.value = false
                    stakeViewModel.removeStake(UserObject.user_id, amount.toInt())
                }
            )
        }
    }
}

/**
 * Renders three states. A null list shows a loading row, an empty list shows only a gap, and
 * otherwise there is one StakeTransactionItem per entry in list order.
 */
@Composable
fun StakeTransactions(transactions: List<StakeApiService.StakeTransaction>?) {
    Log.e(TAG, "StakeTransactions: ${transactions?.size}", )
    CustomCard(){
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            TitleView(title = "Transactions", modifier = Modifier.align(Alignment.Start).padding(bottom = 8.dp))
            Divider(
                modifier = Modifier,
                thickness = 1.dp,
                color = Color.Gray
            )
            if(transactions == null){
                Spacer(modifier = Modifier.height(9.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "No transactions available",
                        color = Color.Gray,
                        fontSize = 14.sp,
                    )
                    // The small spinner next to the message marks that the list is still null,
                    // meaning not yet fetched, rather than empty.
                    CircularProgressIndicator(
                        modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically).size(12.dp),
                        color = Color.White
                    )
                }
                Spacer(modifier = Modifier.height(9.dp))
            }
            else{
                // An empty list shows no message at all, only spacing below the divider.
                if(transactions.isEmpty()){
                    Spacer(modifier = Modifier.height(9.dp))
                }

                else{
                    Spacer(modifier = Modifier.height(9.dp))
                    for (transaction in transactions){
                        StakeTransactionItem(transaction.value, transaction.date_time)
                    }
                    Spacer(modifier = Modifier.height(9.dp))
                }
            }
        }
    }
}

/** One claimed reward of the stake: its amount and when it was claimed. */
@Composable
fun StakeTransactionItem(value: String, dateTime: String) {
    // SpaceBetween places the amount at the left edge and the timestamp at the right edge of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "+ $value ANTN", color = colorResource(R.color.green), fontSize = 14.sp)
        Text(text = dateTime, color = Color.Gray, fontSize = 12.sp)
    }
}

/**
 * Two buttons of equal width, since each has weight 1f in the shared row. They only forward the
 * clicks, and the caller decides what each one opens.
 */
@Composable
fun StakeButtons(onAddStakeClick: () -> Unit, onRemoveStakeClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = { onAddStakeClick() },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.blue)
            )
        ) {
            Text("Add")
        }

        Button(
            onClick = { onRemoveStakeClick() },
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.red)
            )
        ) {
            Text("Remove")
        }
    }
}

/**
 * Shows a spinner until the balance response arrives, then shows staking_balance followed by the
 * ANTN unit.
 */
@Composable
fun StakeBalanceCard(balanceResponse: StakeApiService.StakeBalanceResponse?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_gray)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                text = "Total Stake",
                color = colorResource(R.color.text_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular))
            )
            if (balanceResponse == null) {
                CircularProgressIndicator(color = colorResource(R.color.icon_antw_yellow))
            } else {
                Text(
                    text = "${balanceResponse?.staking_balance.toString()} ANTN",
                    color = colorResource(R.color.black),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}

/**
 * Shows a spinner until the balance response arrives, then shows the per-period reward and the
 * rate.
 */
@Composable
fun InterestRateCard(balanceResponse: StakeApiService.StakeBalanceResponse?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_gray)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Interest Rate",
                color = colorResource(R.color.text_gray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular))
            )
            if  (balanceResponse!= null) {
                val amount = balanceResponse?.stake_reward
                // String.format uses the default locale and two decimals. A rate of 5 prints as
                // "5.00", or as "5,00" in a locale that uses a decimal comma.
                val rate = String.format("%.2f", balanceResponse.stake_rate)
                Text(
                    text = "${amount} ANTN (${rate}%) every 6 hours",
                    color = colorResource(R.color.green),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            else{
                CircularProgressIndicator(color = colorResource(R.color.icon_antw_yellow))
            }
        }
    }
}


/**
 * Countdown with a Claim button. remainingTime is seeded from initialTime only on first
 * composition, because remember has no key, so later changes to initialTime are ignored.
 */
@Composable
fun CountdownTimerStake(
    initialTime: Int,
    duration: Int,
    onTimerFinish: () -> Unit,
    onClaimButton: () -> Unit,
) {
    val remainingTime = remember { mutableStateOf(initialTime) }
    val isRunning = remember { mutableStateOf(true) }

    // Each run waits one second and decrements, and the changed key restarts the effect, which
    // forms the tick loop. At 0 the timer stops and onTimerFinish fires. A negative start matches
    // neither branch, so nothing ticks and nothing is shown.
    LaunchedEffect(remainingTime.value, isRunning.value) {
        if (isRunning.value && remainingTime.value > 0) {
            delay(1000)
            remainingTime.value -= 1
        } else if (remainingTime.value == 0) {
            isRunning.value = false
            onTimerFinish()
        }
    }

    // Splits the seconds into hours, minutes and seconds. For example, 3725 becomes 1, 2 and 5,
    // formatted as "01:02:05".
    val hours = remainingTime.value / 3600
    val minutes = (remainingTime.value % 3600) / 60
    val seconds = remainingTime.value % 60

    val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(16.dp)
    ) {
        if (remainingTime.value > 0) {
            Text(
                text = formattedTime,
                color = Color.White,
                fontSize = 24.sp
            )
        }

        // Claiming resets the counter to duration and sets isRunning back to true, which restarts
        // the effect before onClaimButton runs. If duration is 0, the effect immediately stops the
        // timer again and calls onTimerFinish once more.
        if (remainingTime.value == 0) {
            Button(
                onClick = {
                    remainingTime.value = duration
                    isRunning.value = true
                    onClaimButton()
                },
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.icon_antw_yellow)
                )
            ) {
                Text(
                    "Claim",
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_bold))
                )
            }
        }
    }
}

/**
 * Preview that builds the view model directly and seeds _stakeBalanceResponse with seven
 * positional values, so that StakeScreen reads a non-null balance response.
 */
@Composable
@Preview
fun PreviewStakeScreen() {
    val stakeViewModel = StakeViewModel()
    val balanceResponse = StakeApiService.StakeBalanceResponse(
        false,
        100.0,
        200.0,
        50.0,
        10.0,
        0.05,
        5.0
    )
    stakeViewModel._stakeBalanceResponse.value = balanceResponse
    StakeScreen(stakeViewModel)
}
