package com.quavefen

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavefen.Services.User
import com.quavefen.Services.Mining
import org.robolectric.Shadows.shadowOf
import com.quavefen.ripcoin.Activity.Sockets.FinalTouchSocketHandler
import com.quavefen.ripcoin.Activity.Sockets.SocketHandler
import ripcoin.backend.BackendServer
import ripcoin.backend.SocketServer
import ripcoin.host.Accounts
import ripcoin.host.Device
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.function.LongSupplier

/**
 * The backend replacement, started once per test JVM on a free port of this machine; the app's
 * backend setting points at it.
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun use(): BackendServer = server.also { Mining.baseurl = it.url() }

    /** The Socket.IO stand-in, started once per test JVM; the backend then reports it open. */
    val socket: SocketServer by lazy { SocketServer.start(0).serveTotalSupply(server) }

    fun useSocket(): SocketServer = socket.also { server.socketOpen = true; SocketHandler.SOCKET_URL = it.url(); FinalTouchSocketHandler.SOCKET_URL = it.url() }

    /** A new start of the app: no account, an empty database, the host prepared. */
    fun freshApp() {
        FirebaseAuth.reset()
        FirebaseDatabase.reset()
        Device.prepare(ApplicationProvider.getApplicationContext())
        Accounts.link(server)
        // Material's SnackbarManager is a static that outlives the test: a Snackbar left "current" there
        // makes the next one wait behind its hiding, held only weakly, and a GC in that wait drops it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance")
            .apply { isAccessible = true }.invoke(null).let { manager ->
                listOf("currentSnackbar", "nextSnackbar").forEach { manager.javaClass.getDeclaredField(it).apply { isAccessible = true }.set(manager, null) }
            }
    }

    /** A user that the backend holds, signed in as the login screen leaves it (User.user_id set). */
    fun signIn(uid: String, antc: Double) {
        server.addUser(uid, uid, "$uid@ripcoin.example", antc)
        User.user_id = uid
        User.antc = antc
    }

    /** A user of the Compose app: made in the sign-in stand-in (which signs it in) and held by the backend; its uid. */
    fun signInCompose(mail: String, name: String, balance: Double): String =
        account(mail).also { server.addUser(it, name, mail, balance) }

    /** A new account in the sign-in stand-in (password "secret12"), signed in; its uid. */
    fun account(mail: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(mail, "secret12")
        shadowOf(Looper.getMainLooper()).idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** A POST to the backend; its status and body. */
    fun post(path: String, json: String): Pair<Int, String> {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    /** A POST that the backend handles at [time] (ms since the epoch); its clock then reads as before. */
    fun postAt(time: Long, path: String, json: String): Pair<Int, String> {
        val clock = server.clock
        server.clock = LongSupplier { time }
        try { return post(path, json) } finally { server.clock = clock }
    }

    /** A countdown as shown ("H:mm:ss"), in seconds. */
    fun secondsLeft(shown: CharSequence) = shown.split(":").fold(0) { s, part -> s * 60 + (part.toIntOrNull() ?: -99999) }

    /** What the backend holds, read over HTTP as the app reads it. */
    fun get(path: String): JsonObject =
        JsonParser.parseString(URL(server.url() + path).readText()).asJsonObject

    /**
     * Runs the main looper (and its clock, by step) until the condition holds: network answers
     * come back on other threads and are delivered through the main looper.
     */
    fun waitFor(timeout: Duration = Duration.ofSeconds(5), step: Duration = Duration.ZERO, condition: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (condition()) return
            check(System.nanoTime() < end) { "condition not met within $timeout" }
            Thread.sleep(10)
        }
    }
}

/**
 * Waits for a condition on a Compose screen. LiveData posts its answers to the main looper, outside any
 * frame, so each look first runs the looper's due tasks and sends the state that they wrote.
 */
fun ComposeTestRule.waitForState(condition: () -> Boolean) = waitUntil(5000) {
    shadowOf(Looper.getMainLooper()).idle()
    Snapshot.sendApplyNotifications()
    condition()
}

/** Waits for a Compose node with that text. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitForState {
    onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}
