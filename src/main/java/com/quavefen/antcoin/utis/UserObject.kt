package com.quavefen.antcoin.utis

/**
 * Process-wide mutable singleton for the current user's identity and balances; nothing here is
 * persisted, so the values reset when the process restarts.
 */
object UserObject {
    var user_id : String = "user_id"
    var user_name : String = "user_name_ex"
    var email : String = "email_ex"
    var miningBalance : Double = 0.0
    var stakingBalance : Double = 0.0
    var stakingReward : Double = 0.0
    var totalBalance : Double = 0.0
    var contractAddress : String = "0xcA5071e669b8F18b80CC11420B7e1EDfF891D181"
    var version : String = "33000"
}
