/*
 * Holds one transaction record, and equality and copy come from all its constructor properties.
 */
package com.quavefen.ripcoin.Activity.DataClass

/**
 * Only uniqueKey cannot be reassigned after construction, and id defaults to 0 when omitted.
 */
data class TransactionClass(var id: Int = 0,
                            val uniqueKey: String,
                            var user_name: String,
                            var user_id: String,
                            var related_id: String,
                            var value: Int,
                            var cause: String,
                            var date_time: String,
                            var status: Boolean)
