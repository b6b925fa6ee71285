/*
 * Holds one team member's entry: name, worker id, total, single value and time, all mutable.
 */
package com.quavefen.ripcoin.Activity.DataClass

class TeamClass(
    var user_name: String,
    var worker_id: String,
    var total_value: Int,
    var value: Int,
    var date_time: String)
