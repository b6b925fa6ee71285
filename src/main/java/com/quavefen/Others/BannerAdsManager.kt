/*
 * Wraps one Yodo1 MAS banner view kept in a single shared object. initializeBannerAd stores the
 * view and sets the standard banner size, then listener attaches logging callbacks and
 * loadBannerAd requests an ad. Each later call goes through a null-safe reference, so load or
 * listener before initialization, or after closeBannerAd, does nothing. closeBannerAd destroys the
 * view and drops the reference, so initializeBannerAd must run again before another load.
 */
package com.quavefen.Others

import android.content.Context
import android.util.Log
import com.yodo1.mas.banner.Yodo1MasBannerAdListener
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError

object BannerAdsManager {
    private var bannerAdView: Yodo1MasBannerAdView? = null
    val TAG = this.toString()

    fun initializeBannerAd(context: Context, bannerAdView: Yodo1MasBannerAdView) {
        this.bannerAdView = bannerAdView
        this.bannerAdView?.setAdSize(Yodo1MasBannerAdSize.Banner)
    }

    fun loadBannerAd() {
        bannerAdView?.loadAd()
    }

    fun listener(){
        // Every callback only logs at error level; no retry or state change follows a failure.
        bannerAdView?.setAdListener(object : Yodo1MasBannerAdListener {
            override fun onBannerAdLoaded(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdLoaded: ")
            }

            override fun onBannerAdFailedToLoad(
                bannerAdView: Yodo1MasBannerAdView?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onBannerAdFailedToLoad: ")
            }

            override fun onBannerAdOpened(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdOpened: ")
            }

            override fun onBannerAdFailedToOpen(
                bannerAdView: Yodo1MasBannerAdView?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onBannerAdFailedToOpen: ")
            }

            override fun onBannerAdClosed(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdClosed: ")
            }

        })
    }

    fun closeBannerAd() {
        bannerAdView?.destroy()
        bannerAdView = null
    }
}
