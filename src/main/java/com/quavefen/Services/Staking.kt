/*
 * Declares the record for one stake log entry, whose id defaults to 0 as text, and the callback
 * interface through which staking status, limits, timing, interest figures and the transaction
 * list are delivered together in one call.
 */
package com.quavefen.Services

import java.util.ArrayList

object Staking {
    private const val TAG = "Staking"

    data class StakeLogTransactionClass(
        var id: String = "0",
        var value: String,
        var date_time: String
    )

    interface StakingListener {
        fun get_staking(staking_status:Boolean,
                        max_staking:Int,
                        date_time:String,
                        diff_sec:Int,value:Int,
                        interest:String,
                        interest_rate:Double,
                        transactions:ArrayList<StakeLogTransactionClass>)
    }

}
