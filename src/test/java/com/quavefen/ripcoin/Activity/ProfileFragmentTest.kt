/*
 * Tests the Profile tab of MainActivity against the in-process TestBackend. setUp seeds a
 * signed-in account with a balance, a level and XP, plus a second user to serve as a team leader,
 * and points the static User at the first one. openProfile builds the shell, switches to the
 * Profile tab and waits until both the user name and the contract address have loaded, so each
 * test starts from a filled screen. Each test then reads views by id and checks them against
 * backend state or against the clipboard, started activity or toast that a tap produces.
 */
package com.quavefen.ripcoin.Activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.LoginActivity
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.R
import com.quavefen.ui.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shell's Profile tab. */
@RunWith(AndroidJUnit4::class)
class ProfileFragmentTest {
    private val backend = TestBackend.use()
    private lateinit var uid: String
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestBackend.freshApp()
        uid = TestBackend.account("lin@ripcoin.example")
        // The seeded numbers drive the assertions below: 2500 appears as "2500 ANTc", 3 as
        // "Lvl.3", and 2400 as the XP shown against a cap of 3000.
        backend.addUser(uid, "lin_ohmura", "lin@ripcoin.example", 2500.0, 3, 2400)
        // This second record has to exist so that the team dialog can name it as leader in
        // theTeamCardSetsTheLeader.
        backend.addUser("uid-leader", "team_leader", "leader@ripcoin.example", 0.0)
        User.user_id = uid
        // User is static and outlives each test, so its id is set and its cached userClass cleared
        // here rather than carried over from a previous test.
        User.userClass = null
    }

    private fun openProfile() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mProfile).performClick()
        // The name and the contract address arrive separately, so the wait covers both; the
        // contract check only needs the "0x" prefix because its exact value comes from the
        // backend.
        TestBackend.waitFor { text(R.id.tvUserName) == "lin_ohmura" && text(R.id.tvContractAddress).startsWith("0x") }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * This reads the first item of the primary clip, and the !! throws if nothing has been copied
     * yet.
     */
    private fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun itShowsTheUserWithLevelAndXpAndCopiesTheId() {
        openProfile()
        assertEquals(uid, text(R.id.tvUserID))
        assertEquals("lin@ripcoin.example", text(R.id.tvEmail))
        // The XP line can fill in after the name, so it gets its own wait; 3000 - 2400 = 600 gives
        // the "600 XP to level Up" text checked next.
        TestBackend.waitFor { text(R.id.tvExp) == "XP 2400/3000" }
        assertEquals("Lvl.3", text(R.id.tvLevel))
        assertEquals("600 XP to level Up", text(R.id.tvRequiredExp))
        // The progress bar's max is the level cap of 3000, not the current XP.
        assertEquals(3000f, activity.findViewById<IconRoundCornerProgressBar>(R.id.pBarExp).max, 0f)
        // The copy button is bound from the user that an earlier visit of the tab fetched.
        activity.findViewById<View>(R.id.mHome).performClick()
        activity.findViewById<View>(R.id.mProfile).performClick()
        // Idling lets the tab switch finish and rebind the fragment before the copy icon is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.imgCopyUserID).performClick()
        assertEquals(uid, clipboard())
    }

    @Test
    fun theWalletPartShowsTokensContractAndWithdrawWithAWallet() {
        // The wallet is created before the screen opens, and only after that is the withdraw card
        // expected to become visible.
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        openProfile()
        assertEquals("2500 ANTc", text(R.id.tvAntfNumber))
        activity.findViewById<View>(R.id.cardContractAddress).performClick()
        // The expected address is fetched straight from the backend, so the test does not depend
        // on any fixed value.
        assertEquals(TestBackend.get("/wallet/get-contract-address")["contract_address"].asString, clipboard())
        val card = activity.findViewById<View>(R.id.cardWithdraw)
        TestBackend.waitFor { card.visibility == View.VISIBLE }
        card.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTeamCardSetsTheLeader() {
        openProfile()
        activity.findViewById<View>(R.id.cardTeam).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.etUserName).text = "team_leader"
        dialog.findViewById<View>(R.id.btnOk).performClick()
        TestBackend.waitFor { text(R.id.tvLeader) == "team_leader" }
        assertEquals("Succesfuly", ShadowToast.getTextOfLatestToast())
        // The backend stores the leader by user name, which is the same text that was typed into
        // the dialog.
        assertEquals("team_leader", TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["leader"].asString)
    }

    @Test
    fun logOutOpensLogin() {
        openProfile()
        activity.findViewById<View>(R.id.cardExit).performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue("Back must not return to the signed-out shell", activity.isFinishing)
    }
}
