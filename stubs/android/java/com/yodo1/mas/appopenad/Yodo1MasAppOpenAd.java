// Stand-in for the Yodo1 MAS SDK's app-open ad (not served on Maven Central): always ready; show opens then closes; stubs/
package com.yodo1.mas.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Yodo1MasAppOpenAd {
    private static final Yodo1MasAppOpenAd INSTANCE = new Yodo1MasAppOpenAd();
    private Yodo1MasAppOpenAdListener listener;

    public static Yodo1MasAppOpenAd getInstance() { return INSTANCE; }

    public void setAdListener(Yodo1MasAppOpenAdListener listener) { this.listener = listener; }

    public void loadAd(Activity activity) {
        post(() -> listener.onAppOpenAdLoaded(this));
    }

    public void showAd(Activity activity) {
        post(() -> {
            listener.onAppOpenAdOpened(this);
            listener.onAppOpenAdClosed(this);
        });
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) callback.run(); });
    }
}
