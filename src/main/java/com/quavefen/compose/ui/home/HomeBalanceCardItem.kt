/*
 * Wraps the shared total-balance state in a full-width card inside a lazy list item, and hands
 * that state on to TotalBalanceContent for rendering.
 */
package com.quavefen.compose.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavefen.ripcoin.R

/**
 * The MutableState object itself is passed down, not its current Double, so the value is read
 * inside TotalBalanceContent rather than here.
 */
internal class HomeBalanceCardItem(
    private val totalBalance: MutableState<Double>
) {

    @Composable
    fun LazyItemScope.Content() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.back_home_grey).copy(alpha = 0.9f)
            )
        ) {
            TotalBalanceContent(totalBalance)
        }
    }
}
