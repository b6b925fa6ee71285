/*
 * Seeds a user with four actions that earn withdraw right, then checks the WithdrawRightActivity
 * list, its total and its chart. The actions are a mining session with ads, a "Withdraw Request
 * Fee" package and a withdraw request made after creating a wallet. The list shows Request, the
 * fee, Ads and Mining in that order, with the fee worth +10. The total of 13.0 equals the chart's
 * points, 1 + 1 + 10 + 1.
 */
package com.quavefen.Activitys

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.LineChart
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.util.UUID

@RunWith(AndroidJUnit4::class)
class WithdrawRightActivityTest {
    private val backend = TestBackend.use()

    private fun RecyclerView.row(position: Int): View {
        // Allows up to 4000 px of height so all four rows lay out without scrolling.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theActionsThatEarnWithdrawRightAreListedTotalledAndCharted() {
        TestBackend.freshApp()
        val uid = "right-" + UUID.randomUUID()
        TestBackend.signIn(uid, 2000.0)
        // A session with ads yields both the "Ads" and the "Mining" rows.
        assertEquals(200, TestBackend.post("/mining/start-mining", """{"user_id":"$uid","adsView":"true"}""").first)
        backend.addPackage(uid, "Withdraw Request Fee")
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        // The request takes 1000 of the 2000 ANTc the user was signed in with.
        TestBackend.get("/withdraw/add-withdraw-request?user_id=$uid&amount=1000")

        val screen = Robolectric.buildActivity(WithdrawRightActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcTransactions)
        TestBackend.waitFor { list.adapter?.itemCount == 4 }
        assertEquals("13.0", screen.findViewById<TextView>(R.id.tvTotalWithdrawRight).text)
        val rows = (0 until 4).map { list.row(it) }
        assertEquals(listOf("Request", "Withdraw Request Fee", "Ads", "Mining"),
            rows.map { it.findViewById<TextView>(R.id.tvTransactionType).text.toString() })
        assertEquals("+10 Right", rows[1].findViewById<TextView>(R.id.tvTransactionValue).text)
        // The spinner is hidden once the list has loaded.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBarTransactions).visibility)
        val points = screen.findViewById<LineChart>(R.id.barChart).data.dataSets[0]
        assertEquals(listOf(1f, 1f, 10f, 1f), (0 until points.entryCount).map { points.getEntryForIndex(it).y })
    }
}
