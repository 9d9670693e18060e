// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.api.ad.SYSplashAd).
package com.elvazo.ltadsdk.api.ad

import android.view.ViewGroup

interface SYSplashAd {

    fun setAdInteractionListener(listener: AdInteractionListener)

    fun showFullSplashView(container: ViewGroup?)

    fun showSplashView(container: ViewGroup?)

    interface AdInteractionListener {
        fun onSplashAdShowFail(ad: SYSplashAd, error: AdError)
    }
}
