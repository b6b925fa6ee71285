/*
 * Tests HomeActivity against TestBackend, a real Firebase sign-up and the OneSignal, database and
 * ad hooks that the screen uses. setUp creates the Firebase user, seeds a matching backend record
 * and fills the static User id and version. Each test builds the screen and checks one area:
 * balance, news pager, social cards, packages, menu buttons, push registration or ad start-up.
 * Started activities are read through Robolectric's nextStartedActivity, which hands back and
 * removes one intent per call.
 */
package com.quavefen.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.quavefen.Activitys.ProfileActivity
import com.quavefen.Services.Ads
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.R
import com.quavefen.ui.mining.MiningActivity
import com.quavefen.ui.stake.StakeActivity
import com.quavefen.ui.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URL
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {
    private val backend = TestBackend.use()
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("home@ripcoin.example", "secret12")
        // Sign-up completes asynchronously, so the main looper is idled before currentUser is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        backend.addUser(uid, "home_user", "home@ripcoin.example", 1234.5)
        User.user_id = uid
        // This version is later expected as the string tag "20210".
        User.version = 20210
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first makes the requested row part of the layout, so rows below the first
        // screen also get a view holder.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The helper checks that the next started intent is a view intent and returns its data URL;
     * the intent is used up by this call.
     */
    private fun HomeActivity.nextUrl(): String {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun theTotalBalanceIsTheBackends() {
        val home = home()
        // The same backend value is written to the label and to User.antc.
        TestBackend.waitFor { home.binding.tvTotalBalance.text == "1234.5" }
        assertEquals(1234.5, User.antc, 0.0)
    }

    @Test
    fun theNewsPagerShowsOnePageAndDotPerItemNewestFirst() {
        backend.addNews("Home screen news", "Fresh from the backend.", "https://news.ripcoin.example/img/4.png")
        // The expected count comes from reading the backend's news list over HTTP, so any news
        // seeded besides this item is counted as well.
        val news = JsonParser.parseString(URL(backend.url() + "/news/get-news").readText()).asJsonArray
        val home = home()
        TestBackend.waitFor { home.binding.rcNews.adapter != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(news.size(), home.binding.rcNews.adapter!!.itemCount)
        // The dot indicator's first child holds one dot per news item.
        assertEquals(news.size(), (home.binding.dotsindicatornews.getChildAt(0) as ViewGroup).childCount)
        // The pager's first child is the RecyclerView that holds its pages. Row 0 is the item just
        // added, because the newest item comes first.
        val page = (home.binding.rcNews.getChildAt(0) as RecyclerView).row(0)
        assertEquals("Home screen news", page.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun joinOpensTheCardsLink() {
        val home = home()
        val social = home.binding.rcSocial
        assertEquals(3, social.adapter!!.itemCount)
        val card = social.row(1)
        assertEquals("Acme Labs on Telegram", card.findViewById<TextView>(R.id.tvTitle).text)
        card.findViewById<View>(R.id.llJoinNow).performClick()
        assertEquals("https://t.me/acme_community", home.nextUrl())
    }

    @Test
    fun thePackagesRunBySpeedAndATapOpensItsCheckout() {
        val home = home()
        val packages = home.binding.rcPackage
        // Row 0 is the fee entry and row 1 is the first package with a speed.
        assertEquals(6, packages.adapter!!.itemCount)
        assertEquals("Withdraw Request Fee", packages.row(0).findViewById<TextView>(R.id.tvPackageName).text)
        val worker = packages.row(1)
        assertEquals("Worker Ant", worker.findViewById<TextView>(R.id.tvPackageName).text)
        assertEquals("Mining Speed: +5.0 H", worker.findViewById<TextView>(R.id.tvHiz).text)
        home.binding.arIndicatorPackage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The indicator is 16 dp wide per package; for example, at density 1.0 it is 6 * 16 = 96
        // px.
        assertEquals((6 * 16 * home.resources.displayMetrics.density).toInt(), home.binding.arIndicatorPackage.measuredWidth)
        worker.performClick()
        assertEquals("https://commerce.coinbase.com/checkout/CHECKOUT_ID_WORKER", home.nextUrl())
    }

    @Test
    fun theMenuOpensTheFourScreens() {
        val home = home()
        val b = home.binding
        // Each button is paired with the activity it should start. Because nextStartedActivity
        // consumes one intent per call, every check sees only its own button's intent.
        for ((button, screen) in listOf(b.btnMine to MiningActivity::class, b.btnProfile to ProfileActivity::class,
                b.btnWithdraw to WithdrawActivity::class, b.btnStake to StakeActivity::class)) {
            button.performClick()
            assertEquals(screen.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    /**
     * The helper reads users/uid/fcm_token once and idles the main looper so that the listener has
     * run. It returns null when nothing is stored or the read is cancelled.
     */
    private fun fcmToken(): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child("users/$uid/fcm_token")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
                override fun onCancelled(error: DatabaseError) {}
            })
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun pushRegistrationReachesOneSignalAndTheDatabase() {
        // OneSignal.User keeps its emails and tags in static collections, so they are cleared to
        // keep earlier tests from leaking into this one.
        OneSignal.User.emails.clear()
        OneSignal.User.tags.clear()
        home()
        assertEquals(Ads.ONESIGNAL_APP_ID, OneSignal.appId)
        assertEquals(listOf("home@ripcoin.example"), OneSignal.User.emails)
        assertEquals(mapOf("user_id" to uid, "version" to "20210"), OneSignal.User.tags)
        val token = FirebaseMessaging.getInstance().token.result
        // Writing the token to the database happens asynchronously, so the test polls until the
        // stored value equals the messaging token.
        TestBackend.waitFor { fcmToken() == token }
    }

    @Test
    fun adsStart250msAfterOpeningAndRunTheirListeners() {
        ShadowLog.clear()
        val home = home()
        // The first child of each ad container is the view whose visibility is checked.
        val banner = home.binding.yodo1MasBanner.getChildAt(0)
        val native = home.binding.yodo1MasNative.getChildAt(0)
        // Right after opening, the banner is still hidden; it and the native ad only show once 250
        // ms of main-looper time has passed.
        assertEquals(View.GONE, banner.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, native.visibility)
        // Each ad listener logs its step name under the "HomeActivity" tag, and each step must
        // appear at least once.
        val logs = ShadowLog.getLogsForTag("HomeActivity").map { it.msg }
        for (step in listOf("onMasInitSuccessful: ", "onNativeAdLoaded: ", "onInterstitialAdLoaded: ",
                "onInterstitialAdOpened: ", "onInterstitialAdClosed: ")) assertTrue(step, step in logs)
    }

    @Test
    fun anUnknownSignedOutUserGetsZeroAndNoPushIdentity() {
        // With nobody signed in and an id that the backend does not know, the screen falls back to
        // a balance of 0.0. It registers no email, logs under the "fcmhatası" tag and stores no
        // token.
        FirebaseAuth.getInstance().signOut()
        User.user_id = "nobody"
        OneSignal.User.emails.clear()
        ShadowLog.clear()
        val home = home()
        TestBackend.waitFor { home.binding.tvTotalBalance.text == "0.0" }
        assertEquals(0.0, User.antc, 0.0)
        assertTrue(OneSignal.User.emails.isEmpty())
        TestBackend.waitFor { ShadowLog.getLogsForTag("fcmhatası").isNotEmpty() }
        assertNull(fcmToken())
    }
}
