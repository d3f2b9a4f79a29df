// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: it lets the
// app's code run, with no network and no ad content.
package com.google.android.gms.ads

import android.content.Context

/** A load completes at once; showing a loaded ad closes it at once and tells the listener. */
class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    /**
     * This stub closes the ad at once and calls onAdClosed; the SDK shows a full-screen ad first.
     */
    fun show() {
        if (!isLoaded) return
        isLoaded = false
        adListener?.onAdClosed()
    }
}
