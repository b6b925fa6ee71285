/*
 * Keeps an ExploreViewModel so that calling this object inside a lazy list item draws
 * TransactionChart.
 */
package com.quavefen.antcoin.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TransactionChartItem(private val exploreViewModel: ExploreViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TransactionChart(exploreViewModel)
    }
}
