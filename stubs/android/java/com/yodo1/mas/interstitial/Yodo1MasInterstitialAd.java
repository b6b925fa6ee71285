// Stand-in for the Yodo1 MAS SDK's interstitial ad (not served on Maven Central): always ready; show opens then closes; stubs/
package com.yodo1.mas.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Yodo1MasInterstitialAd {
    private static final Yodo1MasInterstitialAd INSTANCE = new Yodo1MasInterstitialAd();
    private Yodo1MasInterstitialAdListener listener;
    public boolean autoDelayIfLoadFail;

    public static Yodo1MasInterstitialAd getInstance() { return INSTANCE; }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) { this.listener = listener; }

    /**
     * Always true in this stub, unlike the Yodo1 MAS SDK, where it reports whether an interstitial
     * has actually finished loading.
     */
    public boolean isLoaded() { return true; }

    public void loadAd(Activity activity) {
        post(() -> listener.onInterstitialAdLoaded(this));
    }

    public void showAd(Activity activity) { showAd(activity, null); }

    public void showAd(Activity activity, String placement) {
        post(() -> {
            listener.onInterstitialAdOpened(this);
            listener.onInterstitialAdClosed(this);
        });
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) callback.run(); });
    }
}
