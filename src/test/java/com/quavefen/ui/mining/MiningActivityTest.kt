/*
 * Tests MiningActivity and the mining endpoints of TestBackend with the server clock frozen at t0.
 * setUp fixes backend.clock and tearDown restores it, while postAt stamps requests hours before t0
 * so that sessions seem already running or finished. Idling the main looper then moves the
 * screen's own countdown forward without moving the server clock. From the numbers checked, a
 * session lasts 12 hours and pays 100 ANTc, or 200 ANTc when started with an ad.
 */
package com.quavefen.ui.mining

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quavefen.Dialog.AdsDialog
import com.quavefen.TestBackend
import com.quavefen.ripcoin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.function.LongSupplier
import kotlin.math.abs

@RunWith(AndroidJUnit4::class)
class MiningActivityTest {
    private val backend = TestBackend.use()
    /**
     * The real clock is captured when the test instance is built, before setUp replaces it, so
     * tearDown can put it back.
     */
    private val realClock = backend.clock
    /**
     * t0 is read once per test instance and is shared by the frozen clock and every past
     * timestamp.
     */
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


    /** A session started on the server [hoursAgo] hours before t0. */
    private fun startedOnServer(uid: String, hoursAgo: Long, adsView: String) {
        // .first is the HTTP status, and only 200 counts as a session that started.
        assertEquals(200, TestBackend.postAt(t0 - hoursAgo * hour, "/mining/start-mining", """{"user_id":"$uid","adsView":"$adsView"}""").first)
    }



    /**
     * This overload allows a tolerance of ±delta and reports the actual value on failure. For
     * example, an expected value of 28800 and an actual value of 28799 with a delta of 2 passes.
     */
    private fun assertEquals(expected: Int, actual: Int, delta: Int) = assertTrue("$actual", abs(expected - actual) <= delta)

    private fun open(): MiningActivity {
        val activity = Robolectric.buildActivity(MiningActivity::class.java).setup().get()
        // Waiting on both the label and the view model's miningTime means the screen has its
        // server answer and has drawn it.
        TestBackend.waitFor { activity.binding.tvTime.text.isNotEmpty() && activity.miningViewModel.miningTime.value != null }
        return activity
    }

    private fun tapLottieForAdsDialog(activity: MiningActivity): AdsDialog {
        // The animation is clickable only while no session runs, so it has to be clickable before
        // it can open the dialog.
        assertTrue(activity.binding.lotMining.isClickable)
        activity.binding.lotMining.performClick()
        // The cast fails if the latest dialog is anything other than an AdsDialog.
        return ShadowDialog.getLatestDialog() as AdsDialog
    }

    @Test
    fun statusArmedWithoutSessionAndCountingDownARunningOne() {
        TestBackend.signIn("miner-idle", 500.0)
        val idle = open().binding
        assertEquals("12:00:00", idle.tvTime.text.toString())
        assertTrue(idle.lotMining.isClickable)

        TestBackend.signIn("miner-running", 500.0)
        startedOnServer("miner-running", 3, "false")
        val b = open().binding
        // The session started 3 of 12 hours ago, so 9 hours remain; 3/12 gives 25%, and 500 + 100
        // * 3/12 = 525.
        TestBackend.waitFor { abs(TestBackend.secondsLeft(b.tvTime.text) - 9 * 3600) <= 2 }
        assertTrue(b.tvOran.text.startsWith("% 25.0"))
        assertEquals(25, b.pbwave.progress)
        assertEquals(525.0, b.tvTotalBalance.text.toString().toDouble(), 0.01)
        assertFalse(b.lotMining.isClickable)

        // One more hour of looper time gives 4/12 = 33.3% and 500 + 33.333, although the server
        // clock has not moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertEquals(8 * 3600, TestBackend.secondsLeft(b.tvTime.text), 2)
        assertTrue(b.tvOran.text.startsWith("% 33.3"))
        assertEquals(33, b.pbwave.progress)
        assertEquals(533.333, b.tvTotalBalance.text.toString().toDouble(), 0.01)
    }

    @Test
    fun claimInTheAdsDialogStartsASessionAndTheScreenCountsDown() {
        TestBackend.signIn("miner-claim", 0.0)
        val activity = open()
        val dialog = tapLottieForAdsDialog(activity)
        val claim = dialog.findViewById<Button>(R.id.btnClaim)
        // The plain claim button stays disabled until one second of looper time has passed.
        assertFalse(claim.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        claim.performClick()
        assertFalse(dialog.isShowing)

        val b = activity.binding
        TestBackend.waitFor { b.tvOran.text.startsWith("% 0.0") }
        val time = TestBackend.get("/mining/get-mining-time?user_id=miner-claim")
        assertFalse(time["mine_status"].asBoolean)
        // After the claim, the server reports mine_status false and a rate of 100 for a session
        // started without an ad.
        assertEquals(100, time["mining_rate"].asInt)
        assertEquals(12 * 3600, TestBackend.secondsLeft(b.tvTime.text), 2)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6))
        assertEquals(6 * 3600, TestBackend.secondsLeft(b.tvTime.text), 2)
        // Six of 12 hours at 100 gives 50.
        assertEquals(50.0, b.tvTotalBalance.text.toString().toDouble(), 0.01)
    }

    @Test
    fun aRewardedAdStartsADoubleSession() {
        TestBackend.signIn("miner-ad", 0.0)
        val activity = open()
        val dialog = tapLottieForAdsDialog(activity)
        // Idling runs pending main-looper work before the ad button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val watch = dialog.findViewById<Button>(R.id.btnClaimAds)
        assertTrue(watch.isEnabled)
        watch.performClick()

        val b = activity.binding
        TestBackend.waitFor { b.tvOran.text.startsWith("% 0.0") }
        // The ad-started session has a rate of 200, so 6 hours later the balance is 200 * 6/12 =
        // 100.
        assertEquals(200, TestBackend.get("/mining/get-mining-time?user_id=miner-ad")["mining_rate"].asInt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6))
        assertEquals(100.0, b.tvTotalBalance.text.toString().toDouble(), 0.01)
    }

    /** A rotation keeps the answer and fetches it again: two answers, after which leaving stops every countdown. */
    @Test
    fun aRotatedThenLeftScreenStopsCountingDown() {
        TestBackend.signIn("miner-left", 0.0)
        startedOnServer("miner-left", 3, "false")
        val screen = Robolectric.buildActivity(MiningActivity::class.java).setup()
        val first = screen.get()
        TestBackend.waitFor { first.miningViewModel.miningTime.value != null }
        val fetched = first.miningViewModel.miningTime.value
        // recreate() destroys the first activity. The !== check waits until the rotated screen has
        // fetched a new object rather than showing the one it kept.
        val rotated = screen.recreate().get()
        TestBackend.waitFor { rotated.miningViewModel.miningTime.value !== fetched }
        // After destroy, both screens' texts are recorded, and five seconds later neither may have
        // changed.
        screen.pause().stop().destroy()
        val shown = listOf(first, rotated).map { it.binding.tvTime.text.toString() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(shown, listOf(first, rotated).map { it.binding.tvTime.text.toString() })
    }

    @Test
    fun theServerRefusesASecondSessionAndCreditsAFinishedOne() {
        TestBackend.signIn("miner-twice", 10.0)
        // The session with an ad started 13 hours ago and has therefore finished.
        startedOnServer("miner-twice", 13, "true")
        // A new session is accepted because the old one has ended, and the finished one credits
        // its 200: 10 + 200 = 210.
        assertEquals(200, TestBackend.post("/mining/start-mining", """{"user_id":"miner-twice","adsView":"false"}""").first)
        // Starting again while the new session runs is refused.
        assertEquals(400, TestBackend.post("/mining/start-mining", """{"user_id":"miner-twice","adsView":"true"}""").first)
        assertEquals(210.0, TestBackend.get("/user/get-user?user_id=miner-twice")["data"].asJsonObject["antc"].asDouble, 0.0)
        // The reported rate belongs to the new session without an ad, not to the finished one.
        assertEquals(100, TestBackend.get("/mining/get-mining-time?user_id=miner-twice")["mining_rate"].asInt)
    }

    @Test
    fun historyListsTheSessionsNewestFirst() {
        TestBackend.signIn("miner-history", 0.0)
        startedOnServer("miner-history", 30, "false")
        // The older session ends at t0 - 18h and the newer one at t0 + 10h, and these end times
        // are what the history shows.
        startedOnServer("miner-history", 2, "true")
        val b = open().binding
        val pages = b.rcTransactions.getChildAt(0) as RecyclerView
        TestBackend.waitFor(step = Duration.ofMillis(20)) { pages.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, b.rcTransactions.adapter!!.itemCount)

        // Timestamps are formatted in UTC with a fixed pattern so that they match the history
        // labels regardless of the machine's zone.
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun page(i: Int): Pair<String, String> {
            // Switching pages without a smooth scroll binds the page directly, and the short-step
            // wait covers the moment before its holder exists.
            b.rcTransactions.setCurrentItem(i, false)
            TestBackend.waitFor(step = Duration.ofMillis(20)) { pages.findViewHolderForAdapterPosition(i) != null }
            val item = pages.findViewHolderForAdapterPosition(i)!!.itemView
            return item.findViewById<TextView>(R.id.tvTransactionValue).text.toString() to
                item.findViewById<TextView>(R.id.tvTimestamp).text.toString()
        }
        assertEquals("+200 ANTc" to utc.format(Date(t0 + 10 * hour)), page(0))
        assertEquals("+100 ANTc" to utc.format(Date(t0 - 18 * hour)), page(1))
        assertEquals(android.view.View.GONE, b.progressBarTransactions.visibility)
        // There is one dot per session in the history.
        assertEquals(2, (b.dotsindicatortransactions.getChildAt(0) as android.view.ViewGroup).childCount)
    }
}
