/*
 * Holds an icon number, a label and a destination string together.
 */
package com.quavefen.antcoin.ui.home

data class MenuItem(
    val icon: Int,
    val label: String,
    val destination: String
)
