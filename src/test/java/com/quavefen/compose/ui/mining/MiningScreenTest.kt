package com.quavefen.compose.ui.mining

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quavefen.TestBackend
import com.quavefen.compose.UserObj
import com.quavefen.compose.ui.home.MiningViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.function.LongSupplier

@RunWith(AndroidJUnit4::class)
class MiningScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val backend = TestBackend.use()
    private val realClock = backend.clock
    private val t0 = System.currentTimeMillis()
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        TestBackend.freshApp()
        backend.clock = LongSupplier { t0 }
    }

    @After
    fun tearDown() {
        backend.clock = realClock
    }

    private fun signIn(uid: String) {
        TestBackend.signIn(uid, 0.0)
        UserObj.user_id = uid
    }

    private fun startedOnServer(uid: String, hoursAgo: Long) {
        backend.clock = LongSupplier { t0 - hoursAgo * hour }
        assertEquals(200, TestBackend.post("/mining/start-mining", """{"user_id":"$uid","adsView":"false"}""").first)
        backend.clock = LongSupplier { t0 }
    }

    private fun waitForText(text: String) = rule.waitUntil(5000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startRunsAfterTheAdAndTheCountdownRuns() {
        signIn("cmine-start")
        startedOnServer("cmine-start", 20)
        var adShown = 0
        rule.setContent {
            MiningScreenView(LocalContext.current, rememberNavController(), MiningViewModel()) { action -> adShown++; action() }
        }
        waitForText("100 ANTc/h")
        rule.onNodeWithText("200 ANTc/h").assertExists()
        rule.onNodeWithText("00:00:00").assertExists()
        waitForText("Confirmation")
        rule.onNodeWithText("Start").assertIsEnabled().performClick()
        waitForText("12:00:00")
        assertEquals(1, adShown)
        assertFalse(TestBackend.get("/mining/get-mining-time?user_id=cmine-start")["mine_status"].asBoolean)
        rule.mainClock.advanceTimeBy(5000)
        waitForText("11:59:55")
    }

    @Test
    fun aRunningSessionCountsDownAndStartStaysDisabled() {
        signIn("cmine-running")
        startedOnServer("cmine-running", 3)
        var adShown = 0
        rule.setContent {
            MiningScreenView(LocalContext.current, rememberNavController(), MiningViewModel()) { action -> adShown++; action() }
        }
        waitForText("09:00:00")
        rule.onNodeWithText("Start").assertIsNotEnabled().performClick()
        rule.mainClock.advanceTimeBy(2000)
        waitForText("08:59:58")
        assertEquals(0, adShown)
    }
}
