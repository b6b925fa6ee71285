/*
 * Loads the user's recent transactions over HTTP with Volley. The response is parsed as a JSON
 * array, and each element is mapped to a TransactionClass with Gson. The list is then handed to
 * the listener. On any failure the listener is never called; the error is only logged.
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.quavefen.Class.TransactionClass
import org.json.JSONArray

object Transactions {
    private val TAG = "Transactions"
    val baseurl = "https://api.backend.example"
    val transactions = ArrayList<TransactionClass>()

    interface LastTransactionsListener {
        fun transactions(list: ArrayList<com.quavefen.ripcoin.Activity.DataClass.TransactionClass>)
    }

    /**
     * The signed-in user's latest transactions, newest first. Failures only log.
     */
    fun get_last_transactions(context: Context, listener: LastTransactionsListener) {
        // The URL is built from Mining.baseurl, not from this object's baseurl.
        val request = StringRequest(Request.Method.GET, Mining.baseurl + "/transactions/get-last-transactions?user_id=${encode(User.user_id)}",
            { response ->
                try {
                    val array = JSONArray(response)
                    val list = ArrayList<com.quavefen.ripcoin.Activity.DataClass.TransactionClass>()
                    // Each element is read as a string and parsed on its own, so one malformed
                    // element aborts the whole list through the catch below.
                    for (i in 0 until array.length()) list.add(Gson().fromJson(array.getString(i), com.quavefen.ripcoin.Activity.DataClass.TransactionClass::class.java))
                    listener.transactions(list)
                } catch (e: Exception) {
                    Log.e(TAG, "get_last_transactions: ${e.message}")
                }
            },
            { error -> Log.e(TAG, "get_last_transactions: ${error.message}") })
        // A fresh request queue is created for every call.
        Volley.newRequestQueue(context).add(request)
    }
}
