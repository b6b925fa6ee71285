/*
 * Launches MainComposeActivity under Robolectric for a user whom TestBackend signs in with a
 * balance of 1234.5. It checks the start-up side effects, the home screen, the social carousel,
 * staking, withdrawal and the profile's sign-out. setUp pins the backend's clock to t0, so postAt
 * calls placed hours before t0 give known elapsed times, and tearDown restores the saved clock.
 * Results are read from the screen through waitForText and also from the backend's HTTP endpoints,
 * the Firebase database through dbValue, the clipboard, toasts and started intents. scenario is
 * set only by start(), so tearDown checks isInitialized before closing it.
 */
package com.quavefen.antcoin

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.quavefen.Services.Ads
import com.quavefen.Services.Mining
import com.quavefen.TestBackend
import com.quavefen.waitForText
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.ripcoin.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.util.function.LongSupplier

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1500dp")
class MainComposeActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val backend = TestBackend.use()
    /**
     * Saved at construction so tearDown can give the shared backend its own clock back after setUp
     * replaces it.
     */
    private val realClock = backend.clock
    /**
     * Fixed once per test instance; every backend time that the test sets is an offset from it.
     */
    private val t0 = System.currentTimeMillis()
    /**
     * Milliseconds in an hour, used to turn hour offsets into backend times.
     */
    private val hour = 3_600_000L
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainComposeActivity>
    private lateinit var activity: MainComposeActivity
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        // From here on the backend's current time is always t0, so a stake placed at t0 minus 13
        // hours stays exactly 13 hours old however long the test runs.
        backend.clock = LongSupplier { t0 }
        // Cleared before signInCompose, whose mail, name and 1234.5 balance are what the tests
        // later expect to see on screen.
        UserObject.user_name = "user_name_ex"
        UserObject.totalBalance = 0.0
        uid = TestBackend.signInCompose("main@ripcoin.example", "main_user", 1234.5)
    }

    @After
    fun tearDown() {
        backend.clock = realClock
        if (::scenario.isInitialized) scenario.close()
    }

    /** A direct start, as the start and the other tests open a screen. */
    private fun start() {
        scenario = ActivityScenario.launch(MainComposeActivity::class.java)
        scenario.onActivity { activity = it }
        rule.waitForIdle()
    }


    /**
     * Reads the first item of the primary clip; with no clip the !! throws, so it is called only
     * after a copy click.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /**
     * The listener fires only when the main looper runs, so the idle below sets the value before
     * return; it stays null if the path holds nothing or the read is cancelled.
     */
    private fun dbValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    /** The backend's stake of the user, then its clock at now. */
    private fun stakeAt(hoursAgo: Long, value: Int) {
        // The first part of postAt's result is compared as the HTTP status; anything but 200 fails
        // the test during its setup.
        assertEquals(200, TestBackend.postAt(t0 - hoursAgo * hour, "/stake/add-stake", """{"user_id":"$uid","value":$value}""").first)
    }

    private fun stake() = TestBackend.get("/stake/get-staking?user_id=$uid")

    private fun openFromMenu(label: String) {
        // Waits for the home portfolio to render so that the menu entry exists before it is
        // clicked.
        rule.waitForText("Portfolio", substring = true)
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    @Test
    fun startUpWritesTheUserReportsTheVersionAndRegistersPush() {
        ShadowLog.clear()
        // Logs and tags are cleared so only what this start writes is checked.
        OneSignal.User.tags.clear()
        UserObject.user_name = "main_user"
        start()
        val token = FirebaseMessaging.getInstance().token.result
        // The token is written after start-up, so the path is polled until it matches.
        TestBackend.waitFor { dbValue("users/$uid/fcm_token") == token }
        val user = dbValue("users/$uid") as Map<*, *>
        assertEquals(listOf(uid, "main_user", "main@ripcoin.example", "33000"), listOf(user["user_id"], user["user_name"], user["email"], user["version"]))
        // The backend receives the version asynchronously, so the test polls until the field is
        // not null and equals the same value.
        TestBackend.waitFor { TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["version"].let { !it.isJsonNull && it.asInt == 33000 } }
        assertEquals(Ads.ONESIGNAL_APP_ID, OneSignal.appId)
        assertEquals(mapOf("user_id" to uid, "version" to "33000"), OneSignal.User.tags)
        assertTrue(ShadowLog.getLogsForTag(activity.TAG).any { it.msg.startsWith("Interstitial yüklendi") })
        // The activity must have asked for the notification permission at start.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun anActionWaitingForTheInterstitialGoesOnWhenTheAdCloses() {
        start()
        var done = false
        // The action must not run at once: it waits for the ad to close, which happens only after
        // the main looper runs.
        activity.showInterstitialAdIfReady { done = true }
        assertFalse(done)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
    }

    @Test
    fun homeGreetsShowsTheCachedPortfolioCopiesTheIdAndListsStatisticsAndNews() {
        start()
        rule.waitForText("Hello, main_user", substring = true)
        rule.waitForText("1,234.50", substring = true)
        // The balance is also cached in shared preferences, as a string.
        assertEquals("1234.5", app.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE).getString("total_balance", null))
        // The id is shown as its first 8 characters plus ***; the first clickable sibling copies
        // the whole uid.
        rule.onNodeWithText(uid.take(8) + "***").onSiblings().filter(hasClickAction()).onFirst().performClick()
        assertEquals(uid, clipboard())
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast())
        // Scrolling the first scrollable list to index 2 and then to index 3 brings the statistics
        // item and then the news item into composition.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(2)
        rule.waitForText("Accounts on the network", substring = true)
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(3)
        rule.waitForText("RipCoin mining is live", substring = true)
    }

    @Test
    fun aFailedBalanceFetchKeepsTheLastPortfolio() {
        // Seeds the cached balance before launch, because the fetch below cannot succeed.
        app.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE).edit().putString("total_balance", "1234.5").commit()
        // Binding port 0 picks a free port, and use closes the socket at once, which leaves the
        // mining base URL pointing at it.
        Mining.baseurl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } // nothing listens there
        start()
        // A log under the getBalance tag shows that the failed fetch has been handled; the screen
        // must still show the cached 1,234.50.
        TestBackend.waitFor { ShadowLog.getLogsForTag("getBalance").isNotEmpty() }
        rule.waitForText("1,234.50", substring = true)
    }

    @Test
    fun theSocialCarouselMovesOnAndATapOpensTheCardsLink() {
        start()
        rule.waitForText("Wallet on Store", substring = true)
        // The 4500 ms step and then the 4000 ms step each move the carousel to its next card:
        // Store, then Telegram, then Twitter.
        rule.mainClock.advanceTimeBy(4500)
        rule.waitForText("Example Network on Telegram", substring = true)
        rule.mainClock.advanceTimeBy(4000)
        rule.waitForText("Example Network on Twitter", substring = true)
        rule.waitForIdle()
        rule.onNodeWithText("Example Network on Twitter").performClick()
        // Drains the started intents until a VIEW intent appears; first throws if the queue runs
        // out without one.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW to "https://twitter.com/example_account", intent.action to intent.dataString)
    }

    @Test
    fun stakeShowsItsFiguresAndRewardsClaimsAddsAndRemoves() {
        // Stakes 500 at t0 minus 13 hours and claims at t0 minus 7 hours, so one 6 hour period had
        // passed at that claim and 7 hours have passed since it at t0.
        stakeAt(13, 500)
        assertEquals(200, TestBackend.postAt(t0 - 7 * hour, "/stake/claim-stake", """{"user_id":"$uid"}""").first)
        start()
        openFromMenu("Stake")
        rule.waitForText("500.0 ANTN", substring = true)
        rule.waitForText("5.0 ANTN (0.01%) every 6 hours", substring = true)
        rule.waitForText("+ 5.0 ANTN", substring = true)
        rule.waitForText("Claim", substring = true)
        rule.onNodeWithText("Claim").performClick()
        // 744.5 is 1234.5 minus the 500 staked plus two rewards of 5.0: the one claimed at t0
        // minus 7 hours and this one.
        TestBackend.waitFor { stake()["total_balance"].asDouble == 744.5 }
        // After the claim the countdown restarts at a full 6 hours, because the backend's clock
        // stays at t0.
        rule.waitForText("06:00:00", substring = true)
        rule.onNodeWithText("Add").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("200")
        rule.onNodeWithText("Okay").performClick()
        // Adding 200 to the 500 staked gives 700.
        TestBackend.waitFor { stake()["staking_balance"].asDouble == 700.0 }
        rule.waitForText("700.0 ANTN", substring = true)
        rule.onNodeWithText("Remove").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("-50")
        // A negative amount keeps Okay disabled.
        rule.onNodeWithText("Okay").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("150")
        rule.onNodeWithText("Okay").performClick()
        // Removing 150 from 700 leaves 550.
        TestBackend.waitFor { stake()["staking_balance"].asDouble == 550.0 }
        rule.waitForText("550.0 ANTN", substring = true)
    }

    @Test
    fun theAddDialogKeepsToTheServersLimitsAndTheBalance() {
        start()
        openFromMenu("Stake")
        rule.waitForText("Total Stake", substring = true)
        rule.onNodeWithText("Add").performClick()
        val field = rule.onNode(hasSetTextAction())
        field.performTextReplacement("50")
        // 50 is below the dialog's minimum, so Okay stays off.
        rule.onNodeWithText("Okay").assertIsNotEnabled()
        // Amounts above the balance are clamped to it: 20000 and 2000 both become 1234.5, which
        // enables Okay.
        field.performTextReplacement("20000")
        field.assert(hasText("1234.5"))
        rule.onNodeWithText("Okay").assertIsEnabled()
        field.performTextReplacement("2000")
        field.assert(hasText("1234.5"))
        rule.onNodeWithText("Okay").assertIsEnabled()
    }

    @Test
    fun theAddDialogKeepsOkayOffWhenTheBalanceIsUnderTheMinimum() {
        // Staking 1200 leaves 34.5 of the 1234.5 balance, which home shows as 34.50.
        stakeAt(1, 1200)
        start()
        rule.waitForText("34.50", substring = true)
        openFromMenu("Stake")
        rule.onNodeWithText("Add").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("200")
        // 200 is clamped to that 34.5, which is under the minimum, so Okay stays disabled.
        rule.onNode(hasSetTextAction()).assert(hasText("34.5"))
        rule.onNodeWithText("Okay").assertIsNotEnabled()
    }

    @Test
    fun withdrawShowsTheWalletAndSendsARequest() {
        start()
        openFromMenu("Withdraw")
        // The wallet appears on the backend only after the screen opens, so its lookup is polled
        // until it succeeds.
        TestBackend.waitFor { TestBackend.get("/wallet/get-wallet-by-user-id?user_id=$uid")["success"].asBoolean }
        val key = TestBackend.get("/wallet/get-wallet-by-user-id?user_id=$uid")["wallet"].asJsonObject["publicKey"].asString
        // The address is shown shortened to its first and last 8 characters.
        rule.waitForText(key.take(8) + "....." + key.takeLast(8), substring = true)
        rule.waitForText("1,234.50", substring = true)
        // Among the clickable children beside the label, the second reveals the full key and the
        // first copies it.
        rule.onNodeWithText("Wallet Address").onParent().onChildren().filter(hasClickAction())[1].performClick()
        rule.onNodeWithText(key).assertExists()
        rule.onNodeWithText("Wallet Address").onParent().onChildren().filter(hasClickAction())[0].performClick()
        assertEquals(key, clipboard())
        rule.onNodeWithText("Send Request").onSiblings().filter(hasClickAction()).onFirst().performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The send dialog is built from views, so its field and button are reached by id and not
        // through the compose rule.
        dialog.findViewById<EditText>(R.id.etNumber).setText("1000")
        dialog.findViewById<android.view.View>(R.id.btnSendReq).performClick()
        // Nothing on the screen asks for a frame after the view dialog's tap, so the test sends the
        // state that the answer wrote and moves the compose clock itself.
        TestBackend.waitFor {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            rule.mainClock.advanceTimeByFrame()
            ShadowToast.showedToast("Withdraw request added")
        }
        assertTrue(!dialog.isShowing)
        // 1234.5 less the 1000 requested leaves 234.50, and the request is listed as pending under
        // this miner.
        rule.waitForText("234.50", substring = true)
        rule.waitForText("Miner: $uid", substring = true)
        rule.waitForText("1000 ANTC (pending)", substring = true)
    }

    @Test
    fun profileShowsTheUserAndSignOutOpensSignIn() {
        start()
        rule.waitForText("1,234.50", substring = true)
        rule.onNodeWithContentDescription("profile").performClick()
        rule.waitForText("Hello, main_user", substring = true)
        rule.onNodeWithText("1234.5 ANT").assertExists()
        rule.onNodeWithText("main@ripcoin.example").assertExists()
        rule.onNodeWithText(uid).onSiblings().filter(hasClickAction()).onFirst().performClick()
        assertEquals(uid, clipboard())
        rule.onNodeWithText("Sign Out").performClick()
        // Sign Out clears FirebaseAuth's user at once and starts AuthActivity, which is found by
        // draining every started intent.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == AuthActivity::class.java.name })
    }
}
