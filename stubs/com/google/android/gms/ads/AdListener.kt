// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: it lets the
// app's code run, with no network and no ad content.
package com.google.android.gms.ads

/**
 * This stub has only onAdClosed; the SDK's AdListener has more callbacks.
 */
open class AdListener {
    open fun onAdClosed() {
    }
}
