/*
 * Runs the client side of a tic-tac-toe game over Socket.IO: the constructor opens the connection,
 * and the emit methods send Gson-encoded JSON strings that always carry the current User.user_id.
 * Incoming events are parsed with org.json and published through LiveData. Most replies arrive on
 * the single message event and are told apart by their "action" field, while moves and ready
 * notices have their own events. Callers must call registerMessage and registerError before those
 * events can reach any observer, and disconnectedSocket ends the session by disconnecting and
 * dropping every listener.
 */
package com.quavefen.ripcoin.Activity.Sockets

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavefen.Services.User
import com.quavefen.antc.Adapters.TicTacToeRoomsAdapter.RoomClass
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import org.json.JSONObject

class TicTacToeSocketHandler {
    val TAG = "TicTacToeSocketHandler"
    /**
     * These strings serve both as Socket.IO event names (CONNECT, MESSAGE, MOVE, READY, ERROR) and
     * as "action" values inside message payloads; MOVE is used in both roles.
     */
    private object KEYS{
        val CONNECT = "connect-ttt"
        val GET_ROOMS = "get-rooms"
        val ROOMS_LIST = "rooms-list"

        val CREATED_ROOM = "room-created"
        val CREATE_ROOM = "create-room"
        val DC_ROOM = "dc-room"
        val JOIN_ROOM = "join-room"
        val EXIT_ROOM = "exit-room"
        val DELETE_ROOM = "delete-room"
        val START_ROOM = "game-start"

        val GAME_START_COUNTDOWN = "game-start-countdown"
        val READY = "ready"
        val GAME_START_ALL = "game-start-all"

        val MOVE = "move"

        //joined another user
        val JOIN_USER = "join-user"

        val MESSAGE = "message-ttt"
        val ERROR = "error"
    }
    /**
     * SOCKET_URL is read only in init, so changing it affects instances built afterwards, not
     * sockets that already exist.
     */
    companion object{
        /**
         * The Socket.IO server's address, one setting: it points at this machine unless the
         * ripcoin.socket property names another; the tests and the start set it to their server.
         */
        var SOCKET_URL: String = System.getProperty("ripcoin.socket") ?: "http://127.0.0.1:8081/"
    }


    /**
     * Stays null when the URL is malformed; every later call goes through ?. and then silently
     * does nothing.
     */
    private var socket: Socket?=null
    init{

        try {
            // IO.socket throws URISyntaxException for a malformed URL, which leaves socket null;
            // connect() starts the connection without waiting for it to finish.
            socket = IO.socket(SOCKET_URL)
            socket?.connect()
        }catch (e:URISyntaxException){
            Log.e(TAG,"${e.message}: ")
        }
    }

    //rooms
    private val _onRooms = MutableLiveData<ArrayList<RoomClass>>()
    /**
     * Each event has a private MutableLiveData that only this class writes, exposed as read-only
     * LiveData so observers cannot post into it.
     */
    val onRooms: LiveData<ArrayList<RoomClass>>
        get() = _onRooms

    private val _onCreateRoom = MutableLiveData<RoomClass>()
    val onCreateRoom: LiveData<RoomClass>
        get() = _onCreateRoom

    private val _onRoomExit = MutableLiveData<String>()
    val onRoomExit: LiveData<String>
        get() = _onRoomExit

    private val _onRoomJoin = MutableLiveData<String>()
    val onRoomJoin: LiveData<String>
        get() = _onRoomJoin

    private val _onJoinUser = MutableLiveData<RoomClass>()
    val onJoinUser: LiveData<RoomClass>
        get() = _onJoinUser

    private val _onRoomGameStart = MutableLiveData<RoomClass>()
    val onRoomGameStart: LiveData<RoomClass>
        get() = _onRoomGameStart

    private val _onRoomGameStartCountDown = MutableLiveData<RoomClass>()
    val onRoomGameStartCountDown: LiveData<RoomClass>
        get() = _onRoomGameStartCountDown

    private val _onReady = MutableLiveData<RoomClass>()
    val onReady: LiveData<RoomClass>
        get() = _onReady

    private val _onRoomGameStartAll = MutableLiveData<String>()
    val onRoomGameStartAll: LiveData<String>
        get() = _onRoomGameStartAll

    private val _onRoomDelete = MutableLiveData<String>()
    val onRoomDelete: LiveData<String>
        get() = _onRoomDelete

    //others
    private val _onMove = MutableLiveData<MoveClass>()
    val onMove: LiveData<MoveClass>
        get() = _onMove

    /**
     * Listeners run on the socket client's own thread, which is why every handler uses postValue
     * rather than setValue. Calling this twice adds a second set of listeners, so each event would
     * be posted twice.
     */
    fun registerMessage(){
        // The try only covers attaching the listeners; a JSONException raised later inside a
        // handler, for example from a missing key, happens on the event thread and does not reach
        // this catch.
        try {
            socket?.on(KEYS.MESSAGE) { os ->
                if(os != null && os.size != 0) {
                    val jsonData = os[0].toString()

                    val obj = JSONObject(jsonData)
                    Log.e(TAG, "registerMessage: --> $obj")

                    //action
                    val action = obj.getString("action")

                    //rooms
                    if(action == KEYS.ROOMS_LIST){
                        val roomsArray = obj.getJSONArray("rooms")
                        // A new list is built for every rooms-list message, so each post replaces
                        // the whole room list; a "rooms" array of three objects yields a list of
                        // three RoomClass entries.
                        val list = arrayListOf<RoomClass>()
                        list.clear()

                        for (i in 0 until roomsArray.length()) {
                            val roomObj = roomsArray.getJSONObject(i)
                            val id = roomObj.getString("room_id")
                            val hostName = roomObj.getString("creator")
                            // Only room_id and creator are taken from each room object; any other
                            // fields in it are not read.
                            list.add(RoomClass(id, hostName))
                        }
                        _onRooms.postValue(list)
                    }

                    if(action == KEYS.CREATED_ROOM){
                        val id = obj.getString("room_id")
                        val hostName = obj.getString("creator")

                        Log.e(TAG, "CREATED_ROOM: $id creator: $hostName" )
                        val room = RoomClass(id, hostName)
                        _onCreateRoom.postValue(room)
                    }

                    if(action == KEYS.EXIT_ROOM){
                        val id = obj.getString("room_id")
                        Log.e(TAG, "EXIT_ROOM: $id" )
                        _onRoomExit.postValue(id)
                    }

                    if(action == KEYS.DELETE_ROOM){
                        val id = obj.getString("room_id")
                        Log.e(TAG, "DELETE_ROOM: $id" )
                        _onRoomDelete.postValue(id)
                    }

                    if(action == KEYS.JOIN_ROOM){
                        val id = obj.getString("room_id")
                        Log.e(TAG, "ROOM_JOIN: $id" )
                        _onRoomJoin.postValue(id)
                    }

                    if(action == KEYS.JOIN_USER){
                        val room_id = obj.getString("room_id")
                        val creator = obj.getString("creator")
                        val joined_user = obj.getString("joined_user")

                        // The room's creator (its host) and the joined user are kept apart.
                        _onJoinUser.postValue(
                            RoomClass(
                            room_id = room_id,
                            creator = creator,
                            joined_user = joined_user
                            )
                        )

                    }

                    // START_ROOM matches the "game-start" action and carries which player moves
                    // first and who the other player is.
                    if(action == KEYS.START_ROOM){
                        val id = obj.getString("room_id")
                        Log.e(TAG, "START_ROOM: $id" )
                        val startingPlayer = obj.getString("startingPlayer")
                        val otherPlayer = obj.getString("otherPlayer")

                        _onRoomGameStart.postValue(
                            RoomClass(
                            room_id = id,
                            startingPlayer = startingPlayer,
                            otherPlayer = otherPlayer,
                            )
                        )
                    }

                    if(action == KEYS.GAME_START_COUNTDOWN){
                        val id = obj.getString("room_id")
                        // Android's getString coerces a numeric countdown into text, so a payload
                        // value of 5 is posted as "5".
                        val timer = obj.getString("countdown")
                        Log.e(TAG, "GAME_START_COUNTDOWN: $id -> $timer" )

                        _onRoomGameStartCountDown.postValue(
                            RoomClass(
                            room_id = id,
                            countdown = timer,
                            )
                        )
                    }

                    if(action == KEYS.GAME_START_ALL){
                        val id = obj.getString("room_id")
                        Log.e(TAG, "GAME_START_ALL: $id" )
                        _onRoomGameStartAll.postValue(id)
                    }

                }
            }

            // Moves come on their own MOVE event rather than through the message event, so this
            // handler does not dispatch on "action".
            socket?.on(KEYS.MOVE) { os ->
                if(os != null && os.size != 0) {
                    val jsonData = os[0].toString()

                    val obj = JSONObject(jsonData)
                    Log.e(TAG, "MOVE: --> $obj")

                    //action
                    obj.getString("action")
                    val room_id = obj.getString("room_id")
                    val startingPlayer = obj.getString("startingPlayer")
                    val player = obj.getString("player")
                    val XO = obj.getString("XO")
                    // Android's getInt also accepts numeric strings, so an "attack" sent as "4" by
                    // emitMove comes back as the Int 4.
                    val game_order = obj.getInt("game_order")
                    val attack = obj.getInt("attack")
                    val checkWinner= obj.getString("checkWinner")

                    _onMove.postValue(
                        MoveClass(
                            room_id = room_id,
                            startingPlayer = startingPlayer,
                            player = player,
                            game_order = game_order,
                            attack = attack,
                            XO = XO,
                            checkWinner = checkWinner,
                        )
                    )

                }
            }

            // READY payloads name the user who became ready, and that user is posted together with
            // the room id.
            socket?.on(KEYS.READY) { os ->
                if(os != null && os.size != 0) {
                    val jsonData = os[0].toString()

                    val obj = JSONObject(jsonData)
                    Log.e(TAG, "READY: --> $obj")

                    //action
                    obj.getString("action")
                    val room_id = obj.getString("room_id")

                    val ready_user = obj.getString("ready_user")

                    _onReady.postValue(
                        RoomClass(
                            room_id = room_id,
                            ready_user = ready_user
                        )
                    )
                }
            }

        }catch (e: Exception){
            Log.e(TAG, "registerOnlineUser: Error ${e.message}")
        }
    }

    /**
     * Server errors are only logged; no LiveData is posted for them.
     */
    fun registerError(){
        try {
            socket?.on(KEYS.ERROR) { os ->
                if(os != null && os.size != 0) {
                    val jsonData = os[0].toString()

                    val obj = JSONObject(jsonData)
                    Log.e(TAG, "registerError: $obj")

                }
            }

        }catch (e: Exception){
            Log.e(TAG, "registerError: Error ${e.message}")
        }
    }

    /**
     * The CONNECT event carries no "action" field, only the user id, for example {"user_id":"42"}.
     * Like every emit here, it sends the JSON as a string rather than as a JSONObject.
     */
    fun emitConnected(){
        val values: MutableMap<String, Any?> = HashMap()
        values["user_id"] = User.user_id.toString()
        val json = Gson().toJson(values)
        socket?.emit(KEYS.CONNECT, json)
    }

    //room communication
    fun emitCreateRoom(){
        // The create request carries no room id; the result comes back as a room-created message
        // that the handler posts to onCreateRoom.
        val values: MutableMap<String, Any?> = HashMap()
        values["action"] = KEYS.CREATE_ROOM
        values["user_id"] = User.user_id.toString()

        val json = Gson().toJson(values)
        socket?.emit(KEYS.MESSAGE, json)

    }

    /**
     * The request goes out on the message event with the join-room action; the handler posts the
     * room id to onRoomJoin when a join-room reply comes back.
     */
    fun emitJoinRoom(room_id: String){
        val values: MutableMap<String, Any?> = HashMap()
        values["action"] = KEYS.JOIN_ROOM
        values["user_id"] = User.user_id.toString()
        values["room_id"] = room_id

        Log.e(TAG, "emitJoinRoom: $values" )

        val json = Gson().toJson(values)
        socket?.emit(KEYS.MESSAGE, json)
    }

    /**
     * Readiness is sent on the READY event itself, without an "action" field.
     */
    fun emitReady(room_id: String){
        val values: MutableMap<String, Any?> = HashMap()
        values["user_id"] = User.user_id.toString()
        values["room_id"] = room_id

        val json = Gson().toJson(values)
        socket?.emit(KEYS.READY, json)
    }

    fun emitGetRooms(){
        val values: MutableMap<String, Any?> = HashMap()
        values["action"] = KEYS.GET_ROOMS
        values["user_id"] = User.user_id.toString()

        val json = Gson().toJson(values)
        socket?.emit(KEYS.MESSAGE, json)

    }

    /**
     * Sends the dc-room action for the current user; no room id is included.
     */
    fun emitDCRoom(){
        val values: MutableMap<String, Any?> = HashMap()
        values["action"] = KEYS.DC_ROOM
        values["user_id"] = User.user_id.toString()

        val json = Gson().toJson(values)
        socket?.emit(KEYS.MESSAGE, json)
    }

    //actual moves
    fun emitMove(
        board:  Array<Array<String>>,
        attackIndex: Int,
        room: RoomClass
    ){
        // The board is encoded to a JSON string first and then stored as a string value, so it is
        // nested twice: "board":"[[\"X\",\"\",...]]". The attack index is sent as text, so 4
        // becomes "4".
        val values: MutableMap<String, Any?> = HashMap()
        values["action"] = KEYS.MOVE
        values["user_id"] = User.user_id.toString()
        values["room_id"] = room.room_id
        values["attack"] = attackIndex.toString()
        val gson = Gson()
        val boardJson = gson.toJson(board)
        values["board"] = boardJson

        val json = gson.toJson(values)

        Log.e(TAG, "emitMove JSON-> $json" )

        socket?.emit(KEYS.MOVE, json)
    }

    /**
     * disconnect() closes the connection and off() removes every listener. No method here connects
     * again, so a new instance is needed to talk to the server after this call.
     */
    fun disconnectedSocket(){
        socket?.disconnect()
        socket?.off()

        Log.e(TAG, "disconnectedSocket: " )
    }


    /**
     * Holds one parsed MOVE event. attack is nullable, but the MOVE handler always fills it from
     * getInt.
     */
    data class MoveClass(
        val room_id: String,
        var startingPlayer: String,
        var player: String,
        var game_order: Int,
        var attack: Int?,
        var XO: String,
        var checkWinner: String
    )
}
