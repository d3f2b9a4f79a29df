// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: it lets the
// app's code run, with no network and no ad content.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The banner's place in a layout; it has nothing to show. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Loads and shows nothing in this stub, unlike the SDK.
     */
    fun loadAd(request: AdRequest) {
    }
}
