// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.InterstitialDialog): no creative to draw, so the dialog stays hidden.
package com.elvazo.ltadsdk.ad

import android.app.Activity
import android.app.Dialog

class InterstitialDialog(activity: Activity) : Dialog(activity) {

    private var ad: AdxAdBase? = null

    fun setAd(ad: AdxAdBase) {
        this.ad = ad
    }
}
