/*
 * Holds the stake destination's content in a class invoked like a navigation composable body, with
 * the staking view model fixed at construction.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quavefen.antcoin.ui.stake.StakeScreen
import com.quavefen.antcoin.ui.stake.StakeViewModel

internal class HomeScreenSubNavigationHostStakeRoute constructor(private val stakeViewModel: StakeViewModel) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The scope and entry are ignored.
        StakeScreen(stakeViewModel)
    }
}
