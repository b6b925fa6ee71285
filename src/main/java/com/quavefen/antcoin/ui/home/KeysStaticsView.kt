/*
 * Shows a card of key statistics that it loads from an ExploreViewModel. KeysStaticsView asks the
 * model to fetch once, then watches the model's keyStatics LiveData. While no stats are present it
 * shows a loading row. Once they arrive it lays them out two per row as KeyCard tiles. Each tile's
 * number is shortened by formatNumber.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import coil.compose.rememberAsyncImagePainter
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.ripcoin.R

@Composable
fun KeysStaticsView(model: ExploreViewModel = ExploreViewModel()) {
    // observeAsState starts as null until the LiveData emits, and that null is what selects the
    // loading branch below.
    val keyStatics by model.keyStatics.observeAsState()
    // Keying on Unit runs the fetch once when this composable enters composition, not on every
    // recomposition caused by new keyStatics values.
    LaunchedEffect(Unit) {
        model.getKeyStatics()
    }
    CustomCard {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TitleView("Keys & Statics")
            val stats = keyStatics?.stats
            if (stats != null) {
                // Pairs the stats into rows, so five stats give rows of 2, 2 and 1. Because each
                // card has weight(1f), a lone card in the last row stretches across the whole
                // width.
                stats.chunked(size = 2).forEach { chunk ->
                    // chunk is a List<KeyStat>
                    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // iterate over stats in this chunk
                        chunk.forEach { stat ->
                            KeyCard(modifier = Modifier.weight(1f),
                                title = stat.title,
                                description = stat.description,
                                value = "${formatNumber(stat.value)}",
                                icon_url = stat.icon_url)
                        }
                    }
                    // Adds a small vertical gap after every row, including the last one.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            } else {
                // Shown whenever keyStatics or its stats list is null. If the model never emits
                // stats, this row stays on screen.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = "Loading...",
                        color = Color.Gray,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(16.dp)
                    )
                    CircularProgressIndicator(
                        color = Color.White,
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

@Composable
fun KeyCard(
    modifier: Modifier,
    title: String,
    description: String,
    value: String,
    icon_url: String? = null
) {
   CustomCard(modifier = modifier) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // With no icon_url, Coil is given the bundled R.drawable.icon_antc instead, so
                // every tile still has an icon. The 8dp end padding is inside the 40dp size, which
                // leaves a 32dp image.
                Image(painter = rememberAsyncImagePainter(icon_url ?: R.drawable.icon_antc), contentDescription = null, modifier = Modifier
                    .size(40.dp)
                    .padding(end = 8.dp))
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The fixed 120dp width and two-line limit keep long descriptions from
                    // widening the tile. Any extra text is clipped without an ellipsis.
                    Text(
                        text = description,
                        modifier = Modifier.width(120.dp),
                        color = Color.Gray,
                        fontSize = 9.sp,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Clip,
                        maxLines = 2
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = value,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
    }
}

@Preview
@Composable
fun KeysStaticsViewPreview() {
    // The preview builds its own model, so it shows whatever that fresh instance emits, or the
    // loading row.
    KeysStaticsView(model = ExploreViewModel())
}

// Shortens large numbers to one decimal with a K or M suffix
fun formatNumber(value: Long): String {
    // Values under 1000, including negatives, are printed unchanged. For example, 2,345 becomes
    // "2.3K", 1,500,000 becomes "1.5M" and 999 stays "999". String.format uses the default locale,
    // so the decimal separator can differ by device.
    return if (value >= 1000000L) {
        String.format("%.1fM", value / 1E06)
    } else if (value >= 1000L) {
        String.format("%.1fK", value / 1000.0)
    } else {
        value.toString()
    }
}
