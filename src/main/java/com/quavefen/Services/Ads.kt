/*
 * Process-wide mutable ad service keys plus an interstitial shown flag and time.
 */
package com.quavefen.Services

object Ads {

    var ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    var YODO_KEY = "YOUR_YODO1_APP_KEY"

    var interstitialShowed = false
    var interstitialShowedTime: Long = 0
}
