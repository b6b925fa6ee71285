/*
 * Seeds three transactions of different kinds through TestBackend endpoints: a click-list entry, a
 * mining session and a withdraw request. It then opens the Statics tab and checks that the list
 * shows them newest first and the line chart plots them oldest first. The row helper forces a
 * measure and layout pass so that RecyclerView binds its view holders without a real window.
 */
package com.quavefen.ripcoin.Activity

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shell's Statics tab: the user's latest transactions, as a list and a chart. */
@RunWith(AndroidJUnit4::class)
class StaticsFragmentTest {
    private val backend = TestBackend.use()
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        uid = TestBackend.account("statics@ripcoin.example")
        // The account starts with 2000 tokens, which is more than the 1000 withdraw request below.
        TestBackend.signIn(uid, 2000.0)
    }

    private fun RecyclerView.row(position: Int): View {
        // The width is exactly 1080 and the height at most 1920; only rows laid out within that
        // space get a view holder, so asking for a position beyond it fails on the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun itListsAndChartsTheLatestTransactionsNewestFirst() {
        // This entry has the oldest timestamp, so it ends up as the last row and the first chart
        // point (6). Its ID "ilk" is shown as "#ilk".
        TestBackend.post("/mining/add-click-list", """{"user_id":"$uid","clicks":[{"ID":"ilk","kazanc":6,"zaman":1620000000000,"sebep":"Günlük Madencilik"}]}""")
        // The session is stamped one minute ago, which places it between the old click and the
        // withdraw request. It appears as "Mining" and plots as 100.
        TestBackend.postAt(System.currentTimeMillis() - 60_000, "/mining/start-mining", """{"user_id":"$uid","adsView":"false"}""")
        // The wallet is created before the withdraw request is posted.
        TestBackend.get("/wallet/create-wallet-user?user_id=$uid")
        TestBackend.post("/withdraw/add-withdraw-request", """{"user_id":"$uid","amount":"1000"}""")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mStatics).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rcTransactions)
        // Waiting for all three items ensures that every source has loaded before any row is read.
        TestBackend.waitFor { list.adapter?.itemCount == 3 }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarStatics).visibility)
        val newest = list.row(0)
        assertEquals("Withdraw Request", newest.findViewById<TextView>(R.id.tvCause).text.toString())
        assertEquals("-1000 ANTc", newest.findViewById<TextView>(R.id.tvValue).text.toString())
        assertEquals(Color.RED, newest.findViewById<TextView>(R.id.tvValue).currentTextColor)
        assertEquals("Mining", list.row(1).findViewById<TextView>(R.id.tvCause).text.toString())
        assertEquals("Günlük Madencilik", list.row(2).findViewById<TextView>(R.id.tvCause).text.toString())
        assertEquals("#ilk", list.row(2).findViewById<TextView>(R.id.tvUserID).text.toString())

        val line = activity.findViewById<LineChart>(R.id.barChart).data.dataSets[0] as LineDataSet
        // The chart runs in the opposite order to the list: 6 from the click, 100 from mining,
        // then -1000 from the withdraw.
        assertEquals(listOf(6f, 100f, -1000f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
    }
}
