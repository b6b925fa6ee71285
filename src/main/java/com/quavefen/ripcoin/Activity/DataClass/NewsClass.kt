/*
 * Holds one news entry; all fields are nullable and default to null.
 */
package com.quavefen.ripcoin.Activity.DataClass

data class NewsClass(
    val title: String? = null,
    val photo: String? = null,
    val desc: String? = null,
    val time: String? = null
)
