/*
 * Opens ProfileActivity against the test backend and checks the user's details, the XP bar, the
 * wallet cards, the team-leader dialog and logging out. setUp stores the user in the backend with
 * a balance, level and XP, and leaves only `User.user_id` set in the app. Every other value the
 * screen shows must therefore come from the backend. `open()` waits for both the user name and the
 * contract address before a test reads any view.
 */
package com.quavefen.Activitys

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon
import com.quavefen.ripcoin.R
import com.quavefen.ui.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {
    private val backend = TestBackend.use()
    /**
     * Set in setUp from the auth account, so the backend user and the signed-in user share one
     * uid.
     */
    private lateinit var uid: String
    /**
     * Assigned only by `open()`, so `text()` and `clipboard()` throw if a test calls them first.
     */
    private lateinit var activity: ProfileActivity

    /** Signed in as the login screen leaves it: only User.user_id is set. */
    @Before
    fun setUp() {
        TestBackend.freshApp()
        uid = TestBackend.account("ada@ripcoin.example")
        // The last two values are the level and the XP that the XP-bar test reads back as "Lvl.2"
        // and 1320.
        backend.addUser(uid, "ada_lovelace", "ada@ripcoin.example", 1234.5, 2, 1320)
        // A second real user, whose name the team dialog can accept as a leader.
        backend.addUser("uid-grace", "grace_hopper", "grace@ripcoin.example", 0.0)
        User.user_id = uid
        // `User` is static and survives between tests. Clearing these fields makes the screen
        // fetch name, mail and class itself.
        User.user_name = ""
        User.email = ""
        User.userClass = null
    }

    private fun open() {
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // Both values arrive by separate answers, so waiting for only one would let a test race
        // the other.
        TestBackend.waitFor { text(R.id.tvUserName) == "ada_lovelace" && text(R.id.tvContractAddress).startsWith("0x") }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Reads the first item of the primary clip. It throws if nothing has been copied yet.
     */
    private fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun itShowsTheSignedInUserAndCopiesTheId() {
        open()
        assertEquals(uid, text(R.id.tvUserID))
        assertEquals("ada@ripcoin.example", text(R.id.tvEmail))
        // The identicon is drawn from the uid.
        assertEquals(uid, activity.findViewById<BlockiesIdenticon>(R.id.profileIcon).getAddress())
        activity.findViewById<View>(R.id.imgCopyUserID).performClick()
        assertEquals(uid, clipboard())
    }

    @Test
    fun theXpBarAndLevelsComeFromTheLevelTemplate() {
        open()
        // The level template puts 2000 XP at the top of level 2, so 1320 of 2000 is shown and 2000
        // − 1320 = 680 XP is still needed.
        TestBackend.waitFor { text(R.id.tvExp) == "XP 1320/2000" }
        assertEquals("Lvl.2", text(R.id.tvLevel))
        assertEquals("680 XP to level Up", text(R.id.tvRequiredExp))
        assertEquals("2", text(R.id.tvNowLevel))
        assertEquals("3", text(R.id.tvNextLevel))
        val bar = activity.findViewById<IconRoundCornerProgressBar>(R.id.pBarExp)
        assertEquals(2000f, bar.max, 0f)
        assertEquals(1320f, bar.progress, 0f)
    }

    @Test
    fun theWalletCardsShowTokensContractAndWithdrawOnlyWithAWallet() {
        open()
        // The balance of 1234.5 is shown without its fraction.
        assertEquals("1234 ANTc", text(R.id.tvAntfNumber))
        // The user has no wallet yet, so the withdraw card stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardWithdraw).visibility)
        activity.findViewById<View>(R.id.imgCopy).performClick()
        assertEquals(text(R.id.tvContractAddress), clipboard())
        // The copied address must match what the backend hands out, not only what the screen
        // shows.
        assertEquals(TestBackend.get("/wallet/get-contract-address")["contract_address"].asString, clipboard())

        // The wallet is created behind the screen's back. A fresh activity is opened to read the
        // card's new state.
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        open()
        val card = activity.findViewById<View>(R.id.cardWithdraw)
        TestBackend.waitFor { card.visibility == View.VISIBLE }
        card.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Opens the team dialog, submits a name and waits for the toast. It then runs 500 ms of looper
     * time so the dialog's closing takes effect before checking it is gone.
     */
    private fun addLeader(name: String) {
        activity.findViewById<View>(R.id.cardTeam).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.etUserName).text = name
        dialog.findViewById<View>(R.id.btnOk).performClick()
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theTeamDialogSetsAnExistingLeader() {
        open()
        addLeader("grace_hopper")
        assertEquals("Succesfuly", ShadowToast.getTextOfLatestToast())
        assertEquals("grace_hopper", text(R.id.tvLeader))
        assertEquals("grace_hopper", TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["leader"].asString)
    }

    @Test
    fun theTeamDialogRefusesShortAndMissingNames() {
        open()
        activity.findViewById<View>(R.id.cardTeam).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A five-character name with a space leaves OK disabled before any lookup.
        dialog.findViewById<TextView>(R.id.etUserName).text = "ab cd"
        assertFalse(dialog.findViewById<View>(R.id.btnOk).isEnabled)
        // Closed by hand so that `addLeader` opens a new dialog and `getLatestDialog` returns that
        // one.
        dialog.dismiss()

        val leader = { TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["leader"].asString }
        val before = leader()
        // An unknown name shows "Error" and leaves the stored leader as it was.
        addLeader("nobody_here")
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertEquals(before, leader())
    }

    @Test
    fun logOutSignsOutAndOpensLogin() {
        open()
        activity.findViewById<View>(R.id.cardExit).performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity_2::class.java.name, login.component!!.className)
        // Masking `flags` with both flags checks that both are set, whatever other flags the
        // intent carries.
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals("back finds no screen of the signed-out user", cleared, login.flags and cleared)
    }
}
