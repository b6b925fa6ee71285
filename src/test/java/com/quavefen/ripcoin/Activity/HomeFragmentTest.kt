/*
 * Opens MainActivity for a user signed in with a balance of 1234.5 and checks what its
 * HomeFragment shows, reading views by id from the shell. Sessions are posted to TestBackend at a
 * past time. The looper is then idled for set spans with after() so the fragment's delayed loads
 * and timers run, while waitFor polls until network results reach the views. setUp sets socketOpen
 * to false, and tests that need the socket call useSocket(); tearDown restores the clock and the
 * closed socket for later tests. RecyclerView rows are laid out by hand with row() before their
 * views are read.
 */
package com.quavefen.ripcoin.Activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.Activity.Fragments.HomeFragment
import com.quavefen.ripcoin.R
import com.quavefen.ui.withdraw.WithdrawActivity
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.NumberFormat
import java.time.Duration
import java.util.Locale
import java.util.function.LongSupplier
import kotlin.math.abs

/** The older app's Home tab, as the shell (MainActivity) opens it for a signed-in user. */
@RunWith(AndroidJUnit4::class)
class HomeFragmentTest {
    private val backend = TestBackend.use()
    private val realClock = backend.clock
    private lateinit var uid: String
    private lateinit var shell: MainActivity

    @Before
    fun setUp() {
        TestBackend.freshApp()
        // nanoTime makes the e-mail unique, so each test gets its own account.
        uid = TestBackend.account("home-${System.nanoTime()}@ripcoin.example")
        TestBackend.signIn(uid, 1234.5)
        backend.socketOpen = false
    }

    @After
    fun tearDown() {
        backend.clock = realClock
        backend.socketOpen = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the looper for the given seconds, truncated to whole milliseconds: 2.5 gives 2500 ms.
     */
    private fun after(seconds: Double) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    private fun home(): HomeFragment {
        shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return shell.supportFragmentManager.findFragmentById(R.id.frameLayout) as HomeFragment
    }

    private fun <T : View> view(id: Int): T = shell.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun startedOnServer(hoursAgo: Double, ads: Boolean) {
        // hoursAgo may be fractional: 11.5 gives 41,400,000 ms before now.
        TestBackend.postAt(System.currentTimeMillis() - (hoursAgo * 3_600_000).toLong(), "/mining/start-mining", """{"user_id":"$uid","adsView":"$ads"}""")
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // The width is exactly 1080 pixels and the height at most 1920; laying out at the measured
        // height makes the RecyclerView bind the row so its view holder can be found.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Formats with US grouping, e.g. 1234567 becomes "1,234,567", as the Total ANT label shows it.
     */
    private fun grouped(n: Long) = NumberFormat.getNumberInstance(Locale.US).format(n)

    @Test
    fun theMiningSpeedIsTheSessionRatePerHour() {
        startedOnServer(1.0, true)
        home()
        // A session started with the ad has mining_rate 200 (see aRewardedAdStartsADoubleSession);
        // over its 12 hours that is 200 / 12 = 16.67 per hour.
        TestBackend.waitFor { text(R.id.tvHourMining) == "16.67 / h" }
    }

    @Test
    fun aRunningSessionCountsDownWithTheRadarBlockedThenItIsArmed() {
        startedOnServer(11.5, false)
        home()
        val radar = view<View>(R.id.lotMining)
        // 11.5 h into a 12 h session leaves 30 minutes; the first tick may already read 29:59, so
        // both prefixes are accepted.
        TestBackend.waitFor { text(R.id.tvTime).startsWith("30:") || text(R.id.tvTime).startsWith("29:") }
        assertEquals(1800, TestBackend.secondsLeft(text(R.id.tvTime)), 2)
        // Progress is 11.5 / 12 = 95.83 %, and the radar cannot be tapped while a session runs.
        assertTrue(text(R.id.tvOran), text(R.id.tvOran).startsWith("% 95.8"))
        assertFalse(radar.isClickable)
        after(600.0)
        assertEquals(1200, TestBackend.secondsLeft(text(R.id.tvTime)), 2)
        // After 600 more seconds, 11 h 40 min have passed: 11.667 / 12 = 97.22 %.
        assertTrue(text(R.id.tvOran).startsWith("% 97.2"))
        assertFalse(radar.isClickable)
        // 1201 s passes the 1200 s that were left, so the session ends and the radar is armed.
        after(1201.0)
        assertTrue(radar.isClickable)
    }

    /**
     * Tapping the armed radar opens the dialog with the two start buttons, returned as the newest
     * dialog.
     */
    private fun openAdsDialog(): android.app.Dialog {
        val radar = view<View>(R.id.lotMining)
        assertTrue(radar.isClickable)
        radar.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun claimStartsAPlainSessionAndTheSupplyIsSentToAll() {
        // The socket is opened so the supply sent after the start can reach the Total ANT label.
        TestBackend.useSocket()
        home()
        TestBackend.waitFor { text(R.id.tvTotalBalance) == "1234.5" }
        val dialog = openAdsDialog()
        after(1.0)
        dialog.findViewById<Button>(R.id.btnClaim).performClick()
        // A new session starts at 0.0 %; claiming leaves the balance at 1234.5 and gives
        // mining_rate 100 with a 12-hour countdown.
        TestBackend.waitFor { text(R.id.tvOran).startsWith("% 0.0") }
        assertEquals("1234.5", text(R.id.tvTotalBalance))
        assertEquals(100, TestBackend.get("/mining/get-mining-time?user_id=$uid")["mining_rate"].asInt)
        assertEquals(12 * 3600, TestBackend.secondsLeft(text(R.id.tvTime)), 2)
        assertFalse(view<View>(R.id.lotMining).isClickable)
        // The emit after the start makes the socket send the supply with the new session in it.
        TestBackend.waitFor { text(R.id.tvTotalANTC) == "Total ANT: " + grouped(backend.totalSupply()) }
    }

    @Test
    fun aRewardedAdStartsADoubleSession() {
        home()
        val dialog = openAdsDialog()
        idle()
        dialog.findViewById<Button>(R.id.btnClaimAds).performClick()
        TestBackend.waitFor { text(R.id.tvOran).startsWith("% 0.0") }
        assertEquals(200, TestBackend.get("/mining/get-mining-time?user_id=$uid")["mining_rate"].asInt)
        assertFalse(view<View>(R.id.lotMining).isClickable)
    }

    @Test
    fun withTheSocketOpenItShowsWhoIsOnlineAndTheSupply() {
        val socket = TestBackend.useSocket()
        startedOnServer(1.0, false)
        home()
        // Waits up to ten seconds for the user to be registered online and for the label to show
        // the server's count.
        TestBackend.waitFor(Duration.ofSeconds(10)) { socket.isOnline(uid) && text(R.id.tvOnlineAnt) == "Online: ${socket.onlineUsers()}" }
        TestBackend.waitFor { text(R.id.tvTotalANTC) == "Total ANT: " + grouped(backend.totalSupply()) }
        assertEquals(View.VISIBLE, view<View>(R.id.tvOnlineAnt).visibility)
    }

    @Test
    fun withTheSocketClosedTheOnlineCountIsHidden() {
        home()
        TestBackend.waitFor { view<View>(R.id.tvOnlineAnt).visibility == View.GONE }
    }

    @Test
    fun aWithdrawRightAboveTenOpensWithdrawFromTheBalloon() {
        backend.addPackage(uid, "Withdraw Request Fee")
        startedOnServer(1.0, false)
        home()
        after(2.5)
        // With a one-hour session the withdraw right reads 11, above ten, so the balloon's
        // withdraw entry is enabled and opens WithdrawActivity.
        TestBackend.waitFor { text(R.id.tvWithdrawRight) == "11" }
        val card = view<View>(R.id.cardWithdrawRight)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        idle()
        val balloon = balloonRoot()
        val withdraw = balloon.findViewById<View>(R.id.cardWithdraw)
        assertTrue(withdraw.isEnabled)
        withdraw.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWithdrawRightOfTenLeavesTheBalloonEntryDisabled() {
        backend.addPackage(uid, "Withdraw Request Fee")
        home()
        after(2.5)
        // Without a session the right is exactly 10, and the entry stays disabled.
        TestBackend.waitFor { text(R.id.tvWithdrawRight) == "10" }
        view<View>(R.id.cardWithdrawRight).performClick()
        idle()
        assertFalse(balloonRoot().findViewById<View>(R.id.cardWithdraw).isEnabled)
    }

    /** The window that the balloon shows, the newest one the window manager holds. */
    private fun balloonRoot(): View {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; the last root name is
        // the newest window, the balloon.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        val root = global.javaClass.getMethod("getRootView", String::class.java).invoke(global, names.last()) as View
        // Fails at once if the newest window is not the balloon.
        assertNotNull(root.findViewById(R.id.cardWithdraw))
        return root
    }

    @Test
    fun ownedPackagesClaimAndTheBuyListOpensACheckout() {
        val hour = 3_600_000L
        // The package is added with the backend clock 25 hours back, so it was bought 25 h ago;
        // the real clock is restored before the fragment loads.
        backend.clock = LongSupplier { System.currentTimeMillis() - 25 * hour }
        val code = backend.addPackage(uid, "Soldier Ant")
        backend.clock = realClock
        val fragment = home()
        after(2.0)
        val owned = view<RecyclerView>(R.id.rcPackages)
        TestBackend.waitFor { owned.adapter?.itemCount == 1 }
        val row = owned.row(0)
        assertEquals("#$code", row.findViewById<TextView>(R.id.tvOrderCode).text)
        val claim = row.findViewById<TextView>(R.id.tvClaim)
        TestBackend.waitFor { claim.isClickable }
        claim.performClick()
        // Claiming adds 250, so the fragment's own field goes from 1234.5 to 1484.5.
        TestBackend.waitFor { fragment.totalBalance == 1234.5 + 250 }
        assertEquals(View.VISIBLE, view<View>(R.id.llPackages).visibility)

        val buy = view<RecyclerView>(R.id.rcPackage)
        // The buy list holds six packages; tapping the first opens an ACTION_VIEW intent to an
        // external checkout page.
        assertEquals(6, buy.adapter!!.itemCount)
        buy.row(0).performClick()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!, intent.dataString!!.startsWith("https://commerce.coinbase.com/checkout/"))
    }

    @Test
    fun noOwnedPackageHidesTheSectionButNotTheBuyList() {
        home()
        after(2.0)
        // With no owned package only the owned section is hidden; the buy list stays on screen.
        TestBackend.waitFor { view<View>(R.id.llPackages).visibility == View.GONE }
        assertTrue(view<View>(R.id.rcPackage).isShown)
    }

    @Test
    fun theNewsListShowsTheBackendsNewsNewestFirst() {
        backend.addNews("Home tab news", "Fresh from the backend.", "https://news.ripcoin.example/img/5.png")
        home()
        after(9.5)
        val news = view<RecyclerView>(R.id.rcNews)
        // The expected count is read from the backend's own /news/get-news, so news already stored
        // there is counted too; the item added here is newest, so it is row 0.
        val count = JsonParser.parseString(URL(backend.url() + "/news/get-news").readText()).asJsonArray.size()
        TestBackend.waitFor { news.adapter?.itemCount == count }
        assertEquals("Home tab news", news.row(0).findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun theGamesOfTheAppVersionAreFetchedAndAnOlderVersionHidesTheSection() {
        // The games section follows User.version: with this value it is shown, and with 0 it is
        // hidden.
        User.version = 20210
        home()
        after(1.25)
        TestBackend.waitFor { view<RecyclerView>(R.id.rcGames).layoutManager != null }
        assertEquals(View.VISIBLE, view<View>(R.id.llGames).visibility)

        User.version = 0
        // A second shell is built so the fragment loads again, this time with version 0.
        home()
        after(1.25)
        TestBackend.waitFor { view<View>(R.id.llGames).visibility == View.GONE }
    }

    @Test
    fun theStatisticsShowTheSupplyAndTheMiningLine() {
        startedOnServer(1.0, false)
        home()
        after(4.5)
        TestBackend.waitFor { view<LineChart>(R.id.lineChart).data != null }
        val graph = TestBackend.get("/mining/get-total-antc-graph")
        assertEquals("Total ANT: " + graph["total_antc"].asString, text(R.id.tvTotalANTC))
        val line = view<LineChart>(R.id.lineChart).data.dataSets[0] as LineDataSet
        val values = graph["list"].asJsonArray
        assertEquals(values.size(), line.entryCount)
        // The chart's last entry holds the list's first value, so the list is plotted in reverse
        // order.
        assertEquals(values[0].asJsonObject["value"].asFloat, line.getEntryForIndex(line.entryCount - 1).y, 0f)
    }

    @Test
    fun bothBannersLoad() {
        home()
        idle()
        for (id in listOf(R.id.yodo1_mas_banner, R.id.yodo1MasBanner2))
            // Each banner view's first child is a TextView, and both must be visible.
            assertEquals(View.VISIBLE, (view<Yodo1MasBannerAdView>(id).getChildAt(0) as TextView).visibility)
    }

    /**
     * Compares with a tolerance: an expected 1800 passes for 1798 to 1802, and a failure reports
     * the actual value.
     */
    private fun assertEquals(expected: Int, actual: Int, delta: Int) = assertTrue("$actual", abs(expected - actual) <= delta)
}
