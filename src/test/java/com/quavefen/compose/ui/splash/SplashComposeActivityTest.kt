/*
 * Checks where SplashComposeActivity goes on launch. With a Firebase user signed in, it copies the
 * uid into UserObject.user_id during setup and, after its delay, starts MainComposeActivity and
 * finishes. With no user signed in, it starts nothing.
 */
package com.quavefen.compose.ui.splash

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.TestBackend
import com.quavefen.antcoin.MainComposeActivity
import com.quavefen.antcoin.utis.UserObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class SplashComposeActivityTest {
    @Before
    fun setUp() {
        TestBackend.use()
        TestBackend.freshApp()
    }

    @Test
    fun aSignedInUserIsTakenToTheComposeMainScreen() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("lin@ripcoin.example", "secret12")
        // Idling the main looper lets the sign-up finish, so currentUser is set before the splash
        // is built.
        shadowOf(Looper.getMainLooper()).idle()
        val splash = Robolectric.buildActivity(SplashComposeActivity::class.java).setup().get()
        assertEquals(auth.currentUser!!.uid, UserObject.user_id)
        // The splash's delay runs on the coroutines' own clock, so the looper is run until it ends.
        TestBackend.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainComposeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun signedOutTheSplashStays() {
        val splash = Robolectric.buildActivity(SplashComposeActivity::class.java).setup().get()
        // Waits on both clocks, two real seconds and two looper seconds, so a delay on either
        // would have run out; still no activity is started.
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
