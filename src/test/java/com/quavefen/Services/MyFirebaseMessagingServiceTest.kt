/*
 * Checks that onNewToken saves the token under `users/<uid>/fcm_token` only while someone is
 * signed in. Signed out, nothing is written under `users`.
 */
package com.quavefen.Services

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Activitys.readDatabase
import com.quavefen.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun aNewTokenIsSavedForTheSignedInUserOnly() {
        TestBackend.freshApp()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("token-signed-out")
        // Signed out, the whole `users` node stays absent.
        assertFalse(readDatabase("users").exists())

        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ada@ripcoin.example", "secret12")
        // Lets the sign-up task finish so `currentUser` is set before the next token arrives.
        shadowOf(Looper.getMainLooper()).idle()
        service.onNewToken("token-signed-in")
        assertEquals("token-signed-in", readDatabase("users/${auth.currentUser!!.uid}/fcm_token").value)
    }
}
