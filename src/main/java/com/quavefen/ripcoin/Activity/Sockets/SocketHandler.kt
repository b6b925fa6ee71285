/*
 * Wraps one Socket.IO client connection and turns server events into LiveData. Creating the object
 * builds the socket from SOCKET_URL and starts connecting. The register methods attach listeners
 * that parse the first event argument as JSON and post one integer to the matching LiveData. The
 * emit methods send data the other way. Listeners only take effect once registered after
 * construction, and disconnectedSocket removes all of them.
 */
package com.quavefen.ripcoin.Activity.Sockets

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.DataClass.ChatClass
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import org.json.JSONObject

class SocketHandler {
    val TAG = SocketHandler::class.java.simpleName
    /**
     * Stays null when SOCKET_URL cannot be parsed, and every later socket?. call then does
     * nothing.
     */
    private var socket: Socket? = null
    /**
     * Each private mutable holder is exposed only through its read-only LiveData getter below, so
     * observers cannot post values.
     */
    private val _onNewChat = MutableLiveData<ChatClass?>()
    val onNewChat: LiveData<ChatClass?> get() = _onNewChat
    private val _onOnlineUser = MutableLiveData<Int?>()
    val onOnlineUser: LiveData<Int?> get() = _onOnlineUser
    private val _onTotalSupply = MutableLiveData<Int?>()
    val onTotalSupply: LiveData<Int?> get() = _onTotalSupply



    companion object{
        /**
         * The Socket.IO server's address, one setting: it points at this machine unless the
         * ripcoin.socket property names another; the tests and the start set it to their server.
         */
        var SOCKET_URL: String = System.getProperty("ripcoin.socket") ?: "http://127.0.0.1:8081/"
    }

    /**
     * Event names sent to and received from the server; both sides must use the same strings.
     */
    private object CHAT_KEYS {
        const val ONLINE_USER = "online-user"
        const val NEW_MESSAGE = "new-message"
        const val CONNECTED_USER = "connected-user"
        const val TOTAL_SUPPLY = "total-supply"
        const val MESSAGES = "messages"
    }

    init {
        try {
            // IO.socket only builds the client from the URL, and connect() starts connecting
            // without waiting for it to finish.
            socket = IO.socket(SOCKET_URL)
            socket?.connect()
        } catch (e: URISyntaxException) {
            Log.e(TAG, e.message + ": ")
        }
    }

    fun registerOnlineUser() {
        try {
            // The try covers attaching the listener, not later runs of the callback, so a
            // JSONException from a payload without the key is not caught here.
            socket?.on(CHAT_KEYS.ONLINE_USER, { args ->
                if (args != null) {
                    if (args.isNotEmpty()) {
                        val data = JSONObject(args[0].toString())
                        // postValue works from the socket's background thread; if several posts
                        // arrive before the main thread runs, observers see only the latest. For
                        // example, {"online_users": 5} posts 5.
                        _onOnlineUser.postValue(data.getInt("online_users"))
                    }
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "registerOnlineUser: Error ${e.message}")
        }

    }

    fun registerTotalSupply() {
        try {
            socket?.on(CHAT_KEYS.TOTAL_SUPPLY, { args ->
                if (args != null) {
                    if (args.isNotEmpty()) {
                        val data = JSONObject(args[0].toString())
                        // Same pattern as the online count: {"total_supply": 1200} posts 1200.
                        _onTotalSupply.postValue(data.getInt("total_supply"))
                    }
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "registerTotalSupply: Error ${e.message}")
        }

    }

    fun registerOnNewChat() {
    }

    fun emitOnlineUser() {
        val userData = HashMap<String, String>()
        userData["user_id"] = User.user_id.toString()
        val emitUserData = Gson().toJson(userData)

       socket?.emit(CHAT_KEYS.CONNECTED_USER, User.user_id)
    }

    fun emitTotalSupply(miningNumber: Int) {
        val userData = HashMap<String, Any>()
        userData["mining_number"] = miningNumber
        val emitUserData = Gson().toJson(userData)

        // The payload goes out as a JSON string, for example {"mining_number":3} for miningNumber
        // 3, not as a JSONObject.
        socket?.emit(CHAT_KEYS.TOTAL_SUPPLY, emitUserData)
    }

    fun emitChat(chatClass: ChatClass) {
        val userData = HashMap<String, Any?>()
        userData["user_id"] = chatClass.user_id
        userData["user_name"] = chatClass.user_name
        userData["message"] = chatClass.message
        val emitUserData = Gson().toJson(userData)

        // The message is sent as a JSON string holding the sender id, sender name and text.
        socket?.emit(CHAT_KEYS.NEW_MESSAGE, emitUserData)
    }

    fun disconnectedSocket() {
        socket?.disconnect()
        // off() with no arguments drops every listener, so after reconnecting the register methods
        // must be called again.
        socket?.off()
        Log.e(TAG, "disconnectedSocket: ")
    }
}
