/*
 * Holds one chat message with its sender's name and id; isSelf defaults to false.
 */
package com.quavefen.ripcoin.Activity.DataClass

data class ChatClass(
    val user_name: String,
    val user_id: String,
    val message: String,
    val isSelf: Boolean = false
)
