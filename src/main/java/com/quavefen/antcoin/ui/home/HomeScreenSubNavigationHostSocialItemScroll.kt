/*
 * Suspends until the pager finishes animating to the given page.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollSocialItemToPage(pagerState: PagerState, page: Int) {
    return pagerState.animateScrollToPage(page)
}
