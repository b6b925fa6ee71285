/*
 * Drives AuthActivity under Robolectric through its splash, login, Google sign-in, password reset
 * and register routes, against the Firebase and backend objects that TestBackend prepares before
 * each test. Each test seeds accounts with account() and launches with start() or toLogin(). It
 * types into fields by their label, then checks the started activity, the latest toast,
 * FirebaseAuth.currentUser, UserObject or the user that the backend stored. The compose clock is
 * held during launch, so the splash's 2 s timer moves only when a test advances it. scenario is
 * set only by start(), so every test calls start() or toLogin() before tearDown closes it.
 */
package com.quavefen.antcoin

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.TestBackend
import com.quavefen.antcoin.utis.UserObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A phone-sized screen: the login column is taller than Robolectric's default 470dp. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(AndroidJUnit4::class)
class AuthActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<AuthActivity>
    private lateinit var activity: AuthActivity
    /**
     * Read when the test instance is built, so tearDown can put back whatever GoogleSignIn.account
     * held before a test such as the Google sign-in one replaced it.
     */
    private val googleAccount = GoogleSignIn.account

    @Before
    fun setUp() {
        TestBackend.freshApp()
        TestBackend.use()
    }

    @After
    fun tearDown() {
        GoogleSignIn.account = googleAccount
        scenario.close()
    }

    /** An account of the sign-in stand-in that the backend holds too; nobody is signed in after. */
    private fun account(mail: String, password: String, name: String): String {
        val auth = FirebaseAuth.getInstance()
        // Creating the account also signs it in, but the task completes only when the main looper
        // runs, so the next line idles it before currentUser is read.
        auth.createUserWithEmailAndPassword(mail, password)
        shadowOf(Looper.getMainLooper()).idle()
        val uid = auth.currentUser!!.uid
        // Signed out so the activity starts with nobody signed in; the uid is then registered with
        // the backend under the given name and mail with a balance of 0.0.
        auth.signOut()
        TestBackend.server.addUser(uid, name, mail, 0.0)
        return uid
    }

    /** Starts AuthActivity directly, as its test and start do, with the compose clock held. */
    private fun start() {
        // Held before launch so the splash's timer cannot fire during the launch or waitForIdle;
        // tests then move the clock by exact amounts.
        rule.mainClock.autoAdvance = false
        scenario = ActivityScenario.launch(AuthActivity::class.java)
        // Keeps the launched instance for the shadowOf and isFinishing checks.
        scenario.onActivity { activity = it }
        rule.waitForIdle()
    }

    /** The splash's 2 s, then the login route. */
    private fun toLogin() {
        start()
        // 3000 ms is past the splash's 2 s, so the login route is composed. autoAdvance is then
        // switched back on so that later clicks and network answers settle without manual clock
        // steps.
        rule.mainClock.advanceTimeBy(3000)
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Log In").assertExists()
    }

    /**
     * Selects editable nodes that carry the label text; index chooses among several, as in the
     * reset dialog, where its Email field is index 1.
     */
    private fun type(label: String, text: String, index: Int = 0) =
        rule.onAllNodes(hasText(label) and hasSetTextAction())[index].performTextInput(text)

    /** Network answers come back through the main looper; the compose clock runs beside it. */
    private fun waitFor(condition: () -> Boolean) = TestBackend.waitFor { rule.waitForIdle(); condition() }

    /** The activity went on to the main Compose screen and finished. */
    private fun assertOpenedMain() {
        // Peeks first so that polling leaves the intent queued; the next line then consumes it,
        // and the activity must also have called finish.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == MAIN }
        assertEquals(MAIN, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun splashWaitsTwoSecondsThenOpensLoginForAnyoneElse() {
        start()
        // 1900 ms is still inside the 2 s splash; another 200 ms brings the clock to 2100 ms,
        // which is past it.
        rule.mainClock.advanceTimeBy(1900)
        rule.onNodeWithText("Ant Network").assertExists()
        rule.onNodeWithText("Log In").assertDoesNotExist()
        rule.mainClock.advanceTimeBy(200)
        rule.onNodeWithText("Log In").assertExists()
        // Nobody is signed in, so the activity switches to login and starts no other activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun splashSendsASignedInUserToTheMainScreen() {
        val uid = account("splash@antc.example", "secret12", "splash_user")
        // Signed in before launch, so by the time start() returns, UserObject.user_id already
        // holds the uid, before any splash time has passed.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("splash@antc.example", "secret12")
        start()
        assertEquals(uid, UserObject.user_id)
        // 2100 ms passes the 2 s splash, after which a signed-in user goes to MAIN instead of
        // login.
        rule.mainClock.advanceTimeBy(2100)
        assertOpenedMain()
    }

    @Test
    fun logInOpensTheMainScreenWithTheBackendsUser() {
        val uid = account("grace@antc.example", "secret12", "grace_h")
        toLogin()
        type("Email", "grace@antc.example")
        type("Password", "secret12")
        rule.onNodeWithText("Log In").performClick()
        assertOpenedMain()
        assertEquals(uid, UserObject.user_id)
        // The uid is set when the main screen opens, but the name arrives from a later backend
        // fetch, so it is polled.
        waitFor { UserObject.user_name == "grace_h" }
        assertEquals("grace@antc.example", UserObject.email)
    }

    @Test
    fun aWrongPairShowsTheError() {
        account("wrong@antc.example", "secret12", "wrong_pair")
        toLogin()
        type("Email", "wrong@antc.example")
        type("Password", "secret13")
        rule.onNodeWithText("Log In").performClick()
        rule.waitForIdle()
        // The toast carries FirebaseAuth's own error message unchanged.
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun googleSignInAuthenticatesAndRegistersANewUser() {
        // The account that the sign-in picker hands back; tearDown restores the earlier value.
        GoogleSignIn.account = GoogleSignInAccount("100000000000000000016", "lin.google@antc.example", "Lin")
        toLogin()
        rule.onNodeWithText("Sign In with Google").performClick()
        rule.waitForIdle()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", picker.action)
        // Feeds the picker's own intent back as a RESULT_OK result, which the activity then takes
        // as the Google sign-in answer.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picker)
        assertOpenedMain()
        assertEquals("Google Login Successful", ShadowToast.getTextOfLatestToast())
        val user = TestBackend.get("/auth/get-user?email=lin.google@antc.example").getAsJsonObject("user")
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, user.get("user_id").asString)
        // The backend name is the part of the mail before @, not the account's display name Lin.
        assertEquals("lin.google", user.get("user_name").asString)
    }

    @Test
    fun resetPasswordSendsTheMailAndAnEmptyAddressShowsTheScreensMessage() {
        account("reset@antc.example", "secret12", "reset_user")
        toLogin()
        rule.onNodeWithText("Reset your password").performClick()
        // Sent with the field still empty, which keeps the dialog open and shows its validation
        // message.
        rule.onNodeWithText("Send reset mail").performClick()
        rule.onNodeWithText("Please enter a valid email").assertExists()
        // Index 1 is the reset dialog's Email field; index 0 is the login form's.
        type("Email", "reset@antc.example", index = 1)
        rule.onNodeWithText("Send reset mail").performClick()
        rule.waitForIdle()
        assertEquals("Password reset email sent", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("reset@antc.example"), FirebaseAuth.getInstance().sentResetMails)
        // The button is gone, so a successful send closes the reset dialog.
        rule.onNodeWithText("Send reset mail").assertDoesNotExist()
    }

    @Test
    fun resetPasswordForAnUnknownAddressShowsWhy() {
        toLogin()
        rule.onNodeWithText("Reset your password").performClick()
        type("Email", "nobody@antc.example", index = 1)
        rule.onNodeWithText("Send reset mail").performClick()
        rule.waitForIdle()
        assertEquals(
            "There is no user record corresponding to this identifier. The user may have been deleted.",
            ShadowToast.getTextOfLatestToast()
        )
        // No mail is recorded when FirebaseAuth rejects the address.
        assertTrue(FirebaseAuth.getInstance().sentResetMails.isEmpty())
    }

    @Test
    fun registerCreatesTheAccountAndTheBackendUser() {
        toLogin()
        // The first click opens the register route; the button with the same label there submits
        // the form.
        rule.onNodeWithText("Register").performClick()
        type("User Name", "katherine_j")
        type("Email", "katherine@antc.example")
        type("Password", "secret12")
        rule.onNodeWithText("Register").performClick()
        assertOpenedMain()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = TestBackend.get("/auth/get-user?user_id=$uid").getAsJsonObject("user")
        assertEquals("katherine@antc.example", user.get("email").asString)
        assertEquals("katherine_j", user.get("user_name").asString)
        assertEquals(uid, UserObject.user_id)
    }

    @Test
    fun aRefusedRegisterShowsWhyAndSignsNobodyIn() {
        account("taken@antc.example", "secret12", "taken_name")
        toLogin()
        rule.onNodeWithText("Register").performClick()
        type("User Name", "someone_new")
        type("Email", "taken@antc.example")
        type("Password", "secret12")
        rule.onNodeWithText("Register").performClick()
        rule.waitForIdle()
        // Firebase refuses the taken mail, and the toast shows its message.
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())

        // A free mail under a name that the backend holds: the backend refuses the user.
        rule.onNode(hasText("someone_new") and hasSetTextAction()).performTextReplacement("taken_name")
        rule.onNode(hasText("taken@antc.example") and hasSetTextAction()).performTextReplacement("other@antc.example")
        rule.onNodeWithText("Register").performClick()
        // The backend gives this refusal later, so the toast is polled instead of being read after
        // a single idle.
        waitFor { ShadowToast.getTextOfLatestToast() == "User name is already used" }
        // Firebase accepted the free mail, yet nobody is signed in afterwards, and the activity
        // neither starts MAIN nor finishes.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    companion object {
        /**
         * Compared as a plain class-name string with the component of the started intent.
         */
        const val MAIN = "com.quavefen.antcoin.MainComposeActivity"
    }
}
