/*
 * Holds the home destination's content in a class whose invoke takes an AnimatedContentScope and a
 * NavBackStackEntry, like a navigation composable body, with the controller and view models fixed
 * at construction.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.compose.ui.home.HomeViewModel

internal class HomeScreenSubNavigationHostHomeRoute constructor(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel,
    private val authViewModel: AuthViewModel,
    private val exploreViewModel: ExploreViewModel
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Neither the animation scope nor the back stack entry is read, so route arguments never
        // reach the screen.
        HomeScreenView(
            navController,
            homeViewModel,
            authViewModel,
            exploreViewModel
        )
    }
}
