/*
 * Builds the app's bottom tab bar and the NavHost that shows the screen for each tab.
 * BottomBarView watches the controller's back stack and draws one AddItem per tab. AddItem
 * highlights the tab whose route equals the current destination and navigates to its route when
 * pressed. BottomBarNavigation must be given the same NavHostController, so the bar and the host
 * share one back stack. Its view models are made by the caller and handed to the screens, so
 * several tabs work with the same instances.
 */
package com.quavefen.antcoin

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreScreen
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.home.HomeScreenSubNavigationHost
import com.quavefen.antcoin.ui.profile.ProfileScreen
import com.quavefen.antcoin.ui.profile.ProfileViewModel
import com.quavefen.antcoin.ui.stake.StakeViewModel
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.compose.ui.home.MiningViewModel
import com.quavefen.compose.ui.mining.MiningScreenView
import com.quavefen.ripcoin.R

@Composable
fun BottomBarView(navHostController: NavHostController) {
    // currentBackStackEntryAsState recomposes this bar whenever the destination changes, so the
    // highlighted tab follows navigation from any source, not only tab presses.
    val currentDestination =
        navHostController.currentBackStackEntryAsState().value?.destination
    // The order of this list is the left-to-right order of the tabs.
    val screens =
        listOf(
            BottomBarScreen.Home,
            BottomBarScreen.Mining,
            BottomBarScreen.Explore,
            BottomBarScreen.Profile,
        )

    NavigationBar(
            containerColor = colorResource(R.color.back_nav_grey),
            contentColor = Color.White
    ) {
        // AddItem is a RowScope extension because NavigationBarItem has to be called inside the
        // bar's row.
        screens.forEach { screen ->
            AddItem(
                screen = screen,
                currentDestination = currentDestination,
                navController = navHostController
            )
        }
    }
}

@Composable
fun RowScope.AddItem(
    screen: BottomBarScreen,
    currentDestination: NavDestination?,
    navController: NavHostController
) {
    // This is an exact string match on routes, so a tab lights up only while the main controller
    // sits on that tab's own destination.
    val isSelected = currentDestination?.route == screen.route
    // With alwaysShowLabel false, only the selected item shows its title. The icon tint is
    // Unspecified, so the drawable keeps its own colours.
    NavigationBarItem(
        selected = isSelected,
        alwaysShowLabel = false,
        label = {
            Text(
                text = screen.title,
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 0.dp, top = 0.dp),
                softWrap = false,
                maxLines = 1
            )
        },
        icon = {
            Icon(
                painter = painterResource(screen.icon),
                contentDescription = screen.route,
                modifier = Modifier.size(size = 20.dp),
                tint = Color.Unspecified
            )
        },
        onClick = {
            navController.navigate(screen.route) {
                // Every tab press first pops back to the graph's start destination (Home), saving
                // the popped entries' state, which a later press of that tab brings back; pressing
                // the tab already shown pushes no second copy of it.
                popUpTo(
                    navController.graph.startDestinationId,
                ) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    )
}

@Composable
fun BottomBarNavigation(
    activityContext: Context,
    navHostController: NavHostController,
    homeViewModel: HomeViewModel,
    miningViewModel: MiningViewModel,
    authViewModel: AuthViewModel,
    exploreViewModel: ExploreViewModel,
    stakeViewModel: StakeViewModel,
    withdrawViewModel: WithdrawViewModel,
    showInterstitialAd: (() -> Unit) -> Unit,
) {
    // This start route is the graph's start destination that AddItem pops back to on every tab
    // press.
    NavHost(
        modifier = Modifier,
        navController = navHostController,
        startDestination = BottomBarScreen.Home.route
    ) {
        // Home gets the main controller as mainNavHost, so its inner screens can still navigate at
        // the tab level.
        composable(BottomBarScreen.Home.route) {
            // Home Screen
            HomeScreenSubNavigationHost(
                mainNavHost = navHostController,
                homeViewModel = homeViewModel,
                authViewModel = authViewModel,
                withdrawViewModel = withdrawViewModel,
                stakeViewModel = stakeViewModel,
                exploreViewModel = exploreViewModel
            )
        }
        // The activity context and the ad callback are passed through unchanged. The callback's
        // parameter is itself a function, handed over by the screen.
        composable(BottomBarScreen.Mining.route) {
            // Mining Screen
            MiningScreenView(
                activityContext,
                navHostController,
                miningViewModel,
                showInterstitialAd
            )
        }
        // Explore reuses the caller's exploreViewModel, the same instance that Home receives.
        composable(BottomBarScreen.Explore.route) {
            ExploreScreen(model = exploreViewModel)
        }
        composable(BottomBarScreen.Profile.route) {
            // Built here instead of being passed in like the other view models, one instance per
            // entry of this destination.
            val profileViewModel: ProfileViewModel = viewModel()
            ProfileScreen(profileViewModel = profileViewModel, authViewModel = authViewModel)
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun MainScreenPreview() {
    // The controller made here has no graph set, so the back stack is empty and the preview draws
    // the bar with no tab highlighted.
    BottomBarView(rememberNavController())
}
