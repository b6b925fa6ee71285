/*
 * The news item has the same shape: NewsCardItem builds the wrapper and calls it with its
 * LazyItemScope receiver, which NewsView never receives.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavefen.compose.ui.home.HomeViewModel

internal class HomeScreenViewNewsItem constructor(private val homeViewModel: HomeViewModel) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        NewsView(homeViewModel)
    }
}

/** The home list's news item. */
@Composable
fun LazyItemScope.NewsCardItem(homeViewModel: HomeViewModel) = HomeScreenViewNewsItem(homeViewModel)(this)
