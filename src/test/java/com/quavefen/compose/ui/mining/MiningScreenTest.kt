/*
 * Drives the Compose Mining tab against TestBackend with the backend clock frozen at t0. A session
 * posted as started N hours before t0 therefore shows a fixed countdown: 3 h ago gives 09:00:00,
 * and 20 h ago gives 00:00:00. Each test signs a user in, posts a start at a past time, launches
 * MainComposeActivity and taps the mining tab. It then checks the countdown, the Start button and
 * whether an interstitial was logged. The countdown ticks on the Compose rule's main clock, which
 * advanceTimeBy moves while the backend clock stays at t0.
 */
package com.quavefen.compose.ui.mining

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quavefen.TestBackend
import com.quavefen.waitForText
import com.quavefen.antcoin.MainComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.function.LongSupplier

/** The Compose app's Mining tab, opened from MainComposeActivity's bottom bar. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1500dp")
class MiningScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * use() runs at construction, before setUp; realClock keeps the backend's own clock so
     * tearDown can put it back for later tests.
     */
    private val backend = TestBackend.use()
    private val realClock = backend.clock
    /**
     * Read once per test instance; the frozen clock and every postAt time derive from it, so
     * elapsed times come out in whole hours.
     */
    private val t0 = System.currentTimeMillis()
    private val hour = 3_600_000L
    private lateinit var scenario: ActivityScenario<MainComposeActivity>
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        backend.clock = LongSupplier { t0 }
    }

    @After
    fun tearDown() {
        backend.clock = realClock
        // A test that fails before openMiningTab never launched the activity, so only a scenario
        // that exists is closed.
        if (::scenario.isInitialized) scenario.close()
    }

    /** A signed-in user whose session the backend started hoursAgo. */
    private fun startedOnServer(name: String, hoursAgo: Long) {
        uid = TestBackend.signInCompose("$name@ripcoin.example", name, 0.0)
        // The start is posted with the backend's time set hoursAgo before t0, with adsView false;
        // the pair's first value is the HTTP status.
        assertEquals(200, TestBackend.postAt(t0 - hoursAgo * hour, "/mining/start-mining", """{"user_id":"$uid","adsView":"false"}""").first)
    }

    private fun openMiningTab() {
        scenario = ActivityScenario.launch(MainComposeActivity::class.java)
        rule.waitForIdle()
        // Waiting for idle first lets the bottom bar with the "mining" content description be
        // composed before it is clicked.
        rule.onNodeWithContentDescription("mining").performClick()
    }


    /**
     * True when the activity logged a message with this prefix under that tag since the last
     * ShadowLog.clear(), which is why each test clears the log just before tapping Start.
     */
    private fun adShown() = ShadowLog.getLogsForTag("MainComposeActivity TAG").any { it.msg.startsWith("Interstitial açıldı") }

    @Test
    fun startRunsAfterTheAdAndTheCountdownRuns() {
        startedOnServer("cmine-start", 20)
        openMiningTab()
        // An expired session shows both rates, 100 and 200 per hour, and a zeroed countdown.
        rule.waitForText("100 ANTc/h")
        rule.onNodeWithText("200 ANTc/h").assertExists()
        rule.onNodeWithText("00:00:00").assertExists()
        rule.waitForText("Confirmation")
        ShadowLog.clear()
        rule.onNodeWithText("Start").assertIsEnabled().performClick()
        rule.waitForText("12:00:00")
        assertTrue(adShown())
        // The backend still reports mine_status false here, although the countdown reads 12:00:00
        // and the ad was shown.
        assertFalse(TestBackend.get("/mining/get-mining-time?user_id=$uid")["mine_status"].asBoolean)
        // Five seconds on the Compose clock take the countdown from 12:00:00 to 11:59:55 while the
        // backend clock stays at t0.
        rule.mainClock.advanceTimeBy(5000)
        rule.waitForText("11:59:55")
    }

    @Test
    fun aRunningSessionCountsDownAndStartStaysDisabled() {
        startedOnServer("cmine-running", 3)
        openMiningTab()
        rule.waitForText("09:00:00")
        ShadowLog.clear()
        // Start is disabled while a session runs, so this click does nothing and no ad is logged.
        rule.onNodeWithText("Start").assertIsNotEnabled().performClick()
        rule.mainClock.advanceTimeBy(2000)
        // 3 h into a 12 h session leaves 09:00:00, and 2 s later it reads 08:59:58.
        rule.waitForText("08:59:58")
        assertFalse(adShown())
    }
}
