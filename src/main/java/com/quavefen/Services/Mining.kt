/*
 * Wraps the backend's mining, click and balance endpoints. Each method builds a path or JSON body
 * from User.user_id, sends it through getJson (GET) or postJson (POST), and passes the fields it
 * reads from the JSON answer to a listener. Calls return at once, and listeners run later through
 * Volley's main-thread delivery. baseurl and User.user_id are read at each call, so both must be
 * set first. Only get_total_balance writes shared state (total).
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.quavefen.ripcoin.Activity.Datalar.Tiklama
import org.json.JSONArray
import org.json.JSONObject

/**
 * POST of a JSON body to the backend (Mining.baseurl + path). A failed request calls onError with
 * no answer.
 */
internal fun postJson(context: Context, tag: String, path: String, body: JSONObject, onResponse: (JSONObject) -> Unit, onError: () -> Unit) {
    // An anonymous StringRequest subclass, because the plain class sends no body; the two
    // overrides below supply it.
    val request = object : StringRequest(
        Method.POST, Mining.baseurl + path,
        { response ->
            try {
                // The answer must be a JSON object. A non-object answer, or an exception thrown by
                // onResponse itself, is caught and only logged, and onError is not called then.
                onResponse(JSONObject(response))
            } catch (e: Exception) {
                Log.e(tag, "$path: ${e.message}")
            }
        },
        { error ->
            Log.e(tag, "$path: ${error.message}")
            onError()
        }
    ) {
        override fun getBodyContentType() = "application/json; charset=utf-8"
        override fun getBody(): ByteArray = body.toString().toByteArray()
    }
    // Each call builds a new request queue from the context.
    Volley.newRequestQueue(context).add(request)
}

object Mining {
    private const val TAG = "Mining"

    /**
     * The backend's address, the app's one setting for it: both Retrofit clients and the Volley
     * requests read it. It points at this machine unless the ripcoin.backend property names another.
     */
    var baseurl: String = System.getProperty("ripcoin.backend") ?: "http://127.0.0.1:8080"

    /** The user's balance as last fetched by get_total_balance (the games spend from it). */
    var total: Double = 0.0

    class TotalAntcClass(val value: Double)

    interface WithdrawRightsListener {
        fun rights(right: String)
    }

    interface TotalBalanceListener {
        fun total_balance(error: Boolean, total: Double)
    }

    interface StartMiningListener {
        fun start(error: Boolean)
    }

    interface MineTimeListener {
        fun mine_time(mine_status: Boolean, remaining_second: Int, counting_time: Int, value: Int)
    }

    interface MineSpeedListener {
        fun mining_speed(hour_speed: String, hour_12_speed: Int)
    }

    interface TotalANTcListener {
        fun total_antc_list(totalAntc: String, list: ArrayList<TotalAntcClass>)
    }

    /**
     * Sends the clicks stored for the user; the backend records each click id once.
     */
    fun add_click_list(list: ArrayList<Tiklama>, context: Context) {
        val clicks = JSONArray()
        for (t in list) {
            // A null kazanc stays null, and JSONObject.put with null leaves that key out of the
            // click. An empty list still sends an empty clicks array.
            clicks.put(JSONObject().put("ID", t.ID).put("kazanc", t.kazanc?.toDouble()).put("zaman", t.zaman).put("sebep", t.sebep))
        }
        val body = JSONObject().put("user_id", User.user_id).put("clicks", clicks)
        // Success only logs the added count (0 if missing); the empty lambda drops failures.
        postJson(context, TAG, "/mining/add-click-list", body, { response ->
            Log.e(TAG, "add_click_list: ${response.optInt("added")} added")
        }, {})
    }

    /**
     * The total of the user's withdraw-right entries, as text.
     */
    fun get_withdraw_right(context: Context, listener: WithdrawRightsListener) {
        // getInt truncates, so a total of 12.5 arrives as "12".
        // Wallet.get_withdraw_right_transactions reads the same field from the same endpoint as a
        // Float.
        getJson(context, TAG, "/wallet/get-withdraw-right-transactions?user_id=${encode(User.user_id)}") { response ->
            listener.rights(response.getInt("total_right").toString())
        }
    }

    fun get_total_balance(context: Context, listener: TotalBalanceListener) {
        getJson(context, TAG, "/wallet/total-balance?user_id=${encode(User.user_id)}") { response ->
            total = response.getDouble("total")
            // By here total already holds the new value. If the error field is missing, the catch
            // in getJson skips the listener while Mining.total has still changed.
            listener.total_balance(response.getBoolean("error"), total)
        }
    }

    /**
     * A refused or failed start calls back with error true.
     */
    fun start_mining(context: Context, withAds: Boolean, listener: StartMiningListener) {
        val body = JSONObject().put("user_id", User.user_id).put("adsView", withAds.toString())
        // A missing error field counts as an error, as a failed request does. adsView goes out as
        // the string "true" or "false", not a JSON boolean.
        postJson(context, TAG, "/mining/start-mining", body, { response ->
            listener.start(response.optBoolean("error", true))
        }, { listener.start(true) })
    }

    fun get_mining_time(context: Context, listener: MineTimeListener) {
        getJson(context, TAG, "/mining/get-mining-time?user_id=${encode(User.user_id)}") { response ->
            listener.mine_time(
                response.getBoolean("mine_status"),
                response.getInt("remaining_second"),
                response.getInt("counting_time"),
                response.getInt("mining_rate")
            )
        }
    }

    fun get_mining_speed(context: Context, listener: MineSpeedListener) {
        getJson(context, TAG, "/mining/get-mining-speed?user_id=${encode(User.user_id)}") { response ->
            listener.mining_speed(response.getString("hour_speed"), response.getInt("hour_12_speed"))
        }
    }

    fun get_total_antc_graph(context: Context, listener: TotalANTcListener) {
        getJson(context, TAG, "/mining/get-total-antc-graph") { response ->
            val values = response.getJSONArray("list")
            val list = ArrayList<TotalAntcClass>()
            // Entries keep the backend's order. An entry without a numeric value throws, and the
            // whole list is dropped without a listener call.
            for (i in 0 until values.length()) list.add(TotalAntcClass(values.getJSONObject(i).getDouble("value")))
            listener.total_antc_list(response.getString("total_antc"), list)
        }
    }
}
