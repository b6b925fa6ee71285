/*
 * Holds the withdraw destination's content in a class invoked like a navigation composable body,
 * and passes the home view model alongside the withdraw one.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quavefen.antcoin.ui.withdraw.WithdrawScreen
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.compose.ui.home.HomeViewModel

internal class HomeScreenSubNavigationHostWithdrawRoute constructor(
    private val withdrawViewModel: WithdrawViewModel,
    private val homeViewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The animation scope and back stack entry go unused here.
        WithdrawScreen(withdrawViewModel, homeViewModel)
    }
}
