package com.quavefen

import android.os.Looper
import com.quavefen.Services.Mining
import org.robolectric.Shadows.shadowOf
import ripcoin.backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration

/**
 * The backend replacement, started once per test JVM on a free port of this machine; the app's
 * backend setting points at it.
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0) }

    fun use(): BackendServer = server.also { Mining.baseurl = it.url() }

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
