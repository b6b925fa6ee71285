/*
 * Holds a fixed user_id alongside mutable value, gameID, countdown and date fields.
 */
package com.quavefen.ripcoin.Activity.DataClass.OtherClass

data class FinalTouchClass(
    val user_id:String,
    var value:Int,
    var gameID:Int,
    var countdown:Double,
    var date:String
)
