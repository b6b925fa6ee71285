// Stand-in for the Yodo1 MAS ads SDK (not served on Maven Central): init always succeeds, every ad is always ready; stubs/
package com.yodo1.mas;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1Mas {
    public interface InitListener {
        void onMasInitSuccessful();
        void onMasInitSuccessful(Yodo1MasSdkConfiguration configuration);
        void onMasInitFailed(Yodo1MasError error);
    }

    private static final Yodo1Mas INSTANCE = new Yodo1Mas();

    public static Yodo1Mas getInstance() { return INSTANCE; }

    /** Succeeds: onMasInitSuccessful() runs on the main looper. */
    public void initMas(Activity activity, String appKey, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onMasInitSuccessful);
    }

    public void setCCPA(boolean value) {}
    public void setGDPR(boolean value) {}
    public void setCOPPA(boolean value) {}
}
