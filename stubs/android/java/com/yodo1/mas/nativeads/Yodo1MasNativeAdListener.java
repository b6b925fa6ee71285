// Stand-in for the Yodo1 MAS SDK's native ad listener (not served on Maven Central); stubs/
package com.yodo1.mas.nativeads;

import com.yodo1.mas.error.Yodo1MasError;

public interface Yodo1MasNativeAdListener {
    void onNativeAdLoaded(Yodo1MasNativeAdView nativeAdView);
    void onNativeAdFailedToLoad(Yodo1MasNativeAdView nativeAdView, Yodo1MasError error);
}
