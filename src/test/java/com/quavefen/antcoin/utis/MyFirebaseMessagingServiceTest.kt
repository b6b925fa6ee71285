/*
 * Calls MyFirebaseMessagingService's handlers directly on a service built by Robolectric, then
 * checks what reaches the NotificationManager and the Firebase database. push wraps string pairs
 * in a RemoteMessage bundle, with the gcm.n keys carrying title and body, and shown lists each
 * posted notification as its channel paired with its title and text.
 */
package com.quavefen.antcoin.utis

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.quavefen.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Created when the test instance is built, so before setUp's freshApp runs.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() = TestBackend.freshApp()

    private fun push(vararg extras: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } }))

    private fun shown() = shadowOf(manager).allNotifications.map {
        it.channelId to shadowOf(it).contentTitle.toString() + " / " + shadowOf(it).contentText
    }

    @Test
    fun updateAndMiningMessagesPostOnTheirChannelsOthersShowNothing() {
        push("gcm.n.title" to "v2 is out", "gcm.n.body" to "Update now", "type" to "update")
        push("gcm.n.body" to "Your session ended", "type" to "mining")
        push("gcm.n.title" to "Hello", "type" to "promo")
        push("type" to "mining")
        // The mining message without a title gets Ant Network as its title; the promo message and
        // the mining message without a body post nothing, and only the update and mining channels
        // are created.
        assertEquals(setOf("update" to "v2 is out / Update now", "mining" to "Ant Network / Your session ended"), shown().toSet())
        assertEquals(setOf("update", "mining"), shadowOf(manager).notificationChannels.map { (it as android.app.NotificationChannel).id }.toSet())
    }

    @Test
    fun aNewTokenIsSavedUnderTheSignedInUser() {
        // Nobody is signed in yet, so this token is stored nowhere under users.
        service.onNewToken("before-sign-in")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("push@ripcoin.example", "secret12")
        shadowOf(Looper.getMainLooper()).idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        service.onNewToken("token-2")
        var saved: Any? = null
        FirebaseDatabase.getInstance().reference.child("users").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { saved = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        // users holds only the signed-in uid, with the later token.
        assertEquals(mapOf(uid to mapOf("fcm_token" to "token-2")), saved)
        // A new token posts no notification.
        assertTrue(shown().isEmpty())
    }
}
