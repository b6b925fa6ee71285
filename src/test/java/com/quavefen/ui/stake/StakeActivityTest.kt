/*
 * Tests StakeActivity and the stake endpoints of TestBackend with the server clock frozen at t0
 * and restored afterwards. stakedOnServer posts stakes stamped hours before t0; open waits for the
 * title and timer; dialogOf taps a button and collects the dialog views the tests use. From the
 * numbers checked, a stake earns 1% every 6 hours, is capped at 10000 and must be at least 100,
 * and the screen and server check amounts separately.
 */
package com.quavefen.ui.stake

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import java.util.function.LongSupplier

@RunWith(AndroidJUnit4::class)
class StakeActivityTest {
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



    /**
     * The default of 0 hours stamps the stake at t0 itself.
     */
    private fun stakedOnServer(uid: String, value: Int, hoursAgo: Long = 0) {
        assertEquals(200, TestBackend.postAt(t0 - hoursAgo * hour, "/stake/add-stake", """{"user_id":"$uid","value":$value}""").first)
    }


    private fun open(): StakeActivity {
        val activity = Robolectric.buildActivity(StakeActivity::class.java).setup().get()
        TestBackend.waitFor {
            activity.binding.tvTotalStakeTitle.text.startsWith("Total Stake (Max") &&
                activity.binding.tvStakingTime.text.isNotEmpty()
        }
        return activity
    }

    /**
     * This groups the four views of one add or remove dialog.
     */
    private class StakeDialog(val button: View, val label: TextView, val amount: EditText, val balance: TextView)

    /**
     * The dialog is the latest one shown after the tap. An id that is missing from it passes null
     * into a non-null field and fails here.
     */
    private fun dialogOf(button: View): StakeDialog {
        button.performClick()
        val d = ShadowDialog.getLatestDialog()
        return StakeDialog(d.findViewById(R.id.btnStaking), d.findViewById(R.id.tvBtnStaking),
            d.findViewById(R.id.etStakingNumber), d.findViewById(R.id.tvStakeTotalBalance))
    }

    private fun stake(uid: String) = TestBackend.get("/stake/get-staking?user_id=$uid")

    @Test
    fun theScreenShowsTheStakeRewardRateAndMax() {
        TestBackend.signIn("staker-show", 5000.0)
        stakedOnServer("staker-show", 2500)
        val b = open().binding
        TestBackend.waitFor { b.tvTotalStake.text.toString() == "2500 ANTc" }
        // A stake of 2500 at 1% gives 25.0 every 6 hours.
        assertEquals("25.0 ANTc (1.00%) every 6 hours", b.tvInterest.text.toString())
        assertEquals("Total Stake (Max: 10000)", b.tvTotalStakeTitle.text.toString())
    }

    @Test
    fun theClaimOpensAtZeroPaysTheRewardAndRestartsTheTimer() {
        TestBackend.signIn("staker-claim", 1000.0)
        // The stake was made 5 hours before t0, so with a 6-hour period 1 hour (3598 to 3600 s)
        // remains.
        stakedOnServer("staker-claim", 1000, hoursAgo = 5)
        val b = open().binding
        TestBackend.waitFor { TestBackend.secondsLeft(b.tvStakingTime.text) in 3598..3600 }
        assertFalse(b.btnClaimStaking.isEnabled)

        // The server clock moves forward by the same hour as the looper, so the server treats the
        // reward as ready.
        backend.clock = LongSupplier { t0 + hour }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertTrue(b.btnClaimStaking.isEnabled)
        assertEquals(View.INVISIBLE, b.tvStakingTime.visibility)

        b.btnClaimStaking.performClick()
        TestBackend.waitFor { TestBackend.secondsLeft(b.tvStakingTime.text) in 21598..21600 }
        assertFalse(b.btnClaimStaking.isEnabled)
        // All 1000 was staked, leaving 0, and the 1% reward on 1000 gives 10.
        assertEquals(10.0, stake("staker-claim")["total_balance"].asDouble, 0.0)

        // The new timer alone runs the label and the button, for the whole period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6 * 3600 - 3))
        // Three seconds before the new 6-hour period ends the button is still disabled, and at its
        // end it turns on.
        assertFalse(b.btnClaimStaking.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(b.btnClaimStaking.isEnabled)
    }

    @Test
    fun addAndRemoveThroughTheDialogMoveTheAmount() {
        TestBackend.signIn("staker-move", 3000.0)
        val activity = open()
        val b = activity.binding

        val add = dialogOf(b.btnAddStake)
        assertEquals("Add", add.label.text.toString())
        assertEquals("Total Balance: 3000", add.balance.text.toString())
        add.amount.setText("1500")
        assertTrue(add.button.isEnabled)
        add.button.performClick()
        TestBackend.waitFor { b.tvTotalStake.text.toString() == "1500 ANTc" }
        // The staked amount leaves the balance: 3000 - 1500.
        assertEquals(1500.0, stake("staker-move")["total_balance"].asDouble, 0.0)

        val remove = dialogOf(b.btnRemoveStake)
        assertEquals("Stake Balance: 1500", remove.balance.text.toString())
        remove.amount.setText("500")
        assertTrue(remove.button.isEnabled)
        remove.button.performClick()
        TestBackend.waitFor { b.tvTotalStake.text.toString() == "1000 ANTc" }
        // The removed amount returns to the balance: 1500 + 500.
        assertEquals(2000.0, stake("staker-move")["total_balance"].asDouble, 0.0)
    }

    @Test
    fun theDialogEnablesOnlyAmountsWithinItsBounds() {
        TestBackend.signIn("staker-bounds", 5000.0)
        stakedOnServer("staker-bounds", 700)
        val b = open().binding
        TestBackend.waitFor { b.tvTotalStake.text.toString() == "700 ANTc" }

        val add = dialogOf(b.btnAddStake)
        // The add dialog offers the balance after the existing stake: 5000 - 700.
        assertEquals("Total Balance: 4300", add.balance.text.toString())
        // An empty field is disabled, as is any amount above 4300; exactly 4300 is enabled.
        for ((typed, enabled) in listOf("" to false, "12345" to false, "4301" to false, "4300" to true)) {
            add.amount.setText(typed)
            assertEquals(typed, enabled, add.button.isEnabled)
        }
        // The add dialog is dismissed first so that the next getLatestDialog returns the remove
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val remove = dialogOf(b.btnRemoveStake)
        // Removal is bounded by the 700 staked, not by the balance.
        remove.amount.setText("701")
        assertFalse(remove.button.isEnabled)
        remove.amount.setText("700")
        assertTrue(remove.button.isEnabled)
    }

    @Test
    fun theServerRefusesAmountsOutsideItsRules() {
        TestBackend.signIn("staker-refused", 1000.0)
        val b = open().binding
        // The dialog enables both amounts, but the server only accepts 100, which is shown by a
        // total stake of 100 and a balance of 900.
        for (typed in listOf("50", "100")) {
            val add = dialogOf(b.btnAddStake)
            add.amount.setText(typed)
            assertTrue(add.button.isEnabled)
            add.button.performClick()
        }
        TestBackend.waitFor { b.tvTotalStake.text.toString() == "100 ANTc" }
        assertEquals(900.0, stake("staker-refused")["total_balance"].asDouble, 0.0)

        // Re-adding the record raises the balance to 20000, while the stake of 100 remains, as the
        // last check shows.
        backend.addUser("staker-refused", "staker-refused", "staker-refused@ripcoin.example", 20000.0)
        // 20001 exceeds the balance, 100 + 9901 exceeds 10000, 99 is below 100, and 101 exceeds
        // the 100 staked.
        for ((path, value, message) in listOf(
            Triple("add", 20001, "Insufficient balance"),
            Triple("add", 9901, "Maximum stake is 10000"),
            Triple("add", 99, "Minimum stake is 100"),
            Triple("remove", 101, "Amount is more than the staked balance"))) {
            val (code, body) = TestBackend.post("/stake/$path-stake", """{"user_id":"staker-refused","value":$value}""")
            assertEquals(400, code)
            assertTrue(body, body.contains(message))
        }
        // A claim right after staking is refused because no period has passed.
        val (code, body) = TestBackend.post("/stake/claim-stake", """{"user_id":"staker-refused"}""")
        assertEquals(400 to true, code to body.contains("Reward not ready yet"))
        // None of the refused calls changed the staked amount.
        assertEquals(100.0, stake("staker-refused")["staking_balance"].asDouble, 0.0)
    }
}
