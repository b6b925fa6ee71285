/*
 * Drives the registration screen. The register button enables only when the password, mail and
 * user name meet their length bounds and the backend's lookups report the name and mail free. A
 * click creates the auth account, writes the user's database records, fills `User` and opens
 * HomeActivity. setUp seeds one taken name and mail so conflicts can be tested. `fillFree` relies
 * on its order: password first, then the mail with its tick, then the name with the button.
 */
package com.quavefen.Activitys

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Datalar.Tiklama
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.R
import com.quavefen.ui.home.HomeActivity
import com.quavefen.ui.mining.MiningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class RegisterActivity_2Test {
    private val backend = TestBackend.use()
    private lateinit var activity: RegisterActivity_2

    @Before
    fun setUp() {
        TestBackend.freshApp()
        // The only taken name and mail. Every other value the tests type is free.
        backend.addUser("uid-taken", "taken_name", "taken@ripcoin.example", 0.0)
        activity = Robolectric.buildActivity(RegisterActivity_2::class.java).setup().get()
    }

    /**
     * Setting the text fires the screen's text watchers, which start the lookups.
     */
    private fun type(id: Int, text: String) { activity.findViewById<TextView>(id).text = text }
    private val button get() = activity.findViewById<View>(R.id.btnRegister)
    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Types a free name, a free mail and a password, and waits for the backend's two answers. */
    private fun fillFree(name: String, mail: String) {
        type(R.id.etRegisterPassword, "secret12")
        type(R.id.etRegisterEmail, mail)
        // The mail tick appears once the backend has answered that the mail is free.
        TestBackend.waitFor { shown(R.id.imgEmailControl) }
        type(R.id.etRegisterUserName, name)
        TestBackend.waitFor { button.isEnabled && shown(R.id.imgUserNameControl) }
    }

    @Test
    fun registerCreatesTheAccountWritesItsRecordsAndOpensHome() {
        fillFree("new_miner", "new.miner@ripcoin.example")
        button.performClick()
        // Runs the auth task's listener and the writes it starts before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(listOf(uid, "new_miner", "new.miner@ripcoin.example"), listOf(User.user_id, User.user_name, User.email))
        val record = readDatabase("users/$uid").getValue(UserClass::class.java)!!
        assertEquals("new_miner", record.user_name)
        assertEquals("new.miner@ripcoin.example", record.email)
        // The value is read as `Number?` so it compares as a Double whichever numeric type the
        // database returns.
        assertEquals(10.0, (readDatabase("users/$uid/RipCoin").value as Number?)?.toDouble())
        // The first click record is stored under this fixed key, with ID "ilk" and kazanc 6.
        val click = readDatabase("tiklama/$uid/tiklanmalar/1620000000000").getValue(Tiklama::class.java)!!
        assertEquals("ilk", click.ID)
        assertEquals(6f, click.kazanc)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The register screen finishes, so Back does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNewAccountMinesAndShowsOnItsProfileAtOnce() {
        fillFree("fresh_miner", "fresh.miner@ripcoin.example")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val mining = Robolectric.buildActivity(MiningActivity::class.java).setup().get()
        // The mining button only works once the view model holds a mining time.
        TestBackend.waitFor { mining.miningViewModel.miningTime.value != null }
        mining.binding.lotMining.performClick()
        // One second of looper time lets the claim dialog open before its button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClaim).performClick()
        TestBackend.waitFor { mining.binding.tvOran.text.startsWith("% 0.0") }
        // A new session shows a 12-hour countdown, 43,200 s, within 2 s.
        assertEquals(12 * 3600.0, TestBackend.secondsLeft(mining.binding.tvTime.text).toDouble(), 2.0)

        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val text = { id: Int -> profile.findViewById<TextView>(id).text.toString() }
        // A brand-new account shows level 1 on its profile straight away.
        TestBackend.waitFor { text(R.id.tvLevel) == "Lvl.1" }
        assertEquals(listOf("fresh_miner", "fresh.miner@ripcoin.example"), listOf(text(R.id.tvUserName), text(R.id.tvEmail)))
    }

    @Test
    fun theButtonFollowsTheBackendsAnswersAndTheBounds() {
        fillFree("free_name", "free@ripcoin.example")

        // A case variant of the seeded "taken_name" still counts as taken, so the button turns off
        // and the tick is hidden.
        type(R.id.etRegisterUserName, "Taken_Name")
        TestBackend.waitFor { !button.isEnabled }
        assertFalse(shown(R.id.imgUserNameControl))

        type(R.id.etRegisterUserName, "free_name")
        TestBackend.waitFor { button.isEnabled }
        type(R.id.etRegisterUserName, "six_ch")
        // No wait is needed here: at six characters the button turns off before any answer.
        assertFalse("6 characters count as used, no lookup", button.isEnabled)
        type(R.id.etRegisterUserName, "free_name")
        TestBackend.waitFor { button.isEnabled }

        type(R.id.etRegisterEmail, "taken@ripcoin.example")
        TestBackend.waitFor { !button.isEnabled }
        assertFalse(shown(R.id.imgEmailControl))

        type(R.id.etRegisterEmail, "free@ripcoin.example")
        TestBackend.waitFor { button.isEnabled }
        // A five-character password falls below the bound, turning the button off and hiding the
        // tick at once.
        type(R.id.etRegisterPassword, "short")
        assertFalse(button.isEnabled)
        assertFalse(shown(R.id.imgPasswordControl))
    }

    @Test
    fun aNameShortenedBeforeItsLookupAnswersKeepsTheButtonOff() {
        fillFree("free_name", "free@ripcoin.example")
        type(R.id.etRegisterUserName, "free_name2")
        // "free_n" is six characters, under the bound, while the lookup for "free_name2" is still
        // pending.
        type(R.id.etRegisterUserName, "free_n")
        // Gives the lookup of "free_name2" time to answer.
        runCatching { TestBackend.waitFor(Duration.ofSeconds(2)) { button.isEnabled } }
        assertFalse(button.isEnabled)
    }

    @Test
    fun aMailAlreadyRegisteredShowsTheErrorDialog() {
        // The mail exists in auth but not in the backend, so the backend lookup reports it free
        // and only the sign-up itself fails.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("hedy@ripcoin.example", "secret12")
        // Signing out first lets the assertion below show that the failed register left nobody
        // signed in.
        FirebaseAuth.getInstance().signOut()
        fillFree("hedy_lamarr", "hedy@ripcoin.example")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Error", dialog.title.toString())
        // The dialog shows auth's own error message.
        assertEquals("The email address is already in use by another account.", dialog.message.toString())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun blankFieldsAreRefused() {
        // Spaces pass the length bounds (the name lookup of "" fails and is only logged), so the
        // button enables; the click trims them to nothing.
        type(R.id.etRegisterUserName, "       ")
        type(R.id.etRegisterEmail, "   ")
        type(R.id.etRegisterPassword, "      ")
        assertTrue(button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The trimmed fields are empty, so no account is made and no screen opens.
        assertEquals("All fields are required.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
