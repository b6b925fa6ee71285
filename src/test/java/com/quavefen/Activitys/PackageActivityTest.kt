/*
 * Drives PackageActivity under Robolectric against the shared test backend and checks package
 * rows, countdowns, claims and the contract limits. Each test starts from freshApp and signs in a
 * new user with a random uid and 100 ANTc. The `bought` helper back-dates a purchase by moving the
 * backend clock, then leaves the clock fixed at t0. Rows are reached by forcing a measure and
 * layout pass on the RecyclerView. `waitFor` pumps the main looper until the backend's
 * asynchronous answers have arrived.
 */
package com.quavefen.Activitys

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import java.time.Duration
import java.util.UUID
import java.util.function.LongSupplier

@RunWith(AndroidJUnit4::class)
class PackageActivityTest {
    /**
     * `use()` also points `Mining.baseurl` at the server, so the screen under test talks to the
     * same backend that the helpers seed and read.
     */
    private val backend = TestBackend.use()
    /**
     * Captured before any test moves the clock, so tearDown can hand the next test the clock the
     * server had.
     */
    private val realClock = backend.clock
    /**
     * The fixed reference time: every purchase time and clock move in this class is an offset from
     * it.
     */
    private val t0 = System.currentTimeMillis()
    private val hour = 3_600_000L
    /**
     * The server outlives the test, and freshApp does not clear it, so a random uid keeps each
     * test's packages apart from those of earlier tests.
     */
    private val uid = "packages-" + UUID.randomUUID()

    @Before
    fun setUp() {
        TestBackend.freshApp()
        TestBackend.signIn(uid, 100.0)
    }

    @After
    fun tearDown() {
        // Without this, a test that fails midway would leave the shared server's clock frozen at
        // t0 or later for every test that follows.
        backend.clock = realClock
    }

    /**
     * Stamps the purchase `hoursAgo` hours before t0 (Soldier Ant at 25 lands at t0 − 90,000,000
     * ms) and returns the order code that addPackage gives. Afterwards the server's "now" stays at
     * t0, not at real time.
     */
    private fun bought(name: String, hoursAgo: Long): String {
        backend.clock = LongSupplier { t0 - hoursAgo * hour }
        return backend.addPackage(uid, name).also { backend.clock = LongSupplier { t0 } }
    }

    /**
     * `findViewHolderForAdapterPosition` finds nothing for a row that has not been laid out.
     * Scrolling, measuring and laying out first gives the `!!` a holder to return.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // The width is exactly 1080 and the height is at most 1920, so only rows that fit in that
        // height after the scroll get holders.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the balance as the app would, from the `antc` field of the user's `data` object.
     */
    private fun balance() = TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["antc"].asDouble

    /**
     * Soldier Ant, bought 25 hours ago, is past its period and can be claimed. Queen Ant, bought 1
     * hour ago, must still count down.
     */
    @Test
    fun eachPackageCountsDownOrClaimsAndAClaimCreditsItsValueAndReloadsTheLogs() {
        val soldier = bought("Soldier Ant", 25)
        bought("Queen Ant", 1)
        val screen = Robolectric.buildActivity(PackageActivity::class.java).setup().get()
        val packages = screen.findViewById<RecyclerView>(R.id.rcUserPackages)
        TestBackend.waitFor { packages.adapter?.itemCount == 2 }
        // Position 1 holds the Queen Ant row. Position 0 holds Soldier Ant, as the name check
        // below confirms.
        val queenClaim = packages.row(1).findViewById<TextView>(R.id.tvClaim)
        // The claim text becomes a countdown containing a colon only once the row's timer has
        // filled it in.
        TestBackend.waitFor { queenClaim.text.contains(":") }
        // The 24-hour period minus the 1 hour since purchase is 82,800 s. The 2 s of slack covers
        // time passing during the test.
        assertEquals(23 * 3600, TestBackend.secondsLeft(queenClaim.text), 2f)
        assertFalse(queenClaim.isClickable)

        val row = packages.row(0)
        assertEquals("Soldier Ant", row.findViewById<TextView>(R.id.tvPackageName).text)
        assertEquals("#$soldier", row.findViewById<TextView>(R.id.tvOrderCode).text)
        val claim = row.findViewById<TextView>(R.id.tvClaim)
        // The claim only accepts a click once the row has been bound as claimable.
        TestBackend.waitFor { claim.isClickable }
        claim.performClick()
        val logs = screen.findViewById<RecyclerView>(R.id.rcUserPackageLogs)
        // A successful claim reloads the log list, which goes from empty to one entry for this
        // claim.
        TestBackend.waitFor { logs.adapter?.itemCount == 1 }
        val log = logs.row(0)
        assertEquals("Pack: #$soldier", log.findViewById<TextView>(R.id.tvOrderCode).text)
        assertEquals("+250 ANTc", log.findViewById<TextView>(R.id.tvValue).text)
        // The 100 ANTc from signIn plus the 250 credited by the claim gives 350.
        assertEquals(350.0, balance(), 0.0)
        // A whole period shows as 00:00:00 at the first tick (the hours wrap at 24), then counts down.
        TestBackend.waitFor(step = Duration.ofSeconds(1)) { claim.text.contains(":") && claim.text != "00:00:00" }
        // After the claim a full period, 86,400 s, is left again, and the row stops taking clicks.
        assertEquals(24 * 3600, TestBackend.secondsLeft(claim.text), 2f)
        assertFalse(claim.isClickable)
    }

    @Test
    fun aRowRecycledFromACountdownToAClaimablePackageStaysClaimable() {
        // One counting-down package at position 0 and four claimable ones after it.
        bought("Queen Ant", 1)
        repeat(4) { bought("Soldier Ant", 25) }
        val screen = Robolectric.buildActivity(PackageActivity::class.java).setup().get()
        val packages = screen.findViewById<RecyclerView>(R.id.rcUserPackages)
        TestBackend.waitFor { packages.adapter?.itemCount == 5 }
        val queen = packages.row(0).findViewById<TextView>(R.id.tvClaim)
        TestBackend.waitFor { queen.text.contains(":") }
        (1..4).forEach { packages.row(it) }
        val claim = packages.row(4).findViewById<TextView>(R.id.tvClaim)
        TestBackend.waitFor { claim.isClickable }
        // Two seconds of looper time let any countdown still tied to that view tick and try to
        // turn it back into a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(claim.isClickable)
    }

    @Test
    fun aUserWithNoPackageGetsTheDialogAndTheScreenCloses() {
        // A fee package alone counts as no package for this screen.
        bought("Withdraw Request Fee", 1)
        val screen = Robolectric.buildActivity(PackageActivity::class.java).setup().get()
        TestBackend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llPackages).visibility)
        // Confirming the dialog must finish the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkey).performClick()
        TestBackend.waitFor { screen.isFinishing }
    }

    /** A claim pays the hours since the last claim, once a period has passed, and none after the contract. */
    @Test
    fun claimsFollowThePeriodAndEndWithTheContract() {
        // Bought 1430 hours (60 × 24 − 10) before t0, that is 10 hours short of the 1440-hour
        // contract.
        val code = bought("Worker Ant", 60 * 24 - 10)
        // Returns only the response body. The status code is dropped.
        fun claim() = TestBackend.post("/package/claim-package", """{"user_id":"$uid","order_code":"$code"}""").second
        val first = claim()
        // The first claim pays 5 for each of the 1430 hours, which is 7150. The body is the
        // failure message.
        assertTrue(first, first.contains("\"status\":true,\"value\":${5 * (60 * 24 - 10)}"))
        // A second claim at the same instant comes before a period has passed, so it is refused.
        assertTrue(claim().contains("\"status\":false"))
        backend.clock = LongSupplier { t0 + 24 * hour }
        // At t0 + 24 h, 1454 hours have passed, but only the 10 hours left in the contract are
        // paid: 5 × 10 = 50.
        assertTrue(claim().contains("\"value\":50"))
        // 100 + 7150 + 50 = 7300, which equals 100 + 5 × 1440, the whole contract's value.
        assertEquals(100.0 + 5 * 60 * 24, balance(), 0.0)
        // A package whose contract has ended is no longer listed for the user.
        assertTrue(TestBackend.get("/package/get-packages?user_id=$uid")["packages"].asJsonArray.isEmpty)
        assertTrue(claim().contains("\"status\":false"))
    }

    /**
     * Lets Int countdowns be compared within a Float tolerance, which JUnit's overloads do not
     * take for Int arguments. On failure it reports the actual value.
     */
    private fun assertEquals(expected: Int, actual: Int, delta: Float) = assertTrue("$actual", kotlin.math.abs(expected - actual) <= delta)
}
