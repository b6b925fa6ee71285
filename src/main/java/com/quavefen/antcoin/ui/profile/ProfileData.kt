/*
 * Immutable record of a name, email and phone; edits swap in copies.
 */
package com.quavefen.antcoin.ui.profile

data class ProfileData(
    val name: String,
    val email: String,
    val phone: String
)
