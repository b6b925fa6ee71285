/*
 * Connects to a Socket.IO server as soon as the handler is constructed, turns the server's game
 * events into LiveData values and sends the user's connection and click messages. The init block
 * creates and connects the socket from SOCKET_URL, but nothing reaches onGame, onClick or
 * onGameFinish until registerMessages has added the listeners. Both full game updates and
 * countdown ticks feed onGame. Each listener parses the first event argument as JSON, builds a
 * data object and posts it, so observers get it on the main thread. disconnectedSocket closes the
 * connection and drops every listener.
 */
package com.quavefen.ripcoin.Activity.Sockets

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavefen.Services.User
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import org.json.JSONObject

class FinalTouchSocketHandler {
    /**
     * One game state as parsed from the server's JSON; countdown and currentCountDownMax arrive as
     * strings, while totalReward and gameID arrive as ints.
     */
    data class FinalTouchGameClass(var countdown:String, var totalReward: Int, var currentCountDownMax: String, var gameID: Int, var last_user_id: String, var gameActive: Boolean)
    data class FinalTouchFinishClass(var winner:String, var amount:Int, var gameID: Int)

    val TAG = "FinalTouchSocketHandler"
    companion object {
        /**
         * The Socket.IO server's address, one setting: it points at this machine unless the
         * ripcoin.socket property names another; the tests and the start set it to their server.
         */
        var SOCKET_URL: String = System.getProperty("ripcoin.socket") ?: "http://127.0.0.1:8081/"
    }

    /**
     * These event names are shared by the listeners in registerMessages and by the emits, so each
     * must match the name the server uses.
     */
    private object KEYS {
        const val CONNECTION_FT = "connect-ft"
        const val MESSAGE_FT = "message-ft"
        const val ERROR_FT = "error-ft"
        const val GAME_FT = "game-ft"
        const val CLICK_FT = "click-ft"
        const val GAME_FINISH = "game-finish-ft"
        const val GAME_COUNT_DOWN = "game-countdown"

        const val DONATE = "donate"
    }

    /**
     * Private mutable backing field; outside code only sees the read-only LiveData view below it.
     */
    private var _onGame = MutableLiveData<FinalTouchGameClass>()
    val onGame: LiveData<FinalTouchGameClass>
        get() = _onGame

    private var _onClick = MutableLiveData<FinalTouchGameClass>()
    val onClick: LiveData<FinalTouchGameClass>
        get() = _onClick

    private var _onGameFinish = MutableLiveData<FinalTouchFinishClass>()
    val onGameFinish: LiveData<FinalTouchFinishClass>
        get() = _onGameFinish

    /**
     * Stays null if IO.socket rejects the URL, so every later call on it goes through ?. and then
     * does nothing.
     */
    private var socket: Socket? = null

    init {
        try {
            // IO.socket throws URISyntaxException for a malformed SOCKET_URL; connect starts
            // connecting in the background and returns without waiting.
            socket = IO.socket(SOCKET_URL)
            socket?.connect()
        } catch (e: URISyntaxException) {
            Log.e(TAG, "${e.message}: ")
        }
    }

    /**
     * Function registerMessages shall register to any necessary socket messages
     */
    fun registerMessages() {
        try {
            // Each listener reads only the first argument and parses its text as JSON; an empty
            // argument array is ignored.
            socket?.on(KEYS.MESSAGE_FT) {
                if (it != null && it.isNotEmpty()) {
                    val response = JSONObject(it[0].toString())
                    Log.e(TAG, "MESSAGE_FT --> $response")
                }
            }
            socket?.on(KEYS.ERROR_FT) {
                if (it != null && it.isNotEmpty()) {
                    val response = JSONObject(it[0].toString())
                    Log.e(TAG, "ERROR_FT --> $response")

                }
            }
            socket?.on(KEYS.GAME_FT) {
                if (it != null && it.isNotEmpty()) {
                    val args = it[0].toString()
                    val data = JSONObject(args)
                    Log.e(TAG, "GAME_FT --> $data")
                    // getString, getInt and getBoolean throw JSONException when a key is missing
                    // or has the wrong type; the surrounding try covers only registering the
                    // listeners, not these later callbacks.
                    val countdown = data.getString("countdown")
                    val last_user_id = data.getString("last_user_id")
                    val totalReward = data.getInt("totalReward")
                    val gameID = data.getInt("gameID")
                    val gameActive = data.getBoolean("gameActive")
                    val currentCountDownMax = data.getString("currentCountDownMax")

                    val ftgc = FinalTouchGameClass(countdown, totalReward, currentCountDownMax, gameID, last_user_id, gameActive)
                    // postValue is used because the callback runs on the socket's thread; if
                    // several values arrive before the main thread runs, observers see only the
                    // last one.
                    _onGame.postValue(ftgc)
                }
            }
            socket?.on(KEYS.CLICK_FT) {
                if (it != null && it.isNotEmpty()) {
                    val args = it[0].toString()
                    val data = JSONObject(args)
                    Log.e(TAG, "GAME_FT --> $data")
                    val countdown = data.getString("countdown")
                    val last_user_id = data.getString("last_user_id")
                    val totalReward = data.getInt("totalReward")
                    val gameID = data.getInt("gameID")
                    val gameActive = data.getBoolean("gameActive")
                    val currentCountDownMax = data.getString("currentCountDownMax")

                    val ftgc = FinalTouchGameClass(countdown, totalReward, currentCountDownMax, gameID, last_user_id, gameActive)
                    _onClick.postValue(ftgc)
                }
            }

            socket?.on(KEYS.GAME_COUNT_DOWN) {
                if (it != null && it.isNotEmpty()) {
                    val args = it[0].toString()
                    val data = JSONObject(args)
                    Log.e(TAG, "GAME_COUNT_DOWN --> $data")
                    val countdown = data.getString("countdown")
                    val last_user_id = data.getString("last_user_id")
                    val totalReward = data.getInt("totalReward")
                    val gameID = data.getInt("gameID")
                    val gameActive = data.getBoolean("gameActive")
                    val currentCountDownMax = data.getString("currentCountDownMax")

                    val ftgc = FinalTouchGameClass(countdown, totalReward, currentCountDownMax, gameID, last_user_id, gameActive)
                    // Countdown ticks carry the same fields as a full game update and go to the
                    // same onGame LiveData.
                    _onGame.postValue(ftgc)
                }
            }
            socket?.on(KEYS.GAME_FINISH) {
                if (it != null && it.isNotEmpty()) {
                    val args = it[0].toString()
                    val data = JSONObject(args)
                    Log.e(TAG, "GAME_FINISH --> $data")
                    val winner = data.getString("winner")
                    val amount = data.getInt("amount")
                    val gameID = data.getInt("gameID")

                    val ftfc = FinalTouchFinishClass(winner, amount, gameID)
                    _onGameFinish.postValue(ftfc)
                }
            }
        }catch (ex: Exception){
            // Reached only if registering a listener throws.
            Log.e(TAG, "registerGameCountDown: Error ${ex.message}" )
        }
    }

    /**
     * Function emitClick shall send new clicking to server
     */
    fun emitClick(totalAntc: Double) {
        // Gson turns the map into a JSON object string in which every value is a string, so
        // totalAntc 1.5 is sent as "1.5".
        val jsonObj = hashMapOf(
            "action" to KEYS.CONNECTION_FT,
            "user_id" to User.user_id.toString(),
            "total_antc" to totalAntc.toString())
        val json = Gson().toJson(jsonObj)
        socket?.emit(KEYS.CLICK_FT, json)
    }

    /**
     * Function emitConnection shall send the connection message to server
     */
    fun emitConnection() {
        val jsonObj = hashMapOf(
            "action" to KEYS.CONNECTION_FT,
            "user_id" to User.user_id.toString())
        val json = Gson().toJson(jsonObj)
        socket?.emit(KEYS.CONNECTION_FT, json)

    }



    /**
     * Function disconnectedSocket shall emit an disconnect message to server
     */
    fun disconnectedSocket() {
        // off() with no arguments removes all listeners, so no more LiveData values are posted
        // after this call.
        socket?.disconnect()
        socket?.off()
        Log.e(TAG, "disconnectedSocket: " )
    }
}
