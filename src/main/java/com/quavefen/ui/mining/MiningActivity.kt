/*
 * Runs the mining screen: it shows the balance, a countdown of the current mining period with a
 * wave progress gauge, a swipeable list of past mining results and a native ad. onCreate registers
 * LiveData observers on MiningViewModel before the calls that fill them, so each server answer
 * lands in a view. Tapping the mining button opens AdsDialog, whose choice starts mining with
 * "true" or "false". The resulting startMining event fetches the mining time again, and that
 * answer either re-arms the button or starts a one-second CountDownTimer that recomputes progress
 * and the projected balance on each tick.
 */
package com.quavefen.ui.mining

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quavefen.Dialog.AdsDialog
import com.quavefen.Services.Ads
import com.quavefen.Services.TimeTransaction
import com.quavefen.Services.User
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityMiningBinding
import com.quavefen.service.MiningApiService
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MiningActivity : AppCompatActivity() {
    lateinit var binding: ActivityMiningBinding
    val TAG = "MiningActivity"
    lateinit var nativeAdView: Yodo1MasNativeAdView
    private val yodo1Mas = Yodo1Mas()
    /**
     * Holds the one running countdown so that a newer server answer or onDestroy can cancel it; it
     * stays null until the first answer whose mine_status is not true.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var miningViewModel: MiningViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMiningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        miningViewModel = ViewModelProvider(this)[MiningViewModel::class.java]
        // Shows the stored balance at once; the totalBalance observer replaces it once countdown
        // ticks begin.
        binding.tvTotalBalance.text = User.antc.toString()

        // Each startMining emission asks the server for the mining time again, so the countdown
        // restarts from the new state.
        miningViewModel.startMining.observe(this) {
            miningViewModel.getMiningTime(User.user_id)
        }

        // Each of these calls registers its observers or listeners and then starts its own fetch
        // or load.
        get_transactions()
        get_mining_time()
        startMining()
        bannerAds()
    }

    private fun yodoInit() {
        try {
            yodo1Mas.initMas(
                this,
                Ads.YODO_KEY,
                object : Yodo1Mas.InitListener {
                    override fun onMasInitSuccessful() {
                        Log.e(TAG, "onMasInitSuccessful: ")
                    }

                    override fun onMasInitSuccessful(yodo1MasSdkInitInfo: Yodo1MasSdkConfiguration) {
                        Log.e(TAG, "onMasInitSuccessful2: ")
                    }

                    override fun onMasInitFailed(error: Yodo1MasError) {
                        Log.e(TAG, "onMasInitFailed: ${error.message}")
                    }
                },
            )
        } catch (e: Exception) {
            Log.e(TAG, "yodoInit: ${e.message}")
        }
    }

    private fun bannerAds() {
        nativeAdView = binding.yodo1MasNative
        nativeAdView.setAdListener(object : Yodo1MasNativeAdListener {
            override fun onNativeAdLoaded(nativeAdView: Yodo1MasNativeAdView) {
                Log.e(TAG, "onNativeAdLoaded: ")
                nativeAdView.loadAd()
            }

            override fun onNativeAdFailedToLoad(nativeAdView: Yodo1MasNativeAdView, error: Yodo1MasError) {
                Log.e(TAG, "onNativeAdFailedToLoad: ${error.message}")
            }
        })
        nativeAdView.loadAd()
    }

    /**
     * Sets a new adapter on each list answer and hides the list spinner. The dots indicator is
     * attached only after the adapter is set.
     */
    fun setupRecyclerView(miningData: ArrayList<MiningApiService.MiningClass>) {
        val adapter = MiningAdapter(this, miningData)
        binding.rcTransactions.adapter = adapter
        binding.progressBarTransactions.visibility = View.GONE
        binding.dotsindicatortransactions.attachTo(binding.rcTransactions)
    }

    private fun startMining() {
        // On tap the button is disabled and then put into the non-clickable radar state before the
        // dialog shows, so a second tap cannot open another dialog while the first is pending.
        binding.lotMining.setOnClickListener {
            binding.lotMining.isEnabled = false
            clickControl(false)

            val dialog = AdsDialog(this)
            dialog.setOnAdsClickListener(object : AdsDialog.setAdsClickListener {
                override fun onAdsRewardEarned() {
                    Log.e(TAG, "onAdsRewardEarned: ")
                    // The reward flag goes to the server as the string "true"; the plain choice
                    // below sends "false".
                    miningViewModel.startMining(User.user_id, "true")
                }

                override fun onClickNormal() {
                    Log.e(TAG, "onClickNormal: ")
                    miningViewModel.startMining(User.user_id, "false")
                }
            })
            dialog.show()
        }
    }

    private fun get_mining_time() {
        // A max of 100 matches the percent value that each tick computes for the gauge.
        binding.pbwave.max = 100

        binding.pbwave.setArccolor(ContextCompat.getColor(binding.pbwave.context, R.color.back_black_base_card))
        binding.pbwave.setBorderColor(ContextCompat.getColor(binding.pbwave.context, R.color.green))
        binding.pbwave.setTextColor(ContextCompat.getColor(binding.pbwave.context, sg.bigo.ads.R.color.white))
        binding.pbwave.setTextSize(45)
        binding.pbwave.setBehidWaveColor(ContextCompat.getColor(binding.pbwave.context, R.color.green))
        binding.pbwave.setFrontWaveColor(ContextCompat.getColor(binding.pbwave.context, R.color.green))

        miningViewModel.miningTime.observe(this) { response ->
            Log.e(TAG, "get_mining_time: $response")

            // A mine_status of true means a new period can start. The button is re-armed, the
            // clock shows the full 12:00:00 and any running countdown is stopped.
            if (response.mine_status == true) {
                clickControl(true)
                binding.tvTime.text = "12:00:00"
                countDownTimer?.cancel()
            } else {
                clickControl(false)
                var value: Double
                Log.e(TAG, "get_mining_time: ${response.remaining_second}")

                // Runs for the remaining seconds from the server, ticking once per second; 3600 s
                // remaining gives a 3,600,000 ms timer. A timer from an earlier answer stops first.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(response.remaining_second * 1000L, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisecondsUntilDone: Long) {
                        // Whole seconds left, truncated: 59,999 ms gives 59.
                        val secondsUntilDone = millisecondsUntilDone / 1000

                        binding.tvTime.text = TimeTransaction.convertLongToHour(millisecondsUntilDone)
                        // Elapsed share of the mining period, in percent
                        value = ((response.counting_time - secondsUntilDone).toDouble() / response.counting_time.toDouble()) * 100
                        binding.tvOran.text = "% $value"

                        // With counting_time 43,200 and 21,600 s left, value is (43,200 − 21,600)
                        // / 43,200 × 100 = 50, so the gauge shows 50 and the label shows "% 50.0".
                        binding.pbwave.progress = value.toInt()

                        clickControl(false)

                        try {
                            val earnedText = DecimalFormat("#.###", DecimalFormatSymbols(Locale.ENGLISH)).format(
                                (response.mining_rate.toFloat() / 100.toFloat() * value.toFloat()),
                            )
                            val earned = earnedText.toDouble()
                            // Adds to the stored User.antc on every tick rather than to the last
                            // shown total, so the display is the base balance plus earnings so
                            // far, not a running sum.
                            miningViewModel.updateTotalBalance(User.antc + earned)
                        } catch (e: Exception) {
                            Log.e(TAG, "onTick: ${e.message}")
                        }
                    }

                    // At zero the button becomes clickable again and the clock shows 12:00:00.
                    override fun onFinish() {
                        binding.lotMining.isClickable = true
                        binding.tvTime.text = "12:00:00"
                    }
                }
                countDownTimer?.start()
            }
        }

        miningViewModel.totalBalance.observe(this) { response ->
            binding.tvTotalBalance.text = response.toString()
        }

        // Fetches only after both observers above exist.
        miningViewModel.getMiningTime(User.user_id)
    }

    /**
     * With true the button plays the red radar animation and is enabled and clickable. With false
     * it plays the plain radar animation and is enabled but not clickable, so touches do not reach
     * the click listener while mining runs. Each tick calls this with false, which sets and
     * restarts the animation every second.
     */
    internal fun clickControl(status: Boolean) {
        if (status) {
            binding.lotMining.removeAllAnimatorListeners()
            binding.lotMining.setAnimation("radar_red.json")
            binding.lotMining.playAnimation()
            binding.lotMining.isEnabled = true
            binding.lotMining.isClickable = true
        } else {
            binding.lotMining.setAnimation("radar.json")
            binding.lotMining.playAnimation()
            binding.lotMining.isEnabled = true
            binding.lotMining.isClickable = false
        }
    }

    /**
     * Registers the list observer, then asks for the last mining records of the current user.
     */
    fun get_transactions() {
        miningViewModel.lastMiningDataFlow.observe(this) { response ->
            setupRecyclerView(response)
        }
        miningViewModel.getLastMiningData(User.user_id)
    }

    override fun onDestroy() {
        // Stops the countdown so that its ticks no longer write to this activity's views once it
        // is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
