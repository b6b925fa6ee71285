/*
 * Tests the Team tab of MainActivity for a signed-in leader. The member helper creates users and,
 * through TestBackend.postAt, makes them join the leader and start mining at a past time, so that
 * join order and session state follow the hours passed in. The tests open the shell, switch to the
 * tab and check both team lists, the order of their rows and the credit that a claim gives the
 * leader.
 */
package com.quavefen.ripcoin.Activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shell's Team tab: the signed-in leader's team and the claims of their shares. */
@RunWith(AndroidJUnit4::class)
class TeamFragmentTest {
    private val backend = TestBackend.use()
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        uid = TestBackend.account("teamlead@ripcoin.example")
        TestBackend.signIn(uid, 0.0)
    }

    /** A member that joins the leader's team and mines a session that ended [hoursAgo] - 12 hours ago. */
    private fun member(name: String, hoursAgo: Long) {
        // The helper converts hours to milliseconds; for example, 14 hours becomes 50,400,000 ms
        // before now.
        val then = System.currentTimeMillis() - hoursAgo * 3_600_000L
        backend.addUser(name, name, "$name@ripcoin.example", 0.0)
        // The join is stamped at the same past time, so a smaller hoursAgo means a later join and
        // an earlier place in the newest-first list.
        TestBackend.postAt(then, "/user/add-leader", """{"user_id":"$name","leader":"$uid"}""")
        // The session starts at that same moment, so with 13 or 14 hours ago both sessions have
        // already ended by the time the test reads them.
        TestBackend.postAt(then, "/mining/start-mining", """{"user_id":"$name","adsView":"false"}""")
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun itListsTheTeamNewestFirstAndAClaimCreditsTheLeader() {
        // Each name combines a two-letter prefix with the first six characters of uid. The member
        // at 14 hours joins before the member at 13 hours.
        member("to${uid.take(6)}", 14)
        member("tn${uid.take(6)}", 13)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mTeam).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val team = activity.findViewById<RecyclerView>(R.id.rcTeam)
        TestBackend.waitFor { team.adapter?.itemCount == 2 }

        val newest = team.row(0)
        assertEquals("tn${uid.take(6)}", newest.text(R.id.tvUserName))
        assertEquals("to${uid.take(6)}", team.row(1).text(R.id.tvUserName))
        // The second list holds the same two members.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcTeamCircle).adapter!!.itemCount)
        newest.findViewById<View>(R.id.btnClaim).performClick()
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "Succesfuly 10 ANTc" }
        // The leader started with 0.0, so a balance of 10.0 is exactly the claimed amount.
        assertEquals(10.0, TestBackend.get("/user/get-user?user_id=$uid")["data"].asJsonObject["antc"].asDouble, 0.0)
    }

    @Test
    fun aLeaderWithNoTeamSeesEmptyLists() {
        // A fresh account signs in over the one from setUp, so it leads nobody.
        TestBackend.signIn(TestBackend.account("loner@ripcoin.example"), 0.0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.mTeam).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val team = activity.findViewById<RecyclerView>(R.id.rcTeam)
        // The test waits on the adapter rather than on a count, because an empty team keeps the
        // count at 0 from the start.
        TestBackend.waitFor { team.adapter != null }

        assertEquals(0, team.adapter!!.itemCount)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rcTeamCircle).adapter!!.itemCount)
    }
}
