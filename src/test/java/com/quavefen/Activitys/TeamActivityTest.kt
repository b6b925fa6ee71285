/*
 * Checks the team screen and the backend's rules for a leader's share of its members' mining. The
 * leader is signed in with 0 ANTc, and the backend clock is frozen at t0 for the whole test.
 * `member()` adds a user that joins and starts mining at a past time. Shares are claimed through
 * the row button or a direct post, and the tests check the toast, the row text and the leader's
 * balance.
 */
package com.quavefen.Activitys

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
import org.robolectric.shadows.ShadowToast
import java.util.UUID
import java.util.function.LongSupplier

@RunWith(AndroidJUnit4::class)
class TeamActivityTest {
    private val backend = TestBackend.use()
    private val realClock = backend.clock
    private val t0 = System.currentTimeMillis()
    private val hour = 3_600_000L
    /**
     * Six characters keep names unique across tests while staying short. The circle list shows
     * only the first five characters of "a" + tag.
     */
    private val tag = UUID.randomUUID().toString().take(6)
    private val leader = "lead$tag"

    @Before
    fun setUp() {
        TestBackend.freshApp()
        TestBackend.signIn(leader, 0.0)
        // Joins, mining sessions and claims are all timed against this fixed "now".
        backend.clock = LongSupplier { t0 }
    }

    @After
    fun tearDown() {
        backend.clock = realClock
    }

    /** A user that joins the leader's team [hoursAgo] hours before t0 and then mines a session. */
    private fun member(name: String, hoursAgo: Long, adsView: String) {
        backend.addUser(name, name, "$name@ripcoin.example", 0.0)
        backend.clock = LongSupplier { t0 - hoursAgo * hour }
        assertTrue(TestBackend.post("/user/add-leader", """{"user_id":"$name","leader":"$leader"}""").second.contains("\"status\":true"))
        TestBackend.post("/mining/start-mining", """{"user_id":"$name","adsView":"$adsView"}""")
        backend.clock = LongSupplier { t0 }
    }

    /**
     * Measures and lays out the list so the holder at that position exists. Unlike the other test
     * classes, it does not scroll.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun open(rows: Int): TeamActivity {
        val screen = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        // The list fills from a backend answer, so the test waits for the expected row count.
        TestBackend.waitFor { screen.binding.rcTeam.adapter?.itemCount == rows }
        return screen
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun claim(worker: String) = TestBackend.post("/team/claim-leader-value", """{"user_id":"$leader","worker_id":"$worker"}""").second

    @Test
    fun theTeamIsListedNewestFirstAndByShareAndAClaimCreditsTheLeader() {
        member("a$tag", 14, "false")
        // The ads session is the one whose share shows as 20. The no-ads session in the last test
        // claims 10.
        member("b$tag", 13, "true")
        val screen = open(2)
        val newest = screen.binding.rcTeam.row(0)
        // The newest member comes first: the one who joined 13 hours ago is listed before the one
        // who joined 14 hours ago.
        assertEquals(listOf("b$tag", "a$tag"), (0..1).map { screen.binding.rcTeam.row(it).text(R.id.tvUserName) })
        assertEquals("(20)", newest.text(R.id.tvClaim))
        // The circle list shows the first five characters, "...", and a count of 0, in the
        // opposite order to the team list.
        assertEquals(listOf("a$tag".take(5) + "...(0)", "b$tag".take(5) + "...(0)"),
            (0..1).map { screen.binding.rcTeamCircle.row(it).text(R.id.tvUserName) })

        newest.findViewById<View>(R.id.btnClaim).performClick()
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "Succesfuly 20 ANTc" }
        assertEquals("20 ANTc", newest.text(R.id.tvTotalValue))
        // The claimed row's button turns off, so a share cannot be claimed twice from the screen.
        assertFalse(newest.findViewById<View>(R.id.btnClaim).isEnabled)
        // The leader's balance rises from 0 to the claimed 20.
        assertEquals(20.0, TestBackend.get("/user/get-user?user_id=$leader")["data"].asJsonObject["antc"].asDouble, 0.0)
    }

    @Test
    fun anEmptyTeamShowsThePlaceholderThatCannotBeClaimed() {
        // With no members, a single placeholder row named "Test" is shown, and its claim button is
        // off.
        val row = open(1).binding.rcTeam.row(0)
        assertEquals("Test", row.text(R.id.tvUserName))
        assertFalse(row.findViewById<View>(R.id.btnClaim).isEnabled)
    }

    /** A member owes only from what it mined after joining, and each share is claimed once, by its leader. */
    @Test
    fun onlyTheLeaderClaimsWhatIsOwedOnce() {
        backend.addUser("c$tag", "c$tag", "c$tag@ripcoin.example", 0.0)
        backend.clock = LongSupplier { t0 - 30 * hour }
        // This session starts 30 hours before t0, while the user has no leader yet.
        TestBackend.post("/mining/start-mining", """{"user_id":"c$tag","adsView":"false"}""")
        backend.clock = LongSupplier { t0 }
        // The user joins only at t0, so nothing already mined is owed.
        TestBackend.post("/user/add-leader", """{"user_id":"c$tag","leader":"$leader"}""")
        member("d$tag", 12, "false")
        assertTrue(claim("c$tag").contains("Nothing to claim"))
        // A no-ads session started after joining pays the leader 10.
        assertTrue(claim("d$tag").contains("\"value\":10"))
        assertTrue(claim("d$tag").contains("Nothing to claim"))
        // A user who is not the worker's leader is refused.
        assertTrue(TestBackend.post("/team/claim-leader-value", """{"user_id":"c$tag","worker_id":"d$tag"}""").second.contains("Not in your team"))
    }
}
