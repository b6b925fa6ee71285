/*
 * Shows a claim dialog with a plain claim button enabled one second after creation, and an ad
 * claim button enabled once the shared Yodo1 MAS reward ad reports it has loaded. onCreate lays
 * out the window and then calls adListener, which registers the ad callbacks and starts loading.
 * The load callback sets rewardAdsLoaded and enables the ad button. Results reach the caller
 * through setAdsClickListener.
 */
package com.quavefen.Dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.quavefen.ripcoin.databinding.DialogAdsBinding
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.reward.Yodo1MasRewardAd
import com.yodo1.mas.reward.Yodo1MasRewardAdListener

class AdsDialog  (   val activity: Activity) : Dialog(activity) {


    /**
     * Lateinit: reading it before setOnAdsClickListener throws
     * UninitializedPropertyAccessException, which both the plain claim tap and the reward callback
     * would hit.
     */
    lateinit var clickListener: setAdsClickListener
    fun setOnAdsClickListener (listener: setAdsClickListener){
        clickListener = listener
    }
    private lateinit var binding: DialogAdsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is 95% of the screen width, so a 1080 px wide screen gives 1026 px, and its
        // height follows the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.btnClaim.setOnClickListener {

            dismiss()
            clickListener.onClickNormal()
        }
        binding.btnClaimAds.setOnClickListener {
            dismiss()
        }
        // After 1000 ms on the creating thread's looper, this hides the spinner and enables the
        // plain claim button. myLooper is non-null here because onCreate runs on the UI thread.
        Handler(Looper.myLooper()!!).postDelayed({
            binding.progress.visibility = View.GONE
            binding.btnClaim.isEnabled = true
        },1000)

        binding.tvCancel.setOnClickListener { cancel() }

        adListener(object : rewardAdsLoadListener{
            override fun status(loaded: Boolean) {
                      if(loaded){
                          rewardAdsLoaded=true
                          binding.btnClaimAds.isEnabled=true
                          binding.progressAds.visibility= View.GONE
                      }
            }
        })

        // Replaces the listener set above. The tap cancels the dialog, then shows the ad only if
        // the shared instance reports it loaded; otherwise nothing appears.
        binding.btnClaimAds.setOnClickListener {
            cancel()

            if (Yodo1MasRewardAd.getInstance().isLoaded)
            Yodo1MasRewardAd.getInstance().showAd(activity, "MiningActivity 20210")
      }



    }
    interface rewardAdsLoadListener{
         fun status(loaded : Boolean)
     }
    var rewardAdsLoaded = false
     val TAG = "AdsDialog"

    /**
     * Registers callbacks on the app-wide reward ad singleton, then requests a load. Only the
     * loaded and earned callbacks act; the rest just log.
     */
    private fun adListener( rewardAdsListener: rewardAdsLoadListener) {

        Yodo1MasRewardAd.getInstance().setAdListener(object : Yodo1MasRewardAdListener {
            override fun onRewardAdLoaded(ad: Yodo1MasRewardAd?) {
                //广告加载成功回调
                Log.e(TAG, "onRewardAdLoaded: " )
                rewardAdsListener.status(true)
            }

            override fun onRewardAdFailedToLoad(ad: Yodo1MasRewardAd?, error: Yodo1MasError) {
                //广告加载失败回调
                Log.e(TAG, "onRewardAdFailedToLoad: " )

            }

            override fun onRewardAdOpened(ad: Yodo1MasRewardAd?) {
                //广告打开成功回调
                Log.e(TAG, "onRewardAdOpened: " )

            }

            override fun onRewardAdFailedToOpen(ad: Yodo1MasRewardAd?, error: Yodo1MasError) {
                //广告打开失败回调
                Log.e(TAG, "onRewardAdFailedToOpen: " )
            }

            override fun onRewardAdClosed(ad: Yodo1MasRewardAd?) {
                //广告关闭回调
                Log.e(TAG, "onRewardAdClosed: " )
            }

            override fun onRewardAdEarned(ad: Yodo1MasRewardAd?) {
                //广告奖励回调
                Log.e(TAG, "onRewardAdEarned: " )
                // The caller learns of a reward only here, never from the ad button tap itself.
                clickListener.onAdsRewardEarned()
            }
        })

        Yodo1MasRewardAd.getInstance().loadAd(activity)

        // Covers a loaded callback that already fired before this check.
        if (rewardAdsLoaded){
            rewardAdsListener.status(true)
        }







        }


    // REWARD ADS

    interface setAdsClickListener {
   fun  onClickNormal()
   fun onAdsRewardEarned()
    }



  }
