// Stand-in for the Yodo1 MAS SDK's rewarded ad listener (not served on Maven Central); stubs/
package com.yodo1.mas.reward;

import com.yodo1.mas.error.Yodo1MasError;

public interface Yodo1MasRewardAdListener {
    void onRewardAdLoaded(Yodo1MasRewardAd ad);
    void onRewardAdFailedToLoad(Yodo1MasRewardAd ad, Yodo1MasError error);
    void onRewardAdOpened(Yodo1MasRewardAd ad);
    void onRewardAdFailedToOpen(Yodo1MasRewardAd ad, Yodo1MasError error);
    void onRewardAdClosed(Yodo1MasRewardAd ad);
    void onRewardAdEarned(Yodo1MasRewardAd ad);
}
