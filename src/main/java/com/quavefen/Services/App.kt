/*
 * Fetches app settings from the backend with Volley string requests whose URLs start at
 * Mining.baseurl. games asks for the list matching User.version, keeps only active entries in the
 * shared gameList and hands that list to the callback; SocketOpen reads one boolean and passes it
 * on. Volley delivers responses on the main thread, and any parse or network error is only logged,
 * so the callback is then never called.
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

object App {
    private const val TAG = "App"

    data class GameClass(
        var game_name: String,
        var icon_url: String,
        var background:String = "#000",
        var gameActive:Boolean = false,
        var status: Boolean,
        var status_message: String
    )

    /**
     * Shared by every games call: cleared and refilled per response, and the callback receives
     * this same instance rather than a copy.
     */
    val gameList: ArrayList<GameClass> = ArrayList()

    interface Games {
        fun games(games: ArrayList<GameClass>)
    }

    fun games(context: Context, callback: Games?) {
        // A new request queue is built on each call.
        val requestQueue = Volley.newRequestQueue(context)
        val version = User.version
        val url = Mining.baseurl + "/app/games/$version"
        val jsonArrayRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                try {
                    // Cleared before parsing, so a missing field partway through leaves the list
                    // holding only the entries before it, and the callback is skipped.
                    gameList.clear()
                    val resultArray = JSONArray(response)
                    for (i in 0 until resultArray.length()) {
                        val item = resultArray.getJSONObject(i)
                        val game = GameClass(
                            item.getString("game_name"),
                            item.getString("icon_url"),
                            item.getString("background"),
                            item.getBoolean("game_active"),
                            item.getBoolean("status"),
                            item.getString("status_message")
                        )
                        if (game.gameActive) {
                            gameList.add(game)
                        }
                    }
                    callback?.games(gameList)
                } catch (e: Exception) {
                    Log.e(TAG, "SocketOpen: ${e.message}")
                }
            },
            { error ->
                Log.e(TAG, "SocketOpen: ${error.message}")
            }
        )
        requestQueue.add(jsonArrayRequest)
    }

    interface SocketOpen {
        fun data(data: Boolean)
    }

    fun SocketOpen(context: Context, callback: SocketOpen?) {
        val requestQueue = Volley.newRequestQueue(context)
        val url = Mining.baseurl + "/app/get_app/socket_open"
        val jsonArrayRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                try {
                    // Expects an object with a boolean data field; any other shape ends in the
                    // catch.
                    val result = JSONObject(response)
                    val data = result.getBoolean("data")
                    callback?.data(data)
                } catch (e: Exception) {
                    Log.e(TAG, "SocketOpen: ${e.message}")
                }
            },
            { error ->
                Log.e(TAG, "SocketOpen: ${error.message}")
            }
        )
        requestQueue.add(jsonArrayRequest)
    }
}
