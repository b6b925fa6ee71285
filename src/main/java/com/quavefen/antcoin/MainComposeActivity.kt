/*
 * Hosts the app's single Compose activity. On creation it gets six activity-scoped view models,
 * starts the Yodo1 Mas ad SDK, writes the user's record and FCM token to Firebase Realtime
 * Database, sets up OneSignal, and then renders MainComposeScreen. Interstitial ads pass through a
 * chain of callbacks. SDK init success registers a listener and starts a load, the listener sets
 * isInterstitialAdLoaded, and showInterstitialAdIfReady either shows the ad and parks the caller's
 * continuation in onAdDismissed or runs it at once. Failed loads are retried on a main-looper
 * handler with growing delays, and a close or a failure to open starts a fresh load.
 */
package com.quavefen.antcoin

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavefen.antcoin.ui.theme.AntCoinTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quavefen.Services.Ads
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.stake.StakeViewModel
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.compose.ui.home.MiningViewModel
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainComposeActivity : ComponentActivity() {

    /**
     * Assigned inside setContent, where rememberNavController keeps the same controller across
     * recompositions.
     */
    lateinit var navHostController: NavHostController
    val TAG = "MainComposeActivity TAG"


    var yodo1Mas: Yodo1Mas = Yodo1Mas()

    /**
     * Set true when a load succeeds and set false only when a load fails;
     * showInterstitialAdIfReady reads it to decide between showing the ad and running the action
     * straight away.
     */
    private var isInterstitialAdLoaded = false

    /**
     * Posts the delayed reload from retryLoadAdWithDelay onto the main thread.
     */
    private val yodoHandler = Handler(Looper.getMainLooper())
    /**
     * Incremented on each failed load and used as the backoff exponent in retryLoadAdWithDelay.
     */
    private var retryAttempt = 0
    /**
     * Holds the action waiting on the ad being shown. It is set just before showAd, and the closed
     * or failed-to-open callback invokes it and then clears it, so one show releases it once.
     */
    private var onAdDismissed: (() -> Unit)? = null

    val firebaseDatabase = FirebaseDatabase.getInstance().reference

    lateinit var authViewModel: AuthViewModel
    lateinit var homeViewModel: HomeViewModel
    lateinit var miningViewModel: MiningViewModel
    lateinit var exploreViewModel: ExploreViewModel
    lateinit var stakeViewModel: StakeViewModel
    lateinit var withdrawViewModel: WithdrawViewModel
    val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Must run before the updateVersion call and setContent below, because both read lateinit
        // view model fields that would throw if they were still unset.
        setupViewModels()
        // Ad setup is asynchronous, so no ad is ready yet when the UI first composes; until a load
        // succeeds, wrapped actions run without an ad.
        ads()

        firebaseDatabase.child("test").setValue(123)
        saveUserData()
        authViewModel.updateVersion(UserObject.version.toString(), UserObject.user_id.toString())
        oneSignal()

        // The showInterstitialAd lambda passed down lets any screen wrap an action so that it runs
        // after an ad closes, or at once when no ad is loaded.
        setContent {
            navHostController = rememberNavController()
            CheckNotificationPermission(this)
            MainComposeScreen(
                this,
                navHostController,
                homeViewModel,
                miningViewModel,
                authViewModel,
                exploreViewModel,
                stakeViewModel,
                withdrawViewModel,
                showInterstitialAd = { onAdFinished ->
                    showInterstitialAdIfReady(onAdFinished)
                }
            )
        }
    }


    @Composable
    fun CheckNotificationPermission(context: Context) {
        // The launcher is registered during composition, before the effect below can launch it;
        // the result is only logged.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted: Boolean ->
                if (isGranted) {
                    Log.e("İZİN TAG", "Bildirim izni verildi.")
                } else {
                    Log.e("İZİN TAG", "Bildirim izni reddedildi.")
                }
            }
        )

        // Keyed on Unit, so the check runs once when this composable enters composition and not on
        // each recomposition. Below API 33, POST_NOTIFICATIONS is not requested at runtime, so
        // nothing is launched.
        LaunchedEffect(Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val isGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED

                if (!isGranted) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }


    /**
     * ViewModelProvider(this) scopes each view model to this activity, so the same instances
     * survive configuration changes, and those instances are the ones passed into the composable
     * tree.
     */
    fun setupViewModels() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        miningViewModel = ViewModelProvider(this).get(MiningViewModel::class.java)
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        exploreViewModel = ViewModelProvider(this).get(ExploreViewModel::class.java)
        stakeViewModel = ViewModelProvider(this).get(StakeViewModel::class.java)
        withdrawViewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)

    }


    /**
     * Catches init errors so that onCreate goes on without ads; isInterstitialAdLoaded then stays
     * false and every wrapped action runs at once.
     */
    private fun ads() {
        try {
            initYodo1Mas()
        } catch (e: Exception) {
            Log.e(TAG, "ads: ${e.message}")
        }
    }

    /**
     * Applied only from the no-argument init success callback, so these privacy flags are set
     * after the SDK has started.
     */
    private fun yodoDialog(){
        Yodo1Mas.getInstance().setCCPA(false)
        Yodo1Mas.getInstance().setGDPR(true)
        Yodo1Mas.getInstance().setCOPPA(false)
    }

    private fun initYodo1Mas() {
        try {
            // Only the no-argument onMasInitSuccessful goes on to apply privacy flags and start
            // interstitial loading; the overload that receives the SDK configuration only logs.
            yodo1Mas.initMas(this, Ads.YODO_KEY, object : Yodo1Mas.InitListener {
                override fun onMasInitSuccessful() {
                    Log.e(TAG, "Yodo1Mas SDK başarıyla başlatıldı ✅")
                    yodoDialog()
                    yodo1MasInterstitialAd()
                }

                override fun onMasInitSuccessful(yodo1MasSdkInitInfo: Yodo1MasSdkConfiguration) {
                    Log.e(TAG, "Yodo1Mas SDK başarıyla başlatıldı ✅")
                }

                override fun onMasInitFailed(error: Yodo1MasError) {
                    Log.e(TAG, "Yodo1Mas init hatası ❌: ${error.message}")
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "yodoInit Exception: ${e.message}")
        }
    }

    private fun yodo1MasInterstitialAd() {
        // The listener is registered before the first loadAd at the end of this method, so the
        // outcome of that load reaches these callbacks.
        Yodo1MasInterstitialAd.getInstance().setAdListener(object : Yodo1MasInterstitialAdListener {
            override fun onInterstitialAdLoaded(ad: Yodo1MasInterstitialAd) {
                Log.e(TAG, "Interstitial yüklendi ✅")
                isInterstitialAdLoaded = true
            }

            override fun onInterstitialAdFailedToLoad(
                ad: Yodo1MasInterstitialAd,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "Interstitial yükleme hatası ❌: ${error.message}")
                isInterstitialAdLoaded = false
                // A failed load schedules another attempt instead of leaving the app with no ad.
                retryLoadAdWithDelay()
            }

            override fun onInterstitialAdOpened(ad: Yodo1MasInterstitialAd) {
                Log.e(TAG, "Interstitial açıldı ▶️")
            }

            override fun onInterstitialAdClosed(ad: Yodo1MasInterstitialAd) {
                Log.e(TAG, "Interstitial kapandı 🔒")
                // The action that waited for the ad goes on now.
                onAdDismissed?.invoke()
                onAdDismissed = null
                // Starts the next load right after a close, so an ad can be ready for the next
                // wrapped action.
                loadInterstitialAd()
            }

            override fun onInterstitialAdFailedToOpen(
                ad: Yodo1MasInterstitialAd,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "Interstitial açılma hatası ❌: ${error.message}")
                // An ad that fails to open still releases the waiting action, so the caller's flow
                // does not stall on the ad.
                onAdDismissed?.invoke()
                onAdDismissed = null
                loadInterstitialAd()
            }
        })

        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        Log.e(TAG, "Interstitial yükleniyor...")
        Yodo1MasInterstitialAd.getInstance().loadAd(this)
    }

    private fun retryLoadAdWithDelay() {
        retryAttempt++
        // Exponential backoff, capped at 2^5 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(5, retryAttempt)).toLong())
        yodoHandler.postDelayed({ loadInterstitialAd() }, delayMillis)
    }

    /**
     * When no ad is loaded, onAdFinished runs right away; otherwise it runs later from the closed
     * or failed-to-open listener callback.
     */
    fun showInterstitialAdIfReady(onAdFinished: () -> Unit) {
        if (isInterstitialAdLoaded) {
            // Stored before showAd, so the pending action is already in place when the listener
            // fires.
            onAdDismissed = onAdFinished
            Yodo1MasInterstitialAd.getInstance().showAd(this)
        } else {
            Log.e(TAG, "Interstitial hazır değil, atlanıyor.")
            onAdFinished()
        }
    }


    private fun oneSignal() {
        try {
            // Launches on its own IO coroutine, so token saving runs apart from the OneSignal
            // setup below.
            saveFCMToken()

            OneSignal.Debug.logLevel = LogLevel.VERBOSE
            OneSignal.initWithContext(this, Ads.ONESIGNAL_APP_ID)
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(true)
            }
            OneSignal.User.addEmail(UserObject.email.toString())
            Log.e(TAG, "oneSignal: ${UserObject.email}")
            Log.e(TAG, "oneSignal ID: ${OneSignal.User.onesignalId}")
            Log.e(TAG, "oneSignal ID: ${OneSignal.User.externalId}")
            // Tags this OneSignal user with the app's user id and version, the same values that
            // saveUserData writes to the database.
            OneSignal.User.addTags(
                hashMapOf(
                    "user_id" to UserObject.user_id.toString(),
                    "version" to UserObject.version.toString()
                )
            )
        } catch (e: Exception) {
            Log.e(TAG, "oneSignal: ${e.message}")
        }
    }

    private fun saveFCMToken() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Block on the background thread until the token task completes
                    val token = Tasks.await(FirebaseMessaging.getInstance().token)
                    val db = FirebaseDatabase.getInstance().reference
                    val auth = FirebaseAuth.getInstance()


                    // Stores the token under users/<uid>/fcm_token, keyed by the Firebase Auth
                    // uid; if no user is signed in, the !! throws and the inner catch logs it.
                    db.child("users").child(auth.currentUser!!.uid).child("fcm_token")
                        .setValue(token)
                    Log.e(TAG, "saveFCMToken: $token")
                } catch (e: Exception) {
                    Log.e("fcmhatası", "${e.message}")
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Writes the four UserObject fields to users/<user_id>. Firebase setValue replaces the whole
     * node at that path, so any other children already stored there are removed.
     */
    fun saveUserData() {
        val userData = hashMapOf(
            "user_name" to UserObject.user_name,
            "email" to UserObject.email,
            "user_id" to UserObject.user_id,
            "version" to UserObject.version,
        )
        databaseReference.child("users").child(UserObject.user_id)
            .setValue(userData)
            .addOnSuccessListener {
                Log.e("Firebase TAG", "Kullanıcı verileri başarıyla kaydedildi")
            }
            .addOnFailureListener { e ->
                Log.e("Firebase TAG", "Veri kaydetme hatası: ${e.message}")
            }
    }
}

/**
 * Applies the theme and a scaffold with BottomBarView, and pads BottomBarNavigation by the
 * scaffold's inner padding so content stays clear of the bottom bar; it only forwards its
 * arguments.
 */
@Composable
fun MainComposeScreen(
    activityContext: Context,
    navHostController: NavHostController,
    homeViewModel: HomeViewModel,
    miningViewModel: MiningViewModel,
    authViewModel: AuthViewModel,
    exploreViewModel: ExploreViewModel,
    stakeViewModel: StakeViewModel,
    withdrawViewModel: WithdrawViewModel,
    showInterstitialAd: (onFinish: () -> Unit) -> Unit,
) {
    AntCoinTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = { BottomBarView(navHostController) }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                BottomBarNavigation(
                    activityContext,
                    navHostController,
                    homeViewModel,
                    miningViewModel,
                    authViewModel,
                    exploreViewModel,
                    stakeViewModel,
                    withdrawViewModel,
                    showInterstitialAd
                )
            }
        }
    }
}

@Preview
@Composable
fun MainComposeScreenPreview() {
    // The view models are built with their constructors, apart from AuthViewModel, rather than
    // through the activity's provider, so this preview has no link to the running activity.
    val controller = rememberNavController()
    val homeViewModel = HomeViewModel()
    val miningViewModel = MiningViewModel()
    val authViewModel: AuthViewModel = viewModel()
    val context = LocalContext.current
    val exploreViewModel = ExploreViewModel()
    val stakeViewModel = StakeViewModel()
    val withdrawViewModel = WithdrawViewModel()
    // The no-op ignores onFinish, so in preview any action wrapped in showInterstitialAd never
    // runs. Remember keeps the same lambda instance across recompositions.
    val showInterstitialAd: (onFinish: () -> Unit) -> Unit = remember { {} }
    MainComposeScreen(
        context,
        controller,
        homeViewModel,
        miningViewModel,
        authViewModel,
        exploreViewModel,
        stakeViewModel,
        withdrawViewModel,
        showInterstitialAd
    )
}
