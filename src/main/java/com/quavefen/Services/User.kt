/*
 * Holds the signed-in user's fields that the service objects read, user_id above all, and the user
 * endpoints. It also holds the getJson and encode helpers used by Mining, Packages, Team and
 * Wallet. get_user copies the backend record into userClass, user_name and email, and add_leader
 * updates userClass.leader after a success.
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.quavefen.ripcoin.Activity.DataClass.UserClass
import org.json.JSONObject
import java.net.URLEncoder

/**
 * GET on the backend (Mining.baseurl + path) with a JSON object answer. Network and parse
 * failures only log, so callers get no call on failure.
 */
internal fun getJson(context: Context, tag: String, path: String, onResponse: (JSONObject) -> Unit) {
    val request = StringRequest(
        Request.Method.GET, Mining.baseurl + path,
        { response ->
            try {
                // An exception thrown inside onResponse itself is also caught here, so a listener
                // that throws only logs.
                onResponse(JSONObject(response))
            } catch (e: Exception) {
                Log.e(tag, "$path: ${e.message}")
            }
        },
        { error -> Log.e(tag, "$path: ${error.message}") }
    )
    Volley.newRequestQueue(context).add(request)
}

/**
 * Form encoding for query values: "a b@c" becomes "a+b%40c".
 */
internal fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

object User {
    private const val TAG = "User"

    // Sent by each service call that names a user, so it has to be set before any of them run.
    var user_id: String = ""
    var email: String = ""
    var user_name: String = ""
    var antc: Double = 0.0
    var version: Int = 0

    /**
     * The backend's record of the signed-in user, filled by get_user.
     */
    var userClass: UserClass? = null

    interface UserListener {
        fun user(userClass: UserClass)
    }

    interface LevelListener {
        fun level(level: Int, small: Int, very: Int)
    }

    interface AddLeaderListener {
        fun AddLeader(leader_status: Boolean)
    }

    interface UserNameControlListener {
        fun user_name(userNameUsed: Boolean, message: String)
    }

    interface MailControlListener {
        fun mail(eMailUsed: Boolean, message: String)
    }

    fun get_user(context: Context, listener: UserListener) {
        // An answer with error true calls nothing, as a failed request does.
        getJson(context, TAG, "/user/get-user?user_id=${encode(user_id)}") { response ->
            if (!response.getBoolean("error")) {
                val data = response.getJSONObject("data")
                // Missing level and exp become 0. antc is truncated to an Int, so 12.9 becomes 12.
                val user = UserClass(
                    data.getString("user_id"),
                    data.getString("email"),
                    data.getString("user_name"),
                    data.optInt("level"),
                    data.optInt("exp"),
                    data.optDouble("antc", 0.0).toInt(),
                    data.optString("leader")
                )
                // user_id is not overwritten here; only the record, the name and the mail are
                // refreshed before the listener runs.
                userClass = user
                user_name = user.user_name
                email = user.email
                listener.user(user)
            }
        }
    }

    fun level_template(level: Int, context: Context, listener: LevelListener) {
        getJson(context, TAG, "/user/level-template?level=$level") { response ->
            listener.level(response.getInt("level"), response.getInt("small"), response.getInt("very"))
        }
    }

    fun user_name_control(userName: String, context: Context, listener: UserNameControlListener) {
        // The used flag and message come straight from the backend; a failed request calls
        // nothing.
        getJson(context, TAG, "/user/user-name-control?user_name=${encode(userName)}") { response ->
            listener.user_name(response.getBoolean("used"), response.getString("message"))
        }
    }

    fun mail_control(email: String, context: Context, listener: MailControlListener) {
        getJson(context, TAG, "/user/mail-control?email=${encode(email)}") { response ->
            listener.mail(response.getBoolean("used"), response.getString("message"))
        }
    }

    /**
     * A failed request calls back with false, so the dialog that waits on it still closes.
     */
    fun add_leader(userName: String, context: Context, listener: AddLeaderListener) {
        val body = JSONObject().put("user_id", user_id).put("leader", userName)
        postJson(context, TAG, "/user/add-leader", body, { response ->
            val status = response.optBoolean("status")
            // Only the cached record changes, and only when it has been fetched (it is null
            // otherwise). A refusal keeps the old leader.
            if (status) userClass?.leader = userName
            listener.AddLeader(status)
        }, { listener.AddLeader(false) })
    }
}
