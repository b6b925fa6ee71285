/*
 * Builds the Compose mining screen: a card with the mining rate, a countdown and a start button,
 * and below it a list of past mining records. MiningScreenView copies the view model's miningTime
 * LiveData into remembered state and collects lastMiningDataFlow for the list, showing a spinner
 * until the first mining-time response arrives. HashRateScreen seeds two remembered states from
 * that response and shares them downward. CountDownTimerView runs an Android CountDownTimer that
 * writes the remaining seconds back into one of them, which redraws the progress ring.
 * StartMiningButton flips the other one to false on tap and calls the start callback.
 */
package com.quavefen.compose.ui.mining

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.quavefen.compose.UserObj
import com.quavefen.compose.ui.home.MiningViewModel
import com.quavefen.ripcoin.R
import com.quavefen.service.MiningApiService

/**
 * Module-wide handle on the screen's view model; it stays null until MiningScreenView is first
 * composed and is reassigned on every recomposition.
 */
var miningViewModelGlobal: MiningViewModel? = null

@Composable
fun MiningScreenView(
    activityContext: Context,
    mainNavController: NavHostController,
    miningViewModel: MiningViewModel,
    showInterstitialAd: (() -> Unit) -> Unit,
) {
    miningViewModelGlobal = miningViewModel
    val rememberHashRate = remember { mutableStateOf<MiningApiService.MiningTimeResponse?>(null) }
    // observe runs on every recomposition, but remember hands back the same Observer each time,
    // and LiveData ignores re-adding an observer already registered with the same owner, so
    // observers do not pile up. Registration ends when that lifecycle is destroyed.
    miningViewModel.miningTime.observe(LocalLifecycleOwner.current,
        remember("MiningScreenView", rememberHashRate) {
            Observer {
                Log.e("MiningScreenView", "MiningScreenView: $it")
                rememberHashRate.value = it
            }
        }
    )
    // The flow starts as an empty list, and the elvis also turns a null emission into an empty
    // list, so the LazyColumn always gets a non-null list.
    val lastMiningData =
        miningViewModel.lastMiningDataFlow.collectAsState(initial = emptyList()).value ?: emptyList()
    // Runs on every recomposition of this function, whereas getMiningTime inside the
    // LaunchedEffect below runs only once per entry into composition.
    miningViewModel.getLastMiningData(UserObj.user_id)
    LaunchedEffect(Unit) {
        miningViewModel.getMiningTime(UserObj.user_id)
    }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.back_black)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The start callback does not call startMining directly; it passes it to
            // showInterstitialAd as the action to run.
            rememberHashRate.value?.let {
                HashRateScreen(it) { showInterstitialAd { miningViewModel.startMining(UserObj.user_id) } }
            } ?: run {
                CircularProgressIndicator()
            }
            LazyColumn {
                items(lastMiningData.size) { index ->
                    MiningDataItem(lastMiningData[index])
                }
            }
        }

}

/**
 * Draws one past mining record; only value and finish_time come from the record, the "Mining" and
 * "Confirmation" labels are fixed.
 */
@Composable
fun MiningDataItem(miningData: MiningApiService.MiningClass) {
    val cardColor = colorResource(id = R.color.dark_blue)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(3.dp)
            .background(cardColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Üstteki içerik
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = dimensionResource(id = R.dimen._7ssp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_mining_transaction),
                contentDescription = "Transaction Icon",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._25ssp))
                    .padding(dimensionResource(id = R.dimen._5ssp))
            )

            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Mining",
                    color = Color.White,
                    fontSize = dimensionResource(R.dimen._12ssp).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Confirmation",
                    color = Color(0xFF388E3C),
                    fontSize = dimensionResource(R.dimen._10ssp).value.sp
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = miningData.value.toString(),
                    color = Color(0xFF388E3C),
                    fontSize = dimensionResource(R.dimen._12ssp).value.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(
                    text = miningData.finish_time,
                    color = Color.Gray,
                    fontSize = dimensionResource(R.dimen._9ssp).value.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp)
                )
            }
        }

        // Divider
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.Gray,
            thickness = 2.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MiningItem() {
    MaterialTheme {
        // Sample record so the row can be rendered in the IDE preview without a view model.
        MiningDataItem(miningData = MiningApiService.MiningClass("2", "3", "5", "5", 0))
    }
}

@Preview(showBackground = true)
@Composable
fun HashRateScreenPreview() {
    MaterialTheme {
    }
}

/**
 * Both states are remembered without keys, so they keep the values from the first response this
 * call site received; later responses change only the fields read directly, such as the rates and
 * counting_time.
 */
@Composable
fun HashRateScreen(miningTimeResponse: MiningApiService.MiningTimeResponse, onStartMining: () -> Unit = {}) {
    val rememberRemainingTime = remember { mutableStateOf(miningTimeResponse.remaining_second) }
    val rememberStartMiningButton = remember { mutableStateOf(miningTimeResponse.mine_status) }

    Card(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        colors = CardDefaults.cardColors(colorResource(id = R.color.back_home_grey)),

        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "MINING",
                color = Color.Gray,
                fontSize = dimensionResource(id = R.dimen._18ssp).value.sp

            )

            Spacer(modifier = Modifier.height(8.dp))

            Box(modifier = Modifier.padding(top = 8.dp), contentAlignment = Alignment.Center) {
                // The ring shows the share of counting_time still left, clamped to 0..1; e.g.
                // remaining 1800 of 3600 gives 0.5. Zero remaining shows a full ring, and a zero
                // counting_time divides to Infinity, which clamps to 1.
                val progress =
                    if (rememberRemainingTime.value == 0) 1f else (rememberRemainingTime.value.toFloat() / miningTimeResponse.counting_time.toFloat()).coerceIn(
                        0f,
                        1f
                    )
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._100ssp)),
                    color = colorResource(id = R.color.card_sarisi),
                    strokeWidth = 8.dp,
                    trackColor = Color.Gray,
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "${miningTimeResponse.mining_rate} ANTc/h",
                        color = colorResource(id = R.color.card_sarisi),
                        fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                    )
                    Text(
                        text = "MAX:",
                        color = Color.Gray,
                        fontSize = dimensionResource(id = R.dimen._9ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        modifier = Modifier.height(16.dp)
                    )
                    Text(
                        text = "${miningTimeResponse.mining_rate_max} ANTc/h",
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.product_sans_bold)),
                        modifier = Modifier.height(18.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Receives the remaining-time state so each timer tick updates it and recomputes
            // progress above.
            CountDownTimerView(miningTimeResponse, rememberRemainingTime)

            Spacer(modifier = Modifier.height(12.dp))

            Text(text = "MINERS", color = Color.Gray)
            // Masks the user id: "abcdefghij" shows as "abcdefgh***", while an id of eight or
            // fewer characters shows only "****".
            Text(
                text = if (UserObj.user_id.length > 8) {
                    "${UserObj.user_id.substring(0, 8)}***"
                } else {
                    "****"
                },
                color = Color.Gray
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Passes the state itself, not its value, so the button can disable itself for the
            // whole card.
            StartMiningButton(rememberStartMiningButton, onStartMining)

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Counts down from the response's remaining_second, shows it as HH:MM:SS and mirrors the whole
 * seconds into rememberRemainingTime for the caller's progress ring.
 */
@Composable
fun CountDownTimerView(
    miningTimeResponse: MiningApiService.MiningTimeResponse,
    rememberRemainingTime: MutableState<Int>

) {
    val TAG = "CountDownTimerView"
    // remaining_second is an Int; multiplying by 1000L makes the arithmetic Long, so large second
    // counts cannot overflow Int.
    val startTimeMillis = miningTimeResponse.remaining_second * 1000L
    // Remembered without a key, so after the timer restarts for a new start time the old value is
    // shown until the next onTick.
    val timeLeft = remember { mutableLongStateOf(startTimeMillis) }
    // Keyed on startTimeMillis: a different remaining_second cancels the running timer and starts
    // a fresh one, and leaving composition cancels it so no tick writes into discarded state.
    DisposableEffect(startTimeMillis) {
        val countDownTimer = object : CountDownTimer(startTimeMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft.longValue = millisUntilFinished
                // Integer division truncates, e.g. 5999 ms becomes 5 seconds.
                rememberRemainingTime.value = (millisUntilFinished / 1000).toInt()
            }

            // Zeroing both states makes the text read 00:00:00 and switches the caller's ring to
            // full through its zero-remaining case.
            override fun onFinish() {
                timeLeft.longValue = 0L
                rememberRemainingTime.value = 0
                Log.e(TAG, "onFinish")
            }
        }
        countDownTimer.start()

        onDispose {
            countDownTimer.cancel()
        }
    }

    // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05". Hours are
    // not wrapped, so 100 or more hours prints three digits.
    val hours = (timeLeft.longValue / (3600 * 1000)).toInt()
    val minutes = ((timeLeft.longValue / (60 * 1000)) % 60).toInt()
    val seconds = ((timeLeft.longValue / 1000) % 60).toInt()

    val timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    Text(text = timerText, color = Color.White)
}

/**
 * Green and enabled while the shared state is true. A tap sets it to false before calling
 * onStartMining, so a second tap cannot start mining again. Nothing in this function sets it back
 * to true.
 */
@Composable
fun StartMiningButton(rememberStartMiningButton: MutableState<Boolean>, onStartMining: () -> Unit = {}) {
    val buttonColor = if (rememberStartMiningButton.value) {
        Color(0xFF4CAF50)
    } else {
        Color.Gray
    }

    Button(
        onClick = {
            if (rememberStartMiningButton.value) {
                rememberStartMiningButton.value = false
                Log.e("dwsa", "StartMiningButton: ${UserObj.user_id} user_id")
                onStartMining()
            }
        },
        modifier = Modifier.height(dimensionResource(id = R.dimen._25ssp)),
        enabled = rememberStartMiningButton.value,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(buttonColor)
    ) {
        Text(
            text = "Start",
            color = if (rememberStartMiningButton.value) {
                Color.White // Button aktif olduğunda yazı rengi beyaz
            } else {
                Color.LightGray // Button pasif olduğunda yazı rengi açık gri
            },
            fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
            fontFamily = FontFamily(Font(R.font.montserrat_bold)),
        )
    }
}
