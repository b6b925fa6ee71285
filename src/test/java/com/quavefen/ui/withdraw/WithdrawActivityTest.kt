/*
 * Robolectric tests that drive WithdrawActivity against TestBackend and check its balance, request
 * history, wallet address, wallet details and send-request dialog. Before each test, setUp makes a
 * fresh user with 5000 ANTC in the backend and in the static User fields, and clears the
 * preferences file the screen reads. open() then starts the screen and returns only after the
 * shortened wallet address has appeared. Each test works the screen through its binding or the
 * newest dialog from ShadowDialog. It then compares view texts with backend endpoints, stored
 * preferences or the clipboard. User.user_id and User.antc are shared static state, so a test that
 * needs another balance sets User.antc before opening the screen or the dialog reads it.
 */
package com.quavefen.ui.withdraw

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.airbnb.lottie.LottieAnimationView
import com.quavefen.Dialog.WalletDetailsDialog
import com.quavefen.Dialog.WebViewDialog
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.antf.Dialogs.Withdraw.SendRequestDialog
import com.quavefen.ripcoin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(AndroidJUnit4::class)
class WithdrawActivityTest {
    /**
     * setUp adds each test's user through this handle before the screen is built.
     */
    private val backend = TestBackend.use()
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        // A random id per test keeps each test's user, wallet and withdraw requests apart from
        // those of every other test.
        uid = "withdraw-" + UUID.randomUUID()
        backend.addUser(uid, "saver", "saver@ripcoin.example", 5000.0)
        // The screen reads its balance from User.antc rather than the backend. That is why the
        // first test lowers it by hand to 3500 after adding a 1500 request and then expects "3500
        // ANTC".
        User.user_id = uid
        User.antc = 5000.0
        // commit() writes before it returns, so no publicKey stored by an earlier test is still
        // there when the screen starts.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Reads the backend's wallet for this user so assertions can compare the screen with the real
     * key rather than a fixed one.
     */
    private fun wallet(): String = TestBackend.get("/wallet/get-wallet-by-user-id?user_id=$uid")["wallet"].asJsonObject["publicKey"].asString

    /** Opens the screen and waits until the backend's wallet is shown. */
    private fun open(): WithdrawActivity {
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The wallet is fetched in the background, and the address text holds "..." only once it
        // is shortened to first five + "..." + last five characters. Waiting for it means the
        // fetch has finished.
        TestBackend.waitFor { screen.binding.tvWalletAddress.text.contains("...") }
        return screen
    }

    /**
     * Measures the list at 1080 px wide and up to 1920 px tall and lays it out, so holders exist
     * for the positions scrolled to. A position that was never laid out has no holder, and the !!
     * then fails the test.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView in the tree, depth first, and an EditText's content
     * counts too. Views that are neither TextViews nor groups give nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Only the activity window's own views are searched, so text shown inside a dialog, which has
     * its own window, is not found here.
     */
    private fun WithdrawActivity.shows(text: String) = text in window.decorView.texts()

    @Test
    fun theBalanceAndTheHistoryShowAndATxRowOpensTheExplorer() {
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        TestBackend.get("/withdraw/add-withdraw-request?user_id=$uid&amount=1500")
        User.antc = 3500.0
        val screen = open()
        assertEquals("3500 ANTC", screen.binding.tvYourBalance.text)
        TestBackend.waitFor { screen.binding.rcTransactions.adapter?.itemCount == 1 }
        // The count text is padded with three spaces before the number.
        assertEquals("   1", screen.binding.tvTransactionsNumber.text)
        val row = screen.binding.rcTransactions.row(0)
        assertEquals("1500 ANTC", row.findViewById<TextView>(R.id.tvAmounts).text)
        // A pending request with no tx_id shows "invalid" as its hash and loads no status
        // animation.
        assertEquals("Txh: invalid", row.findViewById<TextView>(R.id.tvTransactionHash).text)
        assertEquals(null, row.findViewById<LottieAnimationView>(R.id.statusAnim).composition)

        // The request is taken from the adapter so the copy below changes only its status and
        // tx_id.
        val request = (screen.binding.rcTransactions.adapter as com.quavefen.Adapters.WithdrawTransactionsAdapter).transactionList!![0]
        val txId = "0x" + "ab12".repeat(16)
        // loadTransactions replaces the list directly, without the backend. txId is "0x" plus 64
        // hex digits, and the row shows its first 7 and last 5 characters: "0xab12a" + "..." +
        // "2ab12".
        screen.loadTransactions(arrayListOf(request.copy(status = "confirmation", tx_id = txId)))
        val confirmed = screen.binding.rcTransactions.row(0)
        assertEquals("Txh: 0xab12a...2ab12", confirmed.findViewById<TextView>(R.id.tvTransactionHash).text)
        // The Lottie composition arrives after binding, so the test waits for it before clicking
        // the row.
        TestBackend.waitFor { confirmed.findViewById<LottieAnimationView>(R.id.statusAnim).composition != null }
        confirmed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is WebViewDialog)
        val web = dialog.findViewById<WebView>(R.id.webView)
        assertEquals("https://polygonscan.com/tx/$txId", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aRowRecycledFromAConfirmedToAPendingRequestShowsNoConfirmation() {
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        TestBackend.get("/withdraw/add-withdraw-request?user_id=$uid&amount=1000")
        val screen = open()
        val list = screen.binding.rcTransactions
        TestBackend.waitFor { list.adapter?.itemCount == 1 }
        val pending = (list.adapter as com.quavefen.Adapters.WithdrawTransactionsAdapter).transactionList!![0]
        // One confirmed row followed by 20 pending copies. Scrolling down the list rebinds holders
        // that may have shown the confirmed row, and every pending row must come out with no
        // animation.
        screen.loadTransactions(ArrayList(listOf(pending.copy(status = "confirmation")) + List(20) { pending }))
        TestBackend.waitFor { list.row(0).findViewById<LottieAnimationView>(R.id.statusAnim).composition != null }
        for (p in 1..20) assertEquals(null, list.row(p).findViewById<LottieAnimationView>(R.id.statusAnim).composition)
    }

    @Test
    fun aUserWithoutAWalletGetsOneStoredShownAndCopied() {
        // No create-wallet call comes first here, so the screen itself has to obtain the wallet
        // that wallet() then reads.
        val screen = open()
        val key = wallet()
        assertEquals(key.take(5) + "..." + key.takeLast(5), screen.binding.tvWalletAddress.text)
        val prefs = screen.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE)
        assertEquals(key, prefs.getString("publicKey", null))
        screen.binding.imgCopyPublicKey.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun walletDetailsShowTheKeyPairAndAWrongPairTheError() {
        val screen = open()
        val privateKey = TestBackend.get("/wallet/create-wallet-user?user_id=$uid")["wallet"].asJsonObject["privateKey"].asString
        screen.binding.cardWalletDetail.performClick()
        TestBackend.waitFor { ShadowDialog.getLatestDialog() is WalletDetailsDialog }
        val details = ShadowDialog.getLatestDialog()
        assertEquals(wallet(), details.findViewById<TextView>(R.id.tvPublicKey).text.toString())
        assertEquals(privateKey, details.findViewById<TextView>(R.id.tvPrivateKey).text.toString())
        details.dismiss()

        // With a stored publicKey that is not this user's wallet, the details request fails and
        // the screen shows the error text instead of a dialog.
        screen.getSharedPreferences("YourSharedPreferencesName", Context.MODE_PRIVATE).edit()
            .putString("publicKey", "0x0000000000000000000000000000000000000000").commit()
        screen.binding.cardWalletDetail.performClick()
        TestBackend.waitFor { screen.shows("An error occurred. Try again later.") }
    }

    private fun WithdrawActivity.requestDialog(): Dialog {
        binding.cardSendReq.performClick()
        // Fails unless the newest dialog is a SendRequestDialog, so a stale dialog from an earlier
        // click is not mistaken for it.
        return ShadowDialog.getLatestDialog().also { assertTrue(it is SendRequestDialog) }
    }

    @Test
    fun aSentRequestTakesTheAmountAndJoinsTheList() {
        val screen = open()
        val dialog = screen.requestDialog()
        dialog.findViewById<EditText>(R.id.etNumber).setText("1500")
        // 1500 lies between 1000 and 25000 and within the 5000 balance, so the dialog shows
        // "Available".
        assertEquals("Available", dialog.findViewById<TextView>(R.id.editTextError).text)
        dialog.findViewById<View>(R.id.btnSendReq).performClick()
        // 5000 − 1500 = 3500, expected alike on screen, in User.antc and in the backend's total.
        TestBackend.waitFor { screen.binding.tvYourBalance.text == "3500 ANTC" }
        assertEquals(3500.0, User.antc, 0.0)
        assertEquals(3500.0, TestBackend.get("/wallet/total-balance?user_id=$uid")["total"].asDouble, 0.0)
        assertTrue(screen.shows("Withdraw request added"))
        TestBackend.waitFor { screen.binding.tvTransactionsNumber.text == "   1" }
    }

    @Test
    fun theRequestDialogHoldsTheAmountBetween1000And25000AndTheBalance() {
        // Set before open(), so the dialog checks against 30000 and the 25000 cap, not the
        // balance, limits the amount.
        User.antc = 30000.0
        val dialog = open().requestDialog()
        val amount = dialog.findViewById<EditText>(R.id.etNumber)
        val message = dialog.findViewById<TextView>(R.id.editTextError)
        val send = dialog.findViewById<View>(R.id.btnSendReq)
        amount.setText("999")
        assertEquals("Min: 1000 - Your balance: 30000", message.text)
        assertFalse(send.isEnabled)
        amount.setText("25001")
        // Typing over the cap replaces the text with 25000 rather than rejecting it, and the send
        // button stays enabled.
        assertEquals("25000", amount.text.toString())
        assertEquals("Available", message.text)
        assertTrue(send.isEnabled)
        amount.setText("")
        // With the balance above the cap, Max fills in 25000, not 30000.
        dialog.findViewById<View>(R.id.tvMax).performClick()
        assertEquals("25000", amount.text.toString())

        // The dialog stays open. The next entry is judged against the new 1200, so 1201 is
        // refused, which shows User.antc is read on each text change.
        User.antc = 1200.0
        amount.setText("1201")
        assertEquals("Not enough ANTc", message.text)
        assertFalse(send.isEnabled)
    }

    @Test
    fun anAmountTooLongForAnIntIsHeldToTheCapAndCannotBeSent() {
        val dialog = open().requestDialog()
        val amount = dialog.findViewById<EditText>(R.id.etNumber)
        // A valid amount first enables the button, so the false below shows that the long entry
        // turned it off.
        amount.setText("1000")
        // 99999999999 is larger than Int's 2147483647. The text is still held to 25000, but
        // sending stays disabled.
        amount.setText("99999999999")
        assertEquals("25000", amount.text.toString())
        assertFalse(dialog.findViewById<View>(R.id.btnSendReq).isEnabled)
    }

    @Test
    fun aRefusedRequestShowsTheBackendsMessageAndKeepsTheBalance() {
        val screen = open()
        // This earlier 4500 request leaves 500 in the backend while User.antc still reads 5000.
        // The dialog therefore lets 1000 through, and the backend refuses it.
        TestBackend.get("/withdraw/add-withdraw-request?user_id=$uid&amount=4500")
        val dialog = screen.requestDialog()
        dialog.findViewById<EditText>(R.id.etNumber).setText("1000")
        dialog.findViewById<View>(R.id.btnSendReq).performClick()
        TestBackend.waitFor { screen.shows("Insufficient balance") }
        assertEquals(5000.0, User.antc, 0.0)
        assertEquals("5000 ANTC", screen.binding.tvYourBalance.text)
        // Only the earlier 4500 request is listed, since the refused one was never added.
        TestBackend.waitFor { screen.binding.tvTransactionsNumber.text == "   1" }
    }
}
