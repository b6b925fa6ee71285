/*
 * Hosts a chip navigation bar that swaps four fragments into frameLayout. On start it saves the
 * device's messaging token under the user's record, creates a notification channel and starts the
 * ad SDK. Only for signed-in users does it also open a socket and register with OneSignal.
 * onCreate runs these steps in a fixed order and sends a user with no Firebase session to
 * LoginActivity before any tab is selected. Each tab change replaces the fragment, emits an
 * online-user event once a socket exists, and calls add_clicks, which loads the user's tiklanmalar
 * entries into tiklamaList and passes them to Mining.add_click_list. The interstitial poller runs
 * on defaultScope, which onDestroy cancels before disconnecting the socket.
 */
package com.quavefen.ripcoin.Activity.Activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavefen.Services.Ads
import com.quavefen.Services.App
import com.quavefen.Services.Mining
import com.quavefen.Services.User
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.Activity.Datalar.Tiklama
import com.quavefen.ripcoin.Activity.Fragments.HomeFragment
import com.quavefen.ripcoin.Activity.Fragments.ProfileFragment
import com.quavefen.ripcoin.Activity.Fragments.StaticsFragment
import com.quavefen.ripcoin.Activity.Fragments.TeamFragment
import com.quavefen.ripcoin.Activity.Sockets.SocketHandler
import com.quavefen.ripcoin.databinding.ActivityMainBinding
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAd
import com.yodo1.mas.appopenad.Yodo1MasAppOpenAdListener
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    val TAG = "MainActivity"

    /**
     * Assigned in onCreate, after saveFCMToken, setupNavView and createNotificationChannel have
     * run, so none of those may read it; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    val CHANNEL_ID = "channel"
    /**
     * Stays null until App.SocketOpen reports true, so the safe calls in the tab listener and
     * onDestroy do nothing until then.
     */
    private var socketHandler: SocketHandler?=null
    var  mAuth :FirebaseAuth= FirebaseAuth.getInstance()
    private var mDelayHandler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the sign-in check; when signed out, the currentUser!! inside its coroutine
        // throws there and is only logged.
        saveFCMToken()
        // Must run before setItemSelected below so that selecting Home reaches this listener.
        setupNavView()
        createNotificationChannel()

        context = this

        yodoInit()

        // Signed out: only the redirect. The Home tab is selected after this check, because
        // HomeFragment needs a signed-in user when it is built.
        if (mAuth.currentUser==null){
            mAuth.signOut()
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
            return
        }
        // Fires the listener, which builds HomeFragment and makes the first add_clicks call.
        binding.chipNavBar.setItemSelected(R.id.mHome, true)
        socketInit()
        oneSignal()

    }

    private fun socketInit() {
      // Only a true result creates the handler; on false, socketHandler stays null and no online
      // event is sent.
      App.SocketOpen(this,object :App.SocketOpen{
          override fun data(data: Boolean) {
              if (data){
                  socketHandler = SocketHandler()
                  socketHandler?.emitOnlineUser()
              }
          }
      })
    }

    /**
     * Shared by the tiklama listener and the delayed checks in add_clicks; once it holds entries,
     * add_clicks stops querying and keeps reusing this content.
     */
    val tiklamaList = ArrayList<Tiklama>()
    val refFire = FirebaseDatabase.getInstance().reference
    /**
     * Fills the list with every child of tiklanmalar, in place of what an earlier read put there. A
     * child that reads as null or fails to map throws at !!, is logged and skipped, and the rest
     * still load.
     */
    var tiklama = object : ValueEventListener {
        override fun onDataChange(p0: DataSnapshot) {
            // An empty node leaves the list as it was, so earlier entries are not cleared.
            if (p0.hasChildren()) {
                tiklamaList.clear()
                for (snapshot in p0.children) {
                    try {
                        var tiklama = snapshot.getValue(Tiklama::class.java)!!
                        tiklamaList.add(tiklama)
                    } catch (e: Exception) {
                        Log.e(TAG, "onDataChange: " + e.message)
                    }
                }
                if (tiklamaList.size > 0) {
                    Mining.add_click_list(tiklamaList, this@MainActivity)
                }

            }
        }

        override fun onCancelled(error: DatabaseError) {
        }

    }

    /**
     * Called on every tab change. On the first call the list is empty, so it queries once, and
     * onDataChange hands the result to Mining. Whatever the list holds is passed again after 7 s
     * and after 20 s. Four tab taps therefore queue eight delayed calls, each passing the same
     * list.
     */
    fun add_clicks() {
        try {
            if (tiklamaList.size == 0) {
                refFire.child("tiklama/" + mAuth?.currentUser?.uid + "/tiklanmalar")
                    .addListenerForSingleValueEvent(tiklama)
            }
            // Looper.myLooper() is non-null here because this runs from the tab listener on the
            // main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                if (tiklamaList.size > 0) {
                    Mining.add_click_list(tiklamaList, this)
                }
            }, 7000)
            Handler(Looper.myLooper()!!).postDelayed({
                if (tiklamaList.size > 0) {
                    Mining.add_click_list(tiklamaList, this)
                }
            }, 20000)

            // Reads every child under staking for this user once; each child's value is only
            // logged.
            refFire.child("staking/" + mAuth?.currentUser?.uid ?: "")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(p0: DataSnapshot) {
                        if (p0.hasChildren()) {
                            for (data in p0.children) {
                                Log.e(TAG, "onDataChange: " + data.value)
                                var zaman = data.child("zaman").value.toString()
                                var sebep = data.child("sebep").value.toString()
                                var kazanc = data.child("kazanc").value.toString()


                            }

                        }
                    }

                    override fun onCancelled(error: DatabaseError) {

                    }

                })
        } catch (e: Exception) {
            Log.e(TAG, "add_clicks: " + e.message)
        }

    }

    /**
     * Runs only after the sign-in check. The permission prompt is requested from an IO coroutine,
     * and login ties this device to User.user_id.
     */
    private fun oneSignal() {
        try {
            OneSignal.Debug.logLevel = LogLevel.VERBOSE
            OneSignal.initWithContext(this, Ads.ONESIGNAL_APP_ID)
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(true)
            }
            OneSignal.login(User.user_id.toString())

        } catch (e: Exception) {
            Log.e(TAG, "oneSignal: " + e.message)
        }

    }

    private fun saveFCMToken() {
        try {
            // Tasks.await must not run on the main thread, so the whole token lookup and write
            // happen in this IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Blocks this IO thread until the token task completes
                    val fcmToken = Tasks.await(FirebaseMessaging.getInstance().token)
                    val reference = FirebaseDatabase.getInstance().reference.child("users")
                    val user = FirebaseAuth.getInstance().currentUser!!
                    reference.child(user.uid).child("fcm_token").setValue(fcmToken)
                    Log.e(TAG, "saveFCMToken: $fcmToken")
                } catch (e: Exception) {
                    Log.e("fcmhatası",e.message.toString())
                }


            }

        } catch (e: Exception) {

        }
    }


    private fun yodoInit() {
        try {
            // Sets the privacy flags before initMas is called.
            yodoDialog()

            yodo1Mas.initMas(
                this, Ads.YODO_KEY, object : Yodo1Mas.InitListener {
                    // Both success overloads load an interstitial and start the poller that shows
                    // it.
                    override fun onMasInitSuccessful() {
                        Log.e(TAG, "onMasInitSuccessful: ")
                        Yodo1MasInterstitialAd.getInstance().loadAd(this@MainActivity)
                        Interstitial()
                    }

                    override fun onMasInitSuccessful(yodo1MasSdkConfiguration: Yodo1MasSdkConfiguration?) {
                        Log.e(TAG, "onMasInitSuccessful: 2")
                        Yodo1MasInterstitialAd.getInstance().loadAd(this@MainActivity)
                        Interstitial()

                    }

                    override fun onMasInitFailed(yodo1MasError: Yodo1MasError) {
                        Log.e(TAG, "onMasInitFailed: ${yodo1MasError.message}")
                    }
                }

            )
        } catch (e: Exception) {
            Log.e(TAG, "yodoInit: ${e.message}")
        }


    }

    /**
     * Loads an app-open ad and shows it from onAppOpenAdLoaded; the other listener callbacks do
     * nothing.
     */
    private fun appOpenad() {
        val appOpenAd = Yodo1MasAppOpenAd.getInstance()
        appOpenAd.loadAd(this)
        appOpenAd.setAdListener(object :Yodo1MasAppOpenAdListener{
            override fun onAppOpenAdClosed(mas: Yodo1MasAppOpenAd) {

            }

            override fun onAppOpenAdFailedToLoad(mas: Yodo1MasAppOpenAd, error: Yodo1MasError) {

            }

            override fun onAppOpenAdFailedToOpen(mas: Yodo1MasAppOpenAd, error: Yodo1MasError) {

            }

            override fun onAppOpenAdLoaded(ad: Yodo1MasAppOpenAd) {
                Log.e(TAG, "onAppOpenAdLoaded: ", )

                    ad.showAd(this@MainActivity)

                appOpenAd.showAd(this@MainActivity)
            }

            override fun onAppOpenAdOpened(mas: Yodo1MasAppOpenAd) {

            }

        })
    }
    private fun yodoDialog() {
        Yodo1Mas.getInstance().setCCPA(false);
        Yodo1Mas.getInstance().setGDPR(true);
        Yodo1Mas.getInstance().setCOPPA(false);
    }

    /**
     * Counts poll rounds across every run of Interstitial.
     */
    var number = 0
    var yodo1Mas: Yodo1Mas = Yodo1Mas()

    /**
     * Bound to the main thread, so showAd runs there; onDestroy cancels it, which stops any poller
     * still running.
     */
    val defaultScope = CoroutineScope(Dispatchers.Main)

    // Polls with a growing delay until the interstitial is loaded, then shows it once
    private fun Interstitial() {
        try {

            // The wait before each round grows by 40 ms: 250, 290, 330 and so on up to 4210 ms in
            // round 100. Summed over the 100 rounds this is 25000 + 40 × 4950 = 223000 ms, about
            // 3.7 minutes, before the poller gives up.
            defaultScope.launch {
                var timeDelay = 250L
                for (i in 0 until 100) {
                    try {
                        number += 1
                        if (Yodo1MasInterstitialAd.getInstance().isLoaded()) {
                            // Ads.interstitialShowed is a shared flag: once it is true, later
                            // rounds only log and keep polling until all 100 have run.
                            if (!Ads.interstitialShowed) {
                                Yodo1MasInterstitialAd.getInstance().showAd(this@MainActivity)
                                Ads.interstitialShowed = true
                                Ads.interstitialShowedTime = System.currentTimeMillis()
                                Log.e(TAG, "reklam girdi")
                                // Cancels only this launched coroutine, not defaultScope. It stops
                                // at the delay below, which sits outside the try, so the
                                // CancellationException is not caught by the loop's catch.
                                cancel("------")
                            } else {
                                Log.e(TAG, "reklamRunnableInterstitial: gösterilmiş")
                            }

                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "reklamRunnableInterstitial: ${e.message}")
                    }

                    delay(timeDelay)
                    timeDelay += 40
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "ads: ${e.message}")
        }

    }

    private fun setupNavView() {
        binding.chipNavBar.setOnItemSelectedListener { i ->

            socketHandler?.emitOnlineUser()
            when (i) {
                R.id.mHome -> {
                    changeFragment(HomeFragment())
                }

                R.id.mProfile -> {
                    changeFragment(ProfileFragment())
                }

                R.id.mStatics -> {
                    changeFragment(StaticsFragment())
                }

                R.id.mTeam -> {
                    changeFragment(TeamFragment())
                }
            }
        }
    }

    /**
     * Every call also runs add_clicks, so each tab change queues two more delayed Mining calls.
     */
    private fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.commit()
        add_clicks()

    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; below that, nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists does nothing, so calling this on each
            // onCreate is harmless.
            manager!!.createNotificationChannel(notificationChannel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        defaultScope.cancel()
        if (socketHandler!=null &&socketHandler!=null){
            socketHandler?.disconnectedSocket()
        }

    }

}
