/*
 * Holds one staking record: earned amount, active flag and start and finish times, all mutable.
 */
package com.quavefen.ripcoin.Activity.DataClass

data class StakingClass(
    var staking_id: Int,
    var user_id: String,
    var earn: Int,
    var active: Boolean,
    var start_time: String,
    var finish_time: String
)
