/*
 * Builds the home screen: it fills the social, news and package carousels, shows the user's
 * balance and wires the menu buttons to the mining, profile, withdraw and stake screens. onCreate
 * registers LiveData observers on HomeViewModel before asking it to load, so each result reaches
 * the views as soon as it arrives. Push setup with OneSignal and the FCM token upload start at
 * once. Ad setup waits 250 ms, sets the Yodo1 MAS privacy flags, initialises the SDK and then
 * loads banner, native and interstitial ads. The balance is also written into the shared User.antc
 * field.
 */
package com.quavefen.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Activitys.ProfileActivity
import com.quavefen.Adapters.NewsAdapter
import com.quavefen.Adapters.PaketAdapter
import com.quavefen.Adapters.SocialAdapter
import com.quavefen.Class.PackClass
import com.quavefen.Others.BannerAdsManager
import com.quavefen.Services.Ads
import com.quavefen.Services.User
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityHomeBinding
import com.quavefen.ui.mining.MiningActivity
import com.quavefen.ui.stake.StakeActivity
import com.quavefen.ui.withdraw.WithdrawActivity
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen state is held in plain fields; defaultScope runs on the main dispatcher, so coroutines
 * launched there may touch views between suspensions.
 */
class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding
    private lateinit var homeViewModel: HomeViewModel
    lateinit var nativeAdView: Yodo1MasNativeAdView
    /**
     * Counts the passes of the polling loop in Interstitial; nothing else reads it.
     */
    var number = 0

    val TAG = "HomeActivity"

    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    var yodo1Mas: Yodo1Mas = Yodo1Mas()
    val defaultScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ViewModel is scoped to this activity, so its LiveData outlives rotation and
        // observers re-attach on recreate.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        social()
        get_news()
        getBalance()
        menu()
        saveFCMToken()


        // Called from onCreate on the main thread, so myLooper() is not null here; the 250 ms
        // delay lets the layout settle before the ad views are used.
        Handler(Looper.myLooper()!!).postDelayed({
            ads()
        }, 250)

        packages()
    }

    private fun getBalance() {
        // The observer is bound to the activity lifecycle, so updates stop once it is destroyed;
        // each value is copied into User.antc for other screens before the label is updated.
        homeViewModel.totalBalance.observe(this@HomeActivity) {
            Log.e(TAG, "onCreate321: $it")
            User.antc = it

            binding.tvTotalBalance.text = User.antc.toString()
        }
        // Needs User.user_id to be set before this screen opens, since it is passed unchecked to
        // the request.
        homeViewModel.getBalance(User.user_id)
    }


    private fun get_news() {
        // Each emission builds a new NewsAdapter and re-attaches the dots indicator, so the
        // indicator always matches the current list.
        homeViewModel.news.observe(this) { newsList ->
            binding.rcNews.adapter = NewsAdapter(this, newsList)

            binding.dotsindicatornews.attachTo(binding.rcNews)
        }
        homeViewModel.getNews()

    }

    private fun social() {
        binding.apply {
            val recyclerView = rcSocial
            // Three fixed entries, each with an icon, title, subtitle, target link and a drawable
            // used as its card background.
            val list = ArrayList<SocialAdapter.SocialData>()
            list.add(SocialAdapter.SocialData("https://assets.acme.example/icon/token/icon_antw.png", "ANTW on Store", "New Wallet application by Acme Labs","https://play.google.com/store/apps/details?id=com.example.wallet",R.drawable.back_item_social_antw))
            list.add(SocialAdapter.SocialData("https://assets.acme.example/icon/social/telegram_white.png", "Acme Labs on Telegram", "Get into community of over 22k crypto enthusiasts","https://t.me/acme_community",R.drawable.back_item_social_telegram))
            list.add(SocialAdapter.SocialData("https://assets.acme.example/icon/social/twitter.png", "Acme Labs on Twitter", "Get into community of over 21k crypto enthusiasts","https://twitter.com/acme_community",R.drawable.back_item_social_twitter))
            recyclerView.layoutManager = LinearLayoutManager(this@HomeActivity, RecyclerView.HORIZONTAL, false)

            recyclerView.adapter = SocialAdapter(this@HomeActivity, list)
        }
    }

    private  fun menu(){
        binding.apply {
            btnMine.setOnClickListener {
                // FLAG_ACTIVITY_NO_ANIMATION suppresses the default transition for each menu
                // target.
                startActivity(Intent(this@HomeActivity, MiningActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
            btnProfile.setOnClickListener {
                startActivity(Intent(this@HomeActivity, ProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
            btnWithdraw.setOnClickListener {
                startActivity(Intent(this@HomeActivity, WithdrawActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                // Only the withdraw button adds a fade in and fade out transition after starting
                // the screen.
                overridePendingTransition(com.arindicatorview.R.anim.fade_in, R.anim.fade_out)
            }
            btnStake.setOnClickListener {
                startActivity(Intent(this@HomeActivity, StakeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
        }
    }

    private fun packages() {
        get_package_list()
    }

    private fun get_package_list() {
        // Each PackClass gets a name, a price, a count (60 for the paid tiers, 1 for the fee
        // entry), an image and a checkout link.
        val list = ArrayList<PackClass>()
        list.clear()
        list.add(PackClass("Worker Ant", 5.0, 60, R.drawable.worker , "https://commerce.coinbase.com/checkout/CHECKOUT_ID_WORKER"))
        list.add(PackClass("Soldier Ant", 10.0, 60, R.drawable.soldier , "https://commerce.coinbase.com/checkout/CHECKOUT_ID_SOLDIER"))
        list.add(PackClass("Reproductive Ant", 25.0, 60, R.drawable.reproductive,"https://commerce.coinbase.com/checkout/CHECKOUT_ID_REPRODUCTIVE"))
        list.add(PackClass("Male Ant", 50.0, 60, R.drawable.male , "https://commerce.coinbase.com/checkout/CHECKOUT_ID_MALE"))
        list.add(PackClass("Queen Ant", 100.0, 60, R.drawable.queen , "https://commerce.coinbase.com/checkout/CHECKOUT_ID_QUEEN"))
        list.add(PackClass("Withdraw Request Fee", 0.0, 1, R.drawable.ic_ant_alt_yazi , "https://commerce.coinbase.com/checkout/CHECKOUT_ID_WITHDRAW_FEE"))

        // The list is sorted in ascending order by hiz; with six entries the guard is always met,
        // and a list of zero or one item would be left unsorted.
        if (list.size > 1) {
            list.sortBy {
                it.hiz
            }
        }


        // View setup is wrapped so a failure in the adapter or indicator is logged instead of
        // crashing onCreate.
        try {
            binding.rcPackage.layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.rcPackage.adapter = PaketAdapter(this@HomeActivity, list)
            // Old indicators are cleared before attachTo, so calling this again does not stack a
            // second set.
            binding.arIndicatorPackage.removeIndicators()
            binding.arIndicatorPackage.attachTo(binding.rcPackage, true)
            binding.arIndicatorPackage.setScrubbingEnabled(true)
        }catch (ex : Exception){
            Log.e("HomeFragment", ex.message.toString())
        }
    }

    private fun oneSignal() {
        try {
            OneSignal.Debug.logLevel = LogLevel.VERBOSE
            // initWithContext runs before any other OneSignal.User or Notifications call, since
            // they use the initialised SDK.
            OneSignal.initWithContext(this@HomeActivity, Ads.ONESIGNAL_APP_ID)

            // The permission request is launched on an IO coroutine so it does not hold up
            // onCreate.
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(true)
            }

            // With no signed-in user the !! throws; the catch below logs it, and addEmail and
            // addTags are skipped.
            val email = mAuth.currentUser!!.email.toString()

            OneSignal.User.addEmail(email)

            Log.e(TAG, "oneSignal: $email")

            Log.e(TAG, "oneSignal ID: ${OneSignal.User.onesignalId}")
            Log.e(TAG, "oneSignal ID: ${OneSignal.User.externalId}")

            // Tags attach the app's user id and version to this OneSignal user so pushes can
            // target them.
            OneSignal.User.addTags(
                hashMapOf(
                    "user_id" to User.user_id,
                    "version" to User.version.toString()
                )
            )

        }catch (ex : Exception){
            Log.e(TAG, "oneSignal: ${ex.message}")
        }
    }
    private fun yodoDialog() {
        // Sets the privacy flags on the SDK singleton: CCPA and COPPA off, GDPR consent on.
        Yodo1Mas.getInstance().setCCPA(false)
        Yodo1Mas.getInstance().setGDPR(true)
        Yodo1Mas.getInstance().setCOPPA(false)
    }
    private fun ads() {
        try {
            // The CCPA, GDPR and COPPA flags are set before the SDK is initialised.
            yodoDialog()
            // Banner loading starts here right away and starts again in the init success callback.
            yodoInit()

            bannerAds()

        }catch (ex : Exception){
            Log.e(TAG, "ads: ${ex.message}")
        }
    }

    private fun bannerAds() {
        // BannerAdsManager is given this activity and the banner view before loadBannerAd uses
        // them.
        BannerAdsManager.initializeBannerAd(this, binding.yodo1MasBanner)
        BannerAdsManager.loadBannerAd()

        nativeAds()
    }

    private fun nativeAds(){
        nativeAdView = binding.yodo1MasNative
        // When a native ad loads, the listener calls loadAd on the same view again; failures are
        // only logged.
        nativeAdView.setAdListener(object : Yodo1MasNativeAdListener {
            override fun onNativeAdLoaded(nativeAdView: Yodo1MasNativeAdView) {
                Log.e(TAG, "onNativeAdLoaded: ")
                nativeAdView.loadAd()
            }

            override fun onNativeAdFailedToLoad(
                nativeAdView: Yodo1MasNativeAdView,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onNativeAdFailedToLoad: ${error.message}")
            }

        })

        nativeAdView.loadAd()
    }

    private fun yodoInit(){
        try {
            // Both success overloads do the same work: load an interstitial, register its listener
            // (which loads once more) and start banner ads; on failure nothing is retried here.
            yodo1Mas.initMas(this@HomeActivity, Ads.YODO_KEY, object : Yodo1Mas.InitListener{
                override fun onMasInitSuccessful() {
                    Log.e(TAG, "onMasInitSuccessful: ", )
                    Yodo1MasInterstitialAd.getInstance().loadAd(this@HomeActivity)
                    yodo1MasInterstitialAd()
                    bannerAds()
                }

                override fun onMasInitSuccessful(yodo1MasSdkInitInfo: Yodo1MasSdkConfiguration?) {
                    Yodo1MasInterstitialAd.getInstance().loadAd(this@HomeActivity)
                    yodo1MasInterstitialAd()
                    bannerAds()
                }

                override fun onMasInitFailed(error: Yodo1MasError) {
                    Log.e(TAG, "onMasInitFailed: ${error.message}")
                }
            })

        }catch (ex : Exception){
            Log.e(TAG, "yodoInit: ${ex.message}")
        }
    }

    /**
     * Polls up to 100 times on the main dispatcher for a loaded interstitial and shows it once, if
     * Ads.interstitialShowed is still false.
     */
    private fun Interstitial() {
        try {
            // The wait grows by 40 ms a pass: 250, 290, 330 ms and so on, so all 100 passes take
            // 25,000 + 40 × 4,950 = 223,000 ms, about 223 seconds.
            var delay_ = 250L
            defaultScope.launch {
                for (i in 0..99) {
                    try {
                        number += 1
                        if(Yodo1MasInterstitialAd.getInstance().isLoaded){
                            if(!Ads.interstitialShowed){
                                Yodo1MasInterstitialAd.getInstance().showAd(this@HomeActivity,"HomeInterstitial 20210")
                                Ads.interstitialShowed = true
                                Ads.interstitialShowedTime = System.currentTimeMillis()
                                Log.e(TAG, "reklam girdi")
                                // Cancelling the coroutine stops the loop at the next delay, after
                                // the show time is recorded in Ads.
                                cancel("------")
                            }
                        }
                    }catch (ex : Exception){
                        Log.e(TAG, "reklamRunnableInterstitial: ${ex.message}")
                    }
                    delay(delay_)
                    delay_ += 40
                }
            }

        }catch (ex : Exception){
            Log.e(TAG, "ads: ${ex.message}")
        }
    }

    /**
     * retryAttempt drives the backoff below and is reset to zero on each successful load.
     */
    private var retryAttempt = 0
    private var showInterstitial = false
    /**
     * Retries are posted to the main looper so loadAd runs on the UI thread.
     */
    private val yodoHandler = Handler(Looper.getMainLooper()!!)


    private fun yodo1MasInterstitialAd(){
        Yodo1MasInterstitialAd.getInstance().setAdListener(object : Yodo1MasInterstitialAdListener{
            override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd?) {
                Log.e(TAG, "onInterstitialAdLoaded: ", )
                retryAttempt = 0
                showInterstitial = false
                // The ad is shown as soon as it loads, with no cap on frequency.
                Yodo1MasInterstitialAd.getInstance().showAd(this@HomeActivity,"HomeInterstitial 20210")
            }

            override fun onInterstitialAdFailedToLoad(
                ad: Yodo1MasInterstitialAd?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onInterstitialAdFailedToLoad: ${error.message}")
                if (!showInterstitial) {
                    retryAttempt++
                    // Exponential backoff before the next load attempt
                    val delay = TimeUnit.SECONDS.toMillis(2.0.pow(min(5, retryAttempt)).toLong())

                    yodoHandler.postDelayed({
                        Yodo1MasInterstitialAd.getInstance().loadAd(this@HomeActivity)
                    }, delay)
                }
            }

            override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd?) {
                Log.e(TAG, "onInterstitialAdOpened: ")
                showInterstitial = false
            }

            override fun onInterstitialAdFailedToOpen(
                ad: Yodo1MasInterstitialAd?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onInterstitialAdFailedToOpen: ")
                // A failed open triggers a new load right away, with no backoff.
                Yodo1MasInterstitialAd.getInstance().loadAd(this@HomeActivity)

            }

            override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd?) {
                Log.e(TAG, "onInterstitialAdClosed: ")
            }

        })

        // Set after the listener is registered and before the first loadAd in this method.
        Yodo1MasInterstitialAd.getInstance().autoDelayIfLoadFail = true

        Yodo1MasInterstitialAd.getInstance().loadAd(this)
    }
    private fun saveFCMToken() {
        oneSignal()


        try {
            // Tasks.await blocks its thread, so it runs on the IO dispatcher and not the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val resultTask = FirebaseMessaging.getInstance().token
                    val fcmtoken = Tasks.await(resultTask)
                    val refR = FirebaseDatabase.getInstance().reference
                    // The token is stored under users/<uid>/fcm_token; with no signed-in user the
                    // !! throws and the inner catch logs it.
                    refR.child("users").child(FirebaseAuth.getInstance().currentUser!!.uid)
                        .child("fcm_token").setValue(fcmtoken)
                    Log.e(TAG, "saveFCMToken: token saved")
                } catch (ex: Exception) {
                    Log.e("fcmhatası", ex.message.toString())
                }
            }
        } catch (ex: Exception) {

        }
    }
}
