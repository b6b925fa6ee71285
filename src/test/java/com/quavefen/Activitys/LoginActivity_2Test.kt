/*
 * Robolectric tests drive LoginActivity_2 through password and Google sign-in. They check the
 * resulting User.user_id, the next started activity, whether the activity finishes and the message
 * shown. Each test gets the backend from TestBackend.use, resets it in setUp and clears
 * User.user_id. After each action, idle() drains the main looper so auth and database callbacks
 * have run before the assertions. Google tests set GoogleSignIn.account before building the
 * activity, then answer the picker through pickGoogleAccount.
 */
package com.quavefen.Activitys

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.R
import com.quavefen.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A sign-in whose Google credential step fails as it does without a network. */
fun offlineAuth() = object : FirebaseAuth() {
    // Every credential sign-in fails with a network FirebaseException, whose message reappears in
    // the toast checked by the failed Google test. All other FirebaseAuth members keep their
    // inherited behaviour.
    override fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseException("A network error has occurred."))
}

/** Reads one node of the database stand-in, as the app's single-value listeners do. */
fun readDatabase(path: String): DataSnapshot {
    var snapshot: DataSnapshot? = null
    FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) { snapshot = dataSnapshot }
        override fun onCancelled(databaseError: DatabaseError) {}
    })
    // The listener only stores the snapshot. Draining the looper lets onDataChange run, and the !!
    // below fails the test if it never did, as on cancellation.
    shadowOf(Looper.getMainLooper()).idle()
    return snapshot!!
}

@RunWith(AndroidJUnit4::class)
class LoginActivity_2Test {
    /**
     * JUnit makes a new instance per test, so TestBackend.use runs once for each test.
     */
    private val backend = TestBackend.use()

    @Before
    fun setUp() {
        TestBackend.freshApp()
        // Cleared so that a user id set by an earlier test cannot satisfy the uid assertions.
        User.user_id = ""
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(mail: String, password: String): LoginActivity_2 {
        val activity = Robolectric.buildActivity(LoginActivity_2::class.java).setup().get()
        activity.findViewById<TextView>(R.id.etEmail).text = mail
        activity.findViewById<TextView>(R.id.etPassword).text = password
        return activity
    }

    /** Taps the Google button and answers the picker that it launches with the stand-in's intent. */
    private fun pickGoogleAccount(activity: LoginActivity_2, resultCode: Int) {
        activity.findViewById<TextView>(R.id.btnGoogleLogin).performClick()
        // nextStartedActivity returns the intent the click started, and its action confirms it is
        // the Google sign-in picker.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", picker.action)
        shadowOf(activity).receiveResult(picker, resultCode, picker)
        idle()
    }

    @Test
    fun theRightPairSignsInAndOpensHome() {
        // The account is created and then signed out, so the login below starts with no current
        // user and has to sign in by password.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ada@ripcoin.example", "secret12")
        idle()
        val uid = auth.currentUser!!.uid
        auth.signOut()

        val activity = login("ada@ripcoin.example", "secre")
        // Enabling is checked on both sides: the button is off here and on once the 8-character
        // password replaces this one.
        assertFalse("5 password characters keep the button off", activity.findViewById<TextView>(R.id.btnLogin).isEnabled)
        activity.findViewById<TextView>(R.id.etPassword).text = "secret12"
        val button = activity.findViewById<TextView>(R.id.btnLogin)
        assertTrue(button.isEnabled)
        button.performClick()
        idle()

        // A successful login must store the uid, start HomeActivity and finish the login screen.
        assertEquals(uid, User.user_id)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPairShowsTheMessageAndStays() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@ripcoin.example", "secret12")
        FirebaseAuth.getInstance().signOut()
        val activity = login("ada@ripcoin.example", "wrong-password")
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        idle()

        // The failure is shown as a Snackbar, found through the Material library's snackbar_text
        // id in the decor view.
        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Username or password is wrong", snackbar.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun googleSignInWritesTheNewUserAndOpensHome() {
        GoogleSignIn.account = GoogleSignInAccount("100000000000000000042", "grace.hopper@gmail.com", "Grace Hopper")
        val activity = Robolectric.buildActivity(LoginActivity_2::class.java).setup().get()
        pickGoogleAccount(activity, Activity.RESULT_OK)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(uid, User.user_id)
        // The users/<uid> node must hold the record written on the first Google sign-in. Its
        // user_name is the part of the email before the at sign.
        val record = readDatabase("users/$uid").getValue(UserClass::class.java)!!
        assertEquals("grace.hopper@gmail.com", record.email)
        assertEquals("grace.hopper", record.user_name)
        assertEquals("No Registered Wallet", record.cuzdan_kodu)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A fresh ProfileActivity loads the same record. waitFor polls until the level text reads
        // Lvl.1 before the name and email are compared.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val text = { id: Int -> profile.findViewById<TextView>(id).text.toString() }
        TestBackend.waitFor { text(R.id.tvLevel) == "Lvl.1" }
        assertEquals(listOf("grace.hopper", "grace.hopper@gmail.com"), listOf(text(R.id.tvUserName), text(R.id.tvEmail)))
    }

    @Test
    fun aFailedGoogleCredentialSignInShowsTheErrorWithoutTheSpinner() {
        GoogleSignIn.account = GoogleSignInAccount("100000000000000000043", "alan.turing@gmail.com", "Alan Turing")
        val activity = Robolectric.buildActivity(LoginActivity_2::class.java).setup().get()
        // Replaced after setup and before the click, so only the credential sign-in meets the
        // failure.
        activity.mAuth = offlineAuth()
        pickGoogleAccount(activity, Activity.RESULT_OK)

        assertEquals("Error: A network error has occurred.", ShadowToast.getTextOfLatestToast())
        // The loading dialog must be dismissed after the failure, and !! fails the test if it was
        // never created.
        assertFalse(activity.loading!!.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aCancelledGoogleSignInStaysOnLogin() {
        // A null account together with RESULT_CANCELED models backing out of the picker.
        GoogleSignIn.account = null
        val activity = Robolectric.buildActivity(LoginActivity_2::class.java).setup().get()
        pickGoogleAccount(activity, Activity.RESULT_CANCELED)

        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
