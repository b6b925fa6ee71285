/*
 * Mutable data holder for two strings, a double and two integers.
 */
package com.quavefen.Class

data class PackClass(
    var paketAdi: String,
    var hiz: Double,
    var sure: Int,
    var photo: Int,
    var url: String
)
