/*
 * Holds one menu entry: an Int icon and its text label.
 */
package com.quavefen.compose.ui.home

data class MenuItem(val icon: Int, val label: String)
