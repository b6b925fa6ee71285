/*
 * Holds one withdrawal request; every field is optional and defaults to null except row_number,
 * which callers must always supply.
 */
package com.quavefen.ripcoin.Activity.Datalar

class WithdrawRequestClass(
    var user_id: String? = null,
    var amounts: Int? = null,
    var wallet_address: String? = null,
    var fee: Int? = null,
    var confirmation: Boolean? = null,
    var time: String? = null,
    var row_number: Int
)
