package com.quavefen.ripcoin.Activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Activitys.offlineAuth
import com.quavefen.Activitys.readDatabase
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.LoginActivity
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {
    @Before
    fun setUp() {
        TestBackend.freshApp()
        // Cleared so the equality checks after sign-in prove the login set it.
        User.user_id = ""
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@ripcoin.example", "secret12")
        idle()
        FirebaseAuth.getInstance().signOut()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.type(id: Int, text: String) {
        // Sets the field's text directly; the login button's enabled state still follows it, as
        // the short-password check shows.
        findViewById<TextView>(id).text = text
    }

    @Test
    fun theRightPairOpensMain() {
        val activity = open()
        activity.type(R.id.etEmail, "ada@ripcoin.example")
        activity.type(R.id.etPassword, "secr")
        assertFalse("4 characters are too short", activity.findViewById<TextView>(R.id.btnLogin).isEnabled)
        activity.type(R.id.etPassword, "secret12")
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        idle()

        // The e-mail sign-in leaves the uid in User.user_id, then MainActivity starts and the
        // login screen finishes.
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, User.user_id)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPairShowsTheMessage() {
        val activity = open()
        activity.type(R.id.etEmail, "ada@ripcoin.example")
        activity.type(R.id.etPassword, "wrong-password")
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        idle()

        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // A wrong password shows this snackbar, starts no activity and leaves no signed-in user.
        assertEquals("Username or password is wrong", snackbar.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun googleSignInWritesTheNewUserAndOpensMain() {
        // The account that the Google sign-in flow returns in this test.
        GoogleSignIn.account = GoogleSignInAccount("100000000000000000077", "alan.turing@gmail.com", "Alan Turing")
        val activity = open()
        activity.findViewById<TextView>(R.id.btnGoogleLogin).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        // The picker's result is fed back with its own intent as the data, which completes the
        // Google sign-in.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picker)
        idle()

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(uid, User.user_id)
        val record = readDatabase("users/$uid").getValue(UserClass::class.java)!!
        assertEquals("alan.turing@gmail.com", record.email)
        // The new user's record stores the full e-mail and, as user_name, the part before the @.
        assertEquals("alan.turing", record.user_name)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedGoogleSignInClosesTheLoader() {
        val activity = open()
        // Swapping in offlineAuth() makes the Firebase sign-in fail with a network error, which
        // the activity reports with a toast before dismissing the loader.
        activity.mAuth = offlineAuth()
        activity.findViewById<TextView>(R.id.btnGoogleLogin).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picker)
        idle()

        assertEquals("Error: A network error has occurred.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.loading!!.isShowing)
    }

    @Test
    fun theForgotPasswordDialogSendsTheResetMail() {
        val activity = open()
        activity.findViewById<TextView>(R.id.forgotPassword).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val mail = dialog.findViewById<TextView>(R.id.etEmail)
        // This address is refused with a toast, and no reset mail is recorded.
        mail.text = "a@b.io"
        dialog.findViewById<android.view.View>(R.id.btnGonder).performClick()
        idle()
        assertEquals("Enter your full e-mail address", ShadowToast.getTextOfLatestToast())
        assertTrue(FirebaseAuth.getInstance().sentResetMails.isEmpty())

        mail.text = "nobody@ripcoin.example"
        dialog.findViewById<android.view.View>(R.id.btnGonder).performClick()
        // The reset request completes asynchronously, so the looper runs for 2 s; an unknown
        // address fails and the dialog stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Mail could not be sent. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        mail.text = "ada@ripcoin.example"
        dialog.findViewById<android.view.View>(R.id.btnGonder).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A known address records exactly one sent mail, shows the success toast and closes the
        // dialog.
        assertEquals(listOf("ada@ripcoin.example"), FirebaseAuth.getInstance().sentResetMails)
        assertEquals("Mail has been sent. Please Check Your Email", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }
}
