/*
 * Builds a black, scrolling explore screen from stacked cards: a search card, a coin summary card,
 * a daily-transactions line chart and a self-refreshing list of recent transactions. Each
 * data-bound card observes one LiveData on ExploreViewModel with observeAsState, starting from an
 * empty list. It asks the model to load that data from a LaunchedEffect, so when the LiveData
 * emits, recomposition redraws the card. Without a model the chart and list cards are left out of
 * the screen, and the coin card falls back to "0". The chart card hosts an MPAndroidChart
 * LineChart through AndroidView, configured once in the factory and refilled in update.
 */
package com.quavefen.antcoin.ui.explore

import android.view.ViewGroup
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.delay

val TAG = "ExploreScreen TAG"
@Composable
fun ExploreScreen(model: ExploreViewModel? = null) {
    // Cards are spaced 8 dp apart, and each item lambda is composed lazily. A card's
    // LaunchedEffect therefore starts when the card enters composition and is cancelled when the
    // item leaves it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        item {
            SearchBar()
        }

        item {
            CoinCard(model)
        }

        // The chart and list items are added only for a non-null model, so a screen built without
        // one shows just the search and coin cards.
        model?.let {
            item {
                TransactionChart(model)
            }
        }

        model?.let {
            item {
                TransactionList(model)
            }
        }

    }
}

@Composable
fun SearchBar() {
    // Renders an empty card with no input field or search handling attached.
    CustomCard {
    }
}


@Composable
fun CoinCard(model: ExploreViewModel? = null) {
    // Null when there is no model; otherwise it holds an empty list until the LiveData emits.
    val data = model?.marketCap?.observeAsState(initial = listOf())
    // Keyed on Unit, so the load request runs once each time this card enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model?.getMarketCap()
    }
    CustomCard {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircleAvatar()
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    "Ant Network",
                    color = Color.White,
                    fontSize = 16.sp
                )
                // The weighted spacer takes all leftover row width, pushing the value text to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    "0.01",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }

            Divider(thickness = 1.dp, color = Color.Gray)

            Text(
                "Market Cap",
                color = Color.Gray,
                fontSize = 12.sp
            )
            Text(
                "$200000 (20M Ant Network)",
                color = Color.White,
                fontSize = 14.sp
            )

            Text(
                "Transactions",
                color = Color.Gray,
                fontSize = 12.sp
            )
            // Picks the entry whose code is "total_transaction" and shortens its data string, so
            // data "2500" shows as "2.5K". A null model, an empty list, no matching entry or null
            // data all give "0".
            val totalTransactions = data?.value?.find { it.code == "total_transaction" }?.data?.let {
                formatNumber(
                    it
                )
            } ?: "0"
            Text(
                totalTransactions,
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}

// Shortens large values to "1.2M" / "3.4K"; unparsable input yields "0".
fun formatNumber(number: String): String {
    // Thresholds are checked largest first, so 1234567 prints as "1.2M", 1500 as "1.5K", and 950
    // falls through to Double.toString as "950.0". String.format uses the default locale, so the
    // decimal separator follows the device settings.
    return try {
        val value = number.toDouble()
        when {
            value >= 1_000_000 -> String.format("%.1fM", value / 1_000_000)
            value >= 1_000 -> String.format("%.1fK", value / 1_000)
            else -> value.toString()
        }
    } catch (e: NumberFormatException) {
        "0"
    }
}


@Composable
fun TransactionChart(model: ExploreViewModel? = null) {
    // Same pattern as CoinCard: an empty list until the graph LiveData emits, and null without a
    // model.
    val data = model?.miningGraph?.observeAsState(initial = listOf())
    // Requests the graph data once per entry into composition.
    LaunchedEffect(Unit) {
        model?.getMiningGraph()
    }

    CustomCard {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                "DAILY TRANSACTIONS",
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Divider(thickness = 1.dp, color = Color.Gray, modifier = Modifier.padding(bottom = 8.dp))

            // Read once here so the empty check and the update lambda below both use the same
            // list.
            val dataList = data?.value

            if (!dataList.isNullOrEmpty()) {
                // colorResource is composable, so the color is resolved here and captured as an
                // ARGB int by the non-composable update lambda.
                val lineColor = colorResource(com.quavefen.ripcoin.R.color.icon_antw_yellow).toArgb()
                // The factory builds and configures the chart once for this view. Update runs
                // after it and again on recompositions that bring a new captured list, replacing
                // the chart data and redrawing each time.
                AndroidView(
                    factory = { context ->
                        LineChart(context).apply {
                            // Initial setup
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            // Configure touch interactions
                            setTouchEnabled(false)
                            // With touch, drag and scaling off, the chart cannot be panned or
                            // zoomed, so it always shows the whole series.
                            isDragEnabled = false
                            isScaleXEnabled = false
                            isScaleYEnabled = false

                            // Configure axes
                            axisLeft.setDrawGridLines(false)
                            axisRight.setDrawGridLines(false)
                            xAxis.setDrawGridLines(false)
                            // Draws the x-axis labels below the plot area.
                            xAxis.position = XAxis.XAxisPosition.BOTTOM

                            // Hide description and legend
                            description.isEnabled = false
                            legend.isEnabled = false
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(275.dp),
                    update = { chart ->
                        val entries = dataList.mapIndexed { index, data ->
                            Entry(index.toFloat(), data.total_value.toFloat())
                        }

                        val lineDataSet = LineDataSet(entries, "Daily Transactions").apply {
                            // The same yellow is used for the line and for the filled area under
                            // it.
                            color = lineColor
                            valueTextColor = Color.White.toArgb()
                            lineWidth = 2f
                            setDrawCircles(false)
                            setDrawValues(false)
                            setDrawFilled(true) // Area fill aktif
                            this.fillColor = lineColor
                            // Horizontal Bezier mode curves the line between points instead of
                            // joining them with straight segments.
                            this.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        }

                        chart.axisLeft.apply {
                            textColor = Color.White.toArgb()
                            setDrawGridLines(false)
                        }
                        chart.axisRight.isEnabled = false

                        chart.xAxis.apply {
                            // The x labels are list positions, because each entry uses its index
                            // as x. A three-item list plots at x 0, 1 and 2, with y taken from
                            // each item's total_value.
                            textColor = Color.White.toArgb()
                            setDrawGridLines(false)
                            setDrawLabels(true)
                        }

                        val lineData = LineData(lineDataSet)
                        chart.data = lineData
                        chart.invalidate()
                    }
                )
            } else {
                // Shown while the list is null or empty; the indeterminate spinner keeps turning
                // until data arrives.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "No data available",
                        color = Color.Gray,
                        fontSize = 14.sp,
                    )
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(12.dp),
                        color = Color.White
                    )
                }
            }

        }
    }
}


@Composable
fun TransactionList(model: ExploreViewModel? = null) {
    val data = model?.lastTransactions?.observeAsState(initial = listOf())
    // Fill level of the refresh ring, from 0 to 1, driven by the loop below.
    var progress by remember { mutableStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Fill the progress ring step by step, then refresh the transactions and start over
    LaunchedEffect(Unit) {
        // Each cycle adds 0.02 every 125 ms, so it takes about 50 steps (roughly 6.25 seconds)
        // before it requests fresh transactions and resets; float rounding can add one step. This
        // card's first request comes only after the first full cycle. The loop ends only when the
        // effect is cancelled as the card leaves composition.
        while (true) {
            progress = 0f
            while (progress < 1f) {
                delay(125)
                progress += 0.02f
            }
            // With a null model the call is skipped, but the ring keeps cycling.
            model?.getLastTransactions()
        }
    }

    CustomCard {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleView(title = "Transactions")
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(top = 2.dp)
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This ring is determinate and reads progress, so every step recomposes it.
                    CircularProgressIndicator(
                        progress = progress,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        strokeWidth = 4.dp
                    )
                }
            }


            Divider(thickness = 1.dp, color = Color.Gray)

            val transactions = data?.value
            // Empty state covers both a missing model and a list that has not loaded yet.
            if (transactions.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "No transactions available",
                        color = Color.Gray,
                        fontSize = 14.sp,
                    )
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(12.dp),
                        color = Color.White
                    )
                }
            } else {
                // Composes one row per transaction, all at once inside this single lazy item. A
                // null user_id falls back to fixed literal strings.
                transactions.forEach { transaction ->
                    val miner = transaction.user_id ?: "0xFsa22410n42no1nio"
                    val to = transaction.user_id ?: "0xFSA2421"
                    TransactionItem(miner, to)
                }
            }
        }
    }
}


@Composable
fun TransactionItem(miner: String, to: String) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // Circular dark badge behind the mining icon; the ssp dimensions scale with screen size.
        Box(
            modifier = Modifier
                .size(dimensionResource(com.intuit.ssp.R.dimen._20ssp))
                .clip(CircleShape)
                .background(colorResource(com.quavefen.ripcoin.R.color.icon_antw_black)),
        ) {
            // The icon is rotated 30 degrees and sized smaller than the badge, so the clipped
            // circle shows a dark ring around it.
            Image(
                painter = painterResource(id = com.quavefen.ripcoin.R.drawable.icon_mining_yellow),
                contentDescription = "Transaction Icon",
                modifier = Modifier
                    .align(Alignment.Center)
                    .rotate(30f)
                    .size(dimensionResource(com.intuit.ssp.R.dimen._14ssp))

                )
        }
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                "Miner: $miner",
                color = Color.White,
                fontSize = 14.sp
            )
            Text(
                "To: $to",
                color = Color.Gray,
                fontSize = 12.sp
            )

            // The divider sits inside the text column, so it starts after the badge instead of
            // spanning the whole row.
            Divider(thickness = 1.dp, color = Color.Gray)

        }


    }
}


@Composable
fun CircleAvatar() {
    // Round badge for the coin row, with the icon inset by padding inside the clipped circle.
    Box(
        modifier = Modifier
            .size(dimensionResource(com.intuit.ssp.R.dimen._22ssp))
            .clip(CircleShape)
            .background(colorResource(com.quavefen.ripcoin.R.color.icon_antw_black)),
    ) {
        Image(
            painter = painterResource(id = com.quavefen.ripcoin.R.drawable.icon_antc),
            contentDescription = "Transaction Icon",
            modifier = Modifier
                .padding(dimensionResource(com.intuit.ssp.R.dimen._4ssp))
                .align(Alignment.Center)
        )
    }
}


/**
 * Calls with no view model, so only the search and coin cards appear and the transaction count
 * reads "0".
 */
@Composable
fun ExploreScreenPreview() {
    ExploreScreen()
}

@Composable
fun SearchBarPreview() {
    SearchBar()
}

@Composable
fun CoinCardPreview() {
    // Without a model, observeAsState is never called and the count falls back to "0".
    CoinCard()
}

@Composable
fun TransactionChartPreview() {
    // With no model the data stays null, so this card only shows its empty state.
    TransactionChart()
}


@Composable
fun TransactionListPreview() {
    // The ring still animates, but no request is made and the empty-list message stays.
    TransactionList()
}
