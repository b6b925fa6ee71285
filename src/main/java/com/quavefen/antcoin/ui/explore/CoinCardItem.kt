/*
 * Holds an ExploreViewModel and, when invoked as a lazy list item, renders CoinCard with it.
 */
package com.quavefen.antcoin.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CoinCardItem(private val exploreViewModel: ExploreViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CoinCard(exploreViewModel)
    }
}
