/*
 * Shows the key statistics view as a lazy-list item. The ExploreItem extension builds this wrapper
 * from the given view model and invokes it with its own receiver scope.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavefen.antcoin.ui.explore.ExploreViewModel

internal class HomeScreenViewKeysItem constructor(private val exploreViewModel: ExploreViewModel) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // The item scope is not used.
        KeysStaticsView(exploreViewModel)
    }
}

/** The home list's key statistics item. */
@Composable
fun LazyItemScope.ExploreItem(exploreViewModel: ExploreViewModel) = HomeScreenViewKeysItem(exploreViewModel)(this)
