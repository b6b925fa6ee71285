/*
 * Stores an ExploreViewModel; invoking the instance within a lazy list item composes
 * TransactionList from that model.
 */
package com.quavefen.antcoin.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TransactionListItem(private val exploreViewModel: ExploreViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TransactionList(exploreViewModel)
    }
}
