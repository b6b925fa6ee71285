/*
 * Plays the Final Touch game against TestBackend's socket, with a second Socket.IO client, other,
 * acting as another player. open() signs the user in, loads their balance into Mining.total as the
 * home screen does, builds FinalTouchActivity and waits until the round's maximum countdown is
 * shown. Each click, by either side, puts a row at the head of the adapter's donations list. When
 * the countdown runs out, a dialog names the last clicker as winner. ftCountdownMax is set to 2 so
 * a round ends within seconds.
 */
package com.quavefen.ripcoin.Activity

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quavefen.Services.Mining
import com.quavefen.TestBackend
import com.quavefen.antc.Adapters.FinalTouchAdapter
import com.quavefen.ripcoin.Activity.Activity.Games.FinalTouchActivity
import com.quavefen.ripcoin.R
import io.socket.client.IO
import io.socket.client.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Final Touch game, started directly, against the Socket.IO stand-in and another player. */
@RunWith(AndroidJUnit4::class)
class FinalTouchActivityTest {
    /**
     * use() runs first, then useSocket(); only the socket is kept.
     */
    private val socket = TestBackend.use().let { TestBackend.useSocket() }
    private lateinit var other: Socket
    private lateinit var screen: ActivityController<FinalTouchActivity>

    @Before
    fun setUp() {
        TestBackend.freshApp()
        socket.ftCountdownMax = 2
        other = IO.socket(socket.url()).connect()
        // Registers the second client under the id other_player so its clicks count in the same
        // game.
        other.emit("connect-ft", """{"action":"connect-ft","user_id":"other_player"}""")
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        other.disconnect()
    }

    /** Signs the user in with that balance, fetched as the home screen fetches it, and opens the game. */
    private fun open(uid: String, balance: Double): FinalTouchActivity {
        TestBackend.signIn(uid, balance)
        Mining.get_total_balance(ApplicationProvider.getApplicationContext(), object : Mining.TotalBalanceListener {
            override fun total_balance(error: Boolean, total: Double) {}
        })
        // The balance fetch is asynchronous, so the activity is built only once Mining.total holds
        // the requested balance.
        TestBackend.waitFor { Mining.total == balance }
        screen = Robolectric.buildActivity(FinalTouchActivity::class.java).setup()
        // Returns only once the Max line is filled in, so tests start from a round whose settings
        // have arrived.
        return screen.get().also { a -> TestBackend.waitFor { a.binding.tvMaxCountDown.text.startsWith("Max: ") } }
    }

    private fun FinalTouchActivity.clicks() = (binding.rcDonation.adapter as FinalTouchAdapter).donations

    /**
     * The other player's click; only the user id varies between calls.
     */
    private fun otherClicks(uid: String) = other.emit("click-ft", """{"action":"connect-ft","user_id":"$uid","total_antc":"9.0"}""")

    private fun finishDialog(): View {
        // Ten seconds leave room for the 2 s countdown plus the socket round trips.
        TestBackend.waitFor(Duration.ofSeconds(10)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aRoundIsWonByTheLastClickerAfterTheCountdown() {
        val game = open("ft_player", 50.0)
        val b = game.binding
        assertEquals("Max: 2 second", b.tvMaxCountDown.text.toString())
        assertEquals(View.VISIBLE, b.yodo1MasBanner.getChildAt(0).visibility)

        b.btnGame.performClick()
        // Each click costs 1, so 50 becomes 49, and the button stays disabled until someone else
        // clicks.
        assertEquals("Your Balance: 49", b.tvYourBalance.text.toString())
        assertFalse(b.btnGame.isEnabled)
        TestBackend.waitFor { game.clicks().size == 1 }
        assertEquals("ft_player", game.clicks()[0].last_user_id)

        otherClicks("other_player")
        TestBackend.waitFor { b.btnGame.isEnabled }
        assertEquals(listOf("other_player", "ft_player"), game.clicks().map { it.last_user_id })
        // Two clicks in the round give the newest row a totalReward of 2; the third click below
        // raises it to the "Reward: 3" that the dialog shows.
        assertEquals(2, game.clicks()[0].totalReward)

        b.btnGame.performClick()
        TestBackend.waitFor { game.clicks().size == 3 }
        assertEquals("Your Balance: 48", b.tvYourBalance.text.toString())
        TestBackend.waitFor { b.tvCountDown.text.toString() == "1" }

        val dialog = finishDialog()
        assertEquals("Winner ft_player", dialog.text(R.id.tvWinner))
        assertEquals("Reward: 3", dialog.text(R.id.tvAmounts))
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun theListKeepsTheNewestTenAndABalanceOfOneCannotClick() {
        val game = open("poor_player", 1.0)
        for (i in 1..11) {
            otherClicks("p$i")
            // Waits for each click to reach the head of the list before sending the next, so the
            // order is known.
            TestBackend.waitFor { game.clicks().firstOrNull()?.last_user_id == "p$i" }
        }
        // Eleven clicks leave ten rows, p11 down to p2, so p1 has been dropped.
        assertEquals((11 downTo 2).map { "p$it" }, game.clicks().map { it.last_user_id })

        game.binding.btnGame.performClick()
        // With a balance of 1 the click is refused with a toast and nothing is taken.
        assertEquals("No balance", ShadowToast.getTextOfLatestToast())
        assertEquals("Your Balance: 1", game.binding.tvYourBalance.text.toString())

        // The user never clicked, so the last clicker, p11, wins.
        assertEquals("Winner p11", finishDialog().text(R.id.tvWinner))
    }
}
