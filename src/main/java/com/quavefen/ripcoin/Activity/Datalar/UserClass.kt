/*
 * User record whose nullable fields use their defaults only when omitted; passing null explicitly
 * overrides them.
 */
package com.quavefen.ripcoin.Activity.Datalar

data class UserClass(
    var user_id: String? = null,
    var email: String? = null,
    var user_name: String? = "user_name",
    var password: String? = null,
    var cuzdan_kodu: String? = "No Registered Wallet",
    var kayit_zamani: Long?= 1609462800000)
