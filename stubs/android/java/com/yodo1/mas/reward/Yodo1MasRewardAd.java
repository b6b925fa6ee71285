// Stand-in for the Yodo1 MAS SDK's rewarded ad (not served on Maven Central): always ready; show opens, earns, closes; stubs/
package com.yodo1.mas.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Yodo1MasRewardAd {
    private static final Yodo1MasRewardAd INSTANCE = new Yodo1MasRewardAd();
    private Yodo1MasRewardAdListener listener;

    public static Yodo1MasRewardAd getInstance() { return INSTANCE; }

    public void setAdListener(Yodo1MasRewardAdListener listener) { this.listener = listener; }

    public boolean isLoaded() { return true; }

    public void loadAd(Activity activity) {
        post(() -> listener.onRewardAdLoaded(this));
    }

    public void showAd(Activity activity, String placement) {
        post(() -> {
            listener.onRewardAdOpened(this);
            listener.onRewardAdEarned(this);
            listener.onRewardAdClosed(this);
        });
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) callback.run(); });
    }
}
