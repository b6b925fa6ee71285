/*
 * Holds one withdrawal request record.
 */
package com.quavefen.ripcoin.Activity.DataClass

/**
 * Callers must supply user_id, request_id, date_time and status, while the hash and wallet address
 * default to empty strings and value to 0.
 */
data class WithdrawTransactionClass(var user_id: String,
                                    var request_id: Int,
                                    var transactionHash: String = "",
                                    var walletAddress: String = "",
                                    var date_time: String,
                                    var status: Boolean,
                                    var value: Int = 0)
