/*
 * Immutable record of one stat's title, description and value, all plain strings.
 */
package com.quavefen.antcoin.ui.profile

data class ProfileStat(
    val title: String,
    val description: String,
    val value: String
)
