/*
 * Suspends while the pager animates to nextPage, so it must run inside a coroutine.
 */
package com.quavefen.compose.ui.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun animateToSocialPage(
    pagerState: PagerState,
    nextPage: Int
) {
    pagerState.animateScrollToPage(nextPage)
}
