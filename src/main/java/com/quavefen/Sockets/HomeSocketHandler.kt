/*
 * Opens a Socket.IO connection when constructed. After registerSocket, it turns miner-count and
 * latest-mining events into LiveData that observers read through onMiner and onLastMining.
 * emitGetNews sends a request event. disconnectedSocket closes the connection and drops every
 * handler. Expected order: construct, registerSocket, observe, then disconnectedSocket when
 * finished.
 */
package com.quavefen.Sockets

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavefen.Class.TransactionClass
import com.google.gson.Gson
import io.socket.client.Socket
import java.net.URISyntaxException
import org.json.JSONObject

class HomeSocketHandler {

    val TAG = "HomeSocketHandler"

    private object KEYS {
        const val GET_NEWS = "get-news"
        const val GET_MINER = "get-miner"
        const val GET_LAST_MINING = "get-last-mining"
    }

    data class MinerClass(var totalMiner: Int, var totalMining: Int)

    private var socket: Socket? = null
    private val _onMiner: MutableLiveData<MinerClass> = MutableLiveData()
    val onMiner: LiveData<MinerClass>
        get() = _onMiner

    private val _onLastMining: MutableLiveData<TransactionClass> = MutableLiveData()
    val onLastMining: LiveData<TransactionClass>
        get() = _onLastMining

    init {
        try {
            // SocketHandler already creates the socket and starts connecting in its own init.
            socket = SocketHandler().socket
            socket?.connect()
        } catch (e: URISyntaxException) {
            Log.e(TAG, "${e.message}: ")
        }

    }

    fun registerSocket(){
        try {
            // The surrounding try covers only registering these handlers; exceptions thrown later
            // while an event is handled are not caught by it.
            socket?.on(KEYS.GET_MINER) { data ->
                if (data != null && data.isNotEmpty()) {
                    // The first event argument must be a JSON object with integer totalMiner and
                    // totalMining; getInt throws if either is missing.
                    val jsonObject = JSONObject(data[0].toString())
                    val totalMiner = jsonObject.getInt("totalMiner")
                    val totalMining = jsonObject.getInt("totalMining")
                    // postValue is used because socket callbacks do not run on the main thread.
                    _onMiner.postValue(MinerClass(totalMiner, totalMining))
                }

            }
            socket?.on(KEYS.GET_LAST_MINING) { data ->
                if (data != null && data.isNotEmpty()) {
                    val string = data[0].toString()
                    val jsonObject = JSONObject(string)
                    val id = jsonObject.getInt("mining_id")
                    val userId = jsonObject.getString("user_id")
                    val value = jsonObject.getInt("value")
                    val timestamp = jsonObject.getString("timestamp")
                    val message = jsonObject.getString("message")

                    // The first four fields are passed by position and message by name.
                    val transactionClass = TransactionClass(id, userId, value, timestamp, message = message)
                    _onLastMining.postValue(transactionClass)
                }

            }
        }catch (ex:Exception){
            Log.e(TAG, "Error ${ex.message}", )
        }
    }

    fun emitGetNews() {
        val map = mapOf<String, String>(
            "action" to "get-news"
        )
        val json = Gson().toJson(map)
        // The payload is sent as the JSON string {"action":"get-news"}, not as a JSONObject.
        socket?.emit(KEYS.GET_NEWS, json)
    }

    fun disconnectedSocket() {
        socket?.disconnect()
        // off() with no event name removes every handler, so the LiveData stops receiving updates.
        socket?.off()
        Log.e(TAG, "disconnectedSocket $TAG", )
    }
}
