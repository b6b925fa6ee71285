/*
 * Opens the Explore tab of MainComposeActivity after two other users have started mining sessions.
 * It checks the transaction figure, the mining chart and the polled transaction list against the
 * backend's own explore endpoints. setUp pins the backend's clock to t0, so sessions started hours
 * before t0 land on fixed points of the graph, and tearDown restores the clock.
 */
package com.quavefen.antcoin.ui.explore

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.LineChart
import com.quavefen.TestBackend
import com.quavefen.waitForState
import com.quavefen.waitForText
import com.quavefen.antcoin.MainComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.google.gson.JsonParser
import java.net.URL
import java.util.function.LongSupplier

/** The Compose app's Explore tab, opened from MainComposeActivity's bottom bar. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1500dp")
class ExploreScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val backend = TestBackend.use()
    private val realClock = backend.clock
    private val t0 = System.currentTimeMillis()
    private lateinit var scenario: ActivityScenario<MainComposeActivity>

    @Before
    fun setUp() {
        TestBackend.freshApp()
        backend.clock = LongSupplier { t0 }
    }

    @After
    fun tearDown() {
        backend.clock = realClock
        if (::scenario.isInitialized) scenario.close()
    }

    /**
     * Signs the uid in with a zero balance and starts its mining session hoursAgo hours before t0.
     */
    private fun mine(uid: String, hoursAgo: Long) {
        TestBackend.signIn(uid, 0.0)
        assertEquals(200, TestBackend.postAt(t0 - hoursAgo * 3_600_000L, "/mining/start-mining", """{"user_id":"$uid","adsView":"false"}""").first)
    }


    /**
     * Depth-first search of the view tree for the first LineChart, returning null if there is
     * none.
     */
    private fun chart(v: View): LineChart? = v as? LineChart ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chart(g.getChildAt(it)) } }

    /**
     * The chart's expected y values, read straight from the backend's mining-graph endpoint in the
     * same order.
     */
    private fun graph() = JsonParser.parseString(URL(backend.url() + "/explore/mining-graph").readText()).asJsonArray
        .map { it.asJsonObject["total_value"].asString.toFloat() }

    private fun transactionCount() = JsonParser.parseString(URL(backend.url() + "/explore/market-cap").readText()).asJsonArray
        .first { it.asJsonObject["code"].asString == "total_transaction" }.asJsonObject["data"].asString.toInt()

    @Test
    fun coinCardChartAndPolledTransactions() {
        mine("explorer-a", 2)
        mine("explorer-b", 0)
        TestBackend.signInCompose("explorer@ripcoin.example", "explorer", 0.0)
        scenario = ActivityScenario.launch(MainComposeActivity::class.java)
        rule.waitForIdle()
        rule.onNodeWithContentDescription("explore").performClick()
        // The screen shows the backend's count with one decimal place.
        rule.waitForText("${transactionCount()}.0")
        var decor: View? = null
        scenario.onActivity { decor = it.window.decorView }
        // The chart gets its data only after a fetch, so the test waits until that data is set.
        rule.waitForState { chart(decor!!)?.data != null }
        val set = chart(decor!!)!!.data.dataSets[0]
        val points = (0 until set.entryCount).map { set.getEntryForIndex(it).y }
        assertEquals(graph(), points)
        assertEquals(24, points.size)
        // Points 21 and 23 must reach at least 100; these are the points that the test expects the
        // session started 2 hours before t0 and the one started at t0 to raise.
        assertTrue(points[21] >= 100f && points[23] >= 100f)

        // The list is fetched after each turn of its progress ring (50 steps of 125 ms).
        rule.onNode(hasScrollAction()).performScrollToIndex(3)
        rule.onNodeWithText("No transactions available").assertExists()
        // One turn is 50 × 125 = 6250 ms, so 6500 ms passes the first fetch.
        rule.mainClock.advanceTimeBy(6_500)
        rule.waitForText("Miner: explorer-b")
        rule.onNodeWithText("Miner: explorer-a").assertExists()
        mine("explorer-c", 0)
        rule.mainClock.advanceTimeBy(3_000)
        // The clock is now at 9500 ms, and the second turn ends at 12500 ms, so the new session is
        // not listed yet.
        rule.onNodeWithText("Miner: explorer-c").assertDoesNotExist()
        rule.mainClock.advanceTimeBy(3_500)
        // 6500 + 3000 + 3500 = 13000 ms passes the second turn, whose fetch lists explorer-c.
        rule.waitForText("Miner: explorer-c")
    }
}
