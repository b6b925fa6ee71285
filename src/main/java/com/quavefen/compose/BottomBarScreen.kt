/*
 * Defines bottom bar destinations as single objects, each pairing a route string with a display
 * title and a drawable icon resource.
 */
package com.quavefen.compose

import com.quavefen.ripcoin.R

sealed class BottomBarScreen(val route: String, val title: String, val icon: Int) {
    object Home :    BottomBarScreen("home", "Home", R.drawable.ic_home)
    object Mining :    BottomBarScreen("mining", "Mining", R.drawable.icon_mining_v2)
    object Profile : BottomBarScreen("profile", "Profile", R.drawable.icon_profile)
}
