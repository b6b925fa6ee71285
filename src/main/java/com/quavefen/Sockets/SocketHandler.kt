/*
 * Creates a Socket.IO client for SOCKET_URL and starts connecting at construction. If the URI is
 * invalid, the error is logged and socket stays null.
 */
package com.quavefen.Sockets

import android.util.Log
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException

class SocketHandler {
    companion object{
        val SOCKET_URL = "https://api.backend.example/"
    }
    val TAG = "SocketHandler"
    var socket: Socket? = null

    init {
        try {
            socket = IO.socket(SOCKET_URL)

            socket?.connect()
        } catch (e: URISyntaxException) {
            Log.e(TAG, "${e.message}: ")
        }

    }
}
