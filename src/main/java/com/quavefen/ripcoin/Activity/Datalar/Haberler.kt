/*
 * Holder for four nullable fields; since it is not a data class, equality compares identity.
 */
package com.quavefen.ripcoin.Activity.Datalar

class Haberler(
    val haberBaslik: String? = null,
    val haberFoto: String? = null,
    val haberIcerik: String? = null,
    val haberZaman: Long? = null
)
