// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.api.ad.SYInterstitialAd).
package com.elvazo.ltadsdk.api.ad

import android.app.Activity

interface SYInterstitialAd {

    fun setAdInteractionListener(listener: AdInteractionListener)

    fun show(activity: Activity)

    interface AdInteractionListener
}
