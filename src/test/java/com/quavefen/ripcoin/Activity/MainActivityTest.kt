/*
 * Launches MainActivity for an account signed in with 500.0 and checks the shell's side jobs.
 * These are: redirecting to LoginActivity when signed out, swapping the tab fragment in
 * frameLayout from the bottom bar, and sending the click records stored in the Realtime Database
 * to the wallet. It also registers the user with OneSignal, saves the push token, shows the
 * interstitial once and goes online on the socket. open() builds a fresh activity on each call,
 * while static state such as Ads.interstitialShowed and OneSignal.User.externalId carries between
 * calls, so tests reset it first.
 */
package com.quavefen.ripcoin.Activity

import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.quavefen.Activitys.readDatabase
import com.quavefen.Services.Ads
import com.quavefen.Services.User
import com.quavefen.TestBackend
import com.quavefen.ripcoin.Activity.Activity.LoginActivity
import com.quavefen.ripcoin.Activity.Activity.MainActivity
import com.quavefen.ripcoin.Activity.Datalar.Tiklama
import com.quavefen.ripcoin.Activity.Fragments.HomeFragment
import com.quavefen.ripcoin.Activity.Fragments.ProfileFragment
import com.quavefen.ripcoin.Activity.Fragments.StaticsFragment
import com.quavefen.ripcoin.R
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The older app's shell, started directly as the login screen starts it. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    private val backend = TestBackend.use()
    private lateinit var uid: String

    @Before
    fun setUp() {
        TestBackend.freshApp()
        uid = TestBackend.account("shell@ripcoin.example")
        TestBackend.signIn(uid, 500.0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.tab() = supportFragmentManager.findFragmentById(R.id.frameLayout)

    private fun MainActivity.select(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun signedOutItOpensLogin() {
        FirebaseAuth.getInstance().signOut()
        val activity = open()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Signed out, no tab fragment is added before the redirect.
        assertNull(activity.tab())
    }

    @Test
    fun signedInItShowsHomeAndTheBarSwitchesTabs() {
        val activity = open()
        assertTrue(activity.tab() is HomeFragment)
        // Taps Profile, Statistics and then Home again, checking the fragment type after each tap.
        for ((id, type) in listOf(R.id.mProfile to ProfileFragment::class.java, R.id.mStatics to StaticsFragment::class.java,
                R.id.mHome to HomeFragment::class.java)) {
            activity.select(id)
            assertTrue(type.isInstance(activity.tab()))
        }
    }

    @Test
    fun theStoredClicksAreSentAndCreditedOnce() {
        // Two click records, worth 6 and 2.5, so the wallet's click total should become 8.5.
        val clicks = FirebaseDatabase.getInstance().reference.child("tiklama/$uid/tiklanmalar")
        clicks.child("1").setValue(Tiklama("ilk", 6f, 1_620_000_000_000, "Günlük Madencilik"))
        clicks.child("2").setValue(Tiklama("ikinci", 2.5f, 1_620_000_060_000, "Reklam"))
        val activity = open()
        TestBackend.waitFor { TestBackend.get("/wallet/total-balance?user_id=$uid")["click"].asDouble == 8.5 }
        // Each tab change sends the list again, at once and after 7 s and 20 s.
        activity.select(R.id.mProfile)
        // 21 s of looper time covers the resends at 7 s and 20 s, and the real sleep gives their
        // requests time to reach the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        Thread.sleep(300)
        val balance = TestBackend.get("/wallet/total-balance?user_id=$uid")
        // The click total is still 8.5 and the total is 500 + 8.5 = 508.5, so the resends credited
        // nothing again.
        assertEquals(8.5, balance["click"].asDouble, 0.0)
        assertEquals(508.5, balance["total"].asDouble, 0.0)
    }

    @Test
    fun itSavesThePushTokenAndHandsTheUserToOneSignal() {
        // Cleared first, so the check below shows that open() set it.
        OneSignal.User.externalId = null
        open()
        assertEquals(Ads.ONESIGNAL_APP_ID, OneSignal.appId)
        assertEquals(uid, OneSignal.User.externalId)
        val token = FirebaseMessaging.getInstance().token.result
        // The token is written asynchronously, so the test polls users/$uid/fcm_token until it
        // matches.
        TestBackend.waitFor { readDatabase("users/$uid/fcm_token").value == token }
    }

    @Test
    fun theInterstitialShowsOncePerProcess() {
        // The flag is static, so it is reset to let this test's first open() show the ad.
        Ads.interstitialShowed = false
        var shown = 0
        Yodo1MasInterstitialAd.getInstance().setAdListener(object : Yodo1MasInterstitialAdListener {
            override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd) {}
            override fun onInterstitialAdFailedToLoad(ad: Yodo1MasInterstitialAd, error: Yodo1MasError) {}
            override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd) { shown++ }
            override fun onInterstitialAdFailedToOpen(ad: Yodo1MasInterstitialAd, error: Yodo1MasError) {}
            override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd) {}
        })
        open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The second shell finds the flag set and shows no interstitial, which leaves the count at
        // 1.
        open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, shown)
        assertTrue(Ads.interstitialShowed)
    }

    @Test
    fun withTheSocketOpenTheUserIsOnline() {
        val socket = TestBackend.useSocket()
        open()
        // Going online waits on the socket connection, so up to ten seconds are allowed.
        TestBackend.waitFor(Duration.ofSeconds(10)) { socket.isOnline(uid) }
    }
}
