// Stand-in for the OneSignal v5 SDK (not served on Maven Central): keeps what it receives (app id, login, emails, tags); stubs/
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel
import java.util.UUID

/** Nothing leaves the process; a test reads what the app handed over from the fields below. */
object OneSignal {
    var appId: String? = null
        private set

    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
        if (User.onesignalId == null) User.onesignalId = UUID.randomUUID().toString()
    }

    fun login(externalId: String) {
        User.externalId = externalId
    }

    object Debug {
        var logLevel: LogLevel = LogLevel.WARN
    }

    object Notifications {
        /** How often the app asked for the notification permission. */
        @Volatile var permissionRequests = 0

        /** Granted at once. */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
            permissionRequests++
            return true
        }
    }

    object User {
        var onesignalId: String? = null
        var externalId: String? = null
        val emails: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        val tags: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        fun addEmail(email: String) {
            emails.add(email)
        }

        fun addTags(tags: Map<String, String>) {
            this.tags.putAll(tags)
        }
    }
}
