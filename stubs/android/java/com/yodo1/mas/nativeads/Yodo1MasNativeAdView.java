// Stand-in for the Yodo1 MAS SDK's native ad view (not served on Maven Central): shows an "Ad" label once loaded; stubs/
package com.yodo1.mas.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Yodo1MasNativeAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private Yodo1MasNativeAdListener listener;

    public Yodo1MasNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(0xFFDDDDDD); // readable on the app's dark screens
        label.setVisibility(View.GONE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdListener(Yodo1MasNativeAdListener listener) { this.listener = listener; }

    /** Loads at once; a view that already shows an ad refreshes after 30 s (the screens reload on every load). */
    public void loadAd() {
        handler.postDelayed(() -> {
            label.setVisibility(View.VISIBLE);
            if (listener != null) listener.onNativeAdLoaded(this);
        }, label.getVisibility() == View.VISIBLE ? 30_000 : 0);
    }
}
