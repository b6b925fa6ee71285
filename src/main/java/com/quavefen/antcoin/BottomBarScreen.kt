package com.quavefen.antcoin

import com.quavefen.ripcoin.R

/**
 * icon holds a drawable resource ID from com.quavefen.ripcoin.R, not from this package.
 */
sealed class BottomBarScreen(
    val route: String,
    val title: String,
    val icon: Int,
) {
    object Home : BottomBarScreen("home", "Home", R.drawable.ic_home)
    object Explore : BottomBarScreen("explore", "Explore", R.drawable.icon_explore)
    object Mining : BottomBarScreen("mining", "Mining", R.drawable.icon_mining_v2)
    object Profile : BottomBarScreen("profile", "Profile", R.drawable.icon_profile)
}
