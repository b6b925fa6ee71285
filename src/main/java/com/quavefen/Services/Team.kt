package com.quavefen.Services

import android.content.Context
import com.quavefen.ripcoin.Activity.DataClass.TeamClass
import org.json.JSONObject

object Team {
    private const val TAG = "Team"

    interface TeamListener {
        fun get_team(error: Boolean, teamList: ArrayList<TeamClass>)
    }

    interface TeamClaimListener {
        fun get(error: Boolean)
    }

    /**
     * The users whose leader is the signed-in user, each with what the leader has claimed from
     * them (total_value) and what they owe now (value).
     */
    fun get_team(context: Context, listener: TeamListener) {
        getJson(context, TAG, "/team/get-team?user_id=${encode(User.user_id)}") { response ->
            val array = response.getJSONArray("team")
            val list = ArrayList<TeamClass>()
            for (i in 0 until array.length()) {
                val t = array.getJSONObject(i)
                list.add(TeamClass(t.getString("user_name"), t.getString("worker_id"), t.getInt("total_value"),
                    t.getInt("value"), t.getString("date_time")))
            }
            listener.get_team(response.getBoolean("error"), list)
        }
    }

    /**
     * A failed request calls back with an error.
     */
    fun claim_leader_value(worker_id: String, context: Context, listener: TeamClaimListener) {
        val body = JSONObject().put("user_id", User.user_id).put("worker_id", worker_id)
        postJson(context, TAG, "/team/claim-leader-value", body, { response ->
            listener.get(response.optBoolean("error", true))
        }, { listener.get(true) })
    }
}
