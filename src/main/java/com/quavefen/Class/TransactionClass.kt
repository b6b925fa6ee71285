/*
 * Mutable data holder whose defaults let callers supply only user_id and timestamp.
 */
package com.quavefen.Class

data class TransactionClass(
    var id: Int = 0,
    var user_id: String,
    var value: Int = 0,
    var timestamp: String,
    var transaction_type: String = "Mining",
    var message: String = "message"
)
