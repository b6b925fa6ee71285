/*
 * Tests where SplashScreenActivity goes after its delay and what it exchanges with the backend.
 * signUp creates a Firebase user and returns its uid; the backend and database are seeded to
 * match. idleFor(3250 ms) moves the main looper past the splash delay before the next started
 * activity is read. Without a signed-in user the splash opens LoginActivity_2, and with one it
 * fills the static User from the backend and opens HomeActivity.
 */
package com.quavefen.ui.splash

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavefen.Activitys.LoginActivity_2
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class SplashScreenActivityTest {
    private val backend = TestBackend.use()

    @Before
    fun setUp() {
        TestBackend.freshApp()
    }

    private fun signUp(mail: String): String {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(mail, "secret12")
        // Sign-up completes asynchronously, so the looper is idled before currentUser is read.
        shadowOf(Looper.getMainLooper()).idle()
        return auth.currentUser!!.uid
    }

    private fun nextScreenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3250))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun withNobodySignedInTheSplashOpensLogin() {
        assertEquals(LoginActivity_2::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun aSignedInUserGoesHomeWithTheBackendsRecord() {
        val uid = signUp("ada@ripcoin.example")
        backend.addUser(uid, "ada_lovelace", "ada@ripcoin.example", 1234.5)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The static User fields are filled from the backend record before the delay ends.
        TestBackend.waitFor { User.user_name == "ada_lovelace" }
        assertEquals(uid, User.user_id)
        assertEquals("ada@ripcoin.example", User.email)
        assertEquals(1234.5, User.antc, 0.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3250))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSplashReportsVersion20210ToTheBackend() {
        val uid = signUp("grace@ripcoin.example")
        // The backend starts with an older email and the database holds the current one, so the
        // test can see which value the splash sends.
        backend.addUser(uid, "grace_hopper", "old@ripcoin.example", 0.0)
        FirebaseDatabase.getInstance().reference.child("users/$uid")
            .setValue(UserClass(uid, "grace@ripcoin.example", "grace_hopper"))
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash sends its version to the backend asynchronously, so the test polls until it
        // is stored.
        TestBackend.waitFor { TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["version"].asInt == 20210 }
        // The email from the database record has replaced the older email in the backend.
        assertEquals("grace@ripcoin.example", TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["email"].asString)
    }
}
