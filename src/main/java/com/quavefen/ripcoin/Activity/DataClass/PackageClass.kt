/*
 * Holds a user's package order and its times; only order_code is non-null, defaulting to the text
 * "order_code".
 */
package com.quavefen.ripcoin.Activity.DataClass

class PackageClass(
    val user_id: String? = null,
    val package_name: String? = null,
    val order_code: String = "order_code",
    val start_time: String? = null,
    val finish_time: String? = null
)
