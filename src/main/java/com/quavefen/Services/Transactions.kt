package com.quavefen.Services

import com.quavefen.Class.TransactionClass

object Transactions {
    private val TAG = "Transactions"
    val baseurl = "https://api.backend.example"
    /**
     * One list for the whole process; every caller reads and changes this instance.
     */
    val transactions = ArrayList<TransactionClass>()
}
