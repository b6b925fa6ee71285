/*
 * Withdrawal record with non-null defaults; confirmation defaults to true, unlike the zero or
 * empty other fields.
 */
package com.quavefen.ripcoin.Activity.Datalar

data class WithdrawClass(
    var blockNumber: Int = 0,
    var transactionHash:String="",
    var time:Long=0,
    var user_id:String="",
    var from:String="",
    var to:String="",
    var confirmation:Boolean=true,
    var value:Int=0
)
