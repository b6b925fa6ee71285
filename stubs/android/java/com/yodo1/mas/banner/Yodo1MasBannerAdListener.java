// Stand-in for the Yodo1 MAS SDK's banner listener (not served on Maven Central); stubs/
package com.yodo1.mas.banner;

import com.yodo1.mas.error.Yodo1MasError;

public interface Yodo1MasBannerAdListener {
    void onBannerAdLoaded(Yodo1MasBannerAdView bannerAdView);
    void onBannerAdFailedToLoad(Yodo1MasBannerAdView bannerAdView, Yodo1MasError error);
    void onBannerAdOpened(Yodo1MasBannerAdView bannerAdView);
    void onBannerAdFailedToOpen(Yodo1MasBannerAdView bannerAdView, Yodo1MasError error);
    void onBannerAdClosed(Yodo1MasBannerAdView bannerAdView);
}
