// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.SplashView).
package com.elvazo.ltadsdk.ad

import android.view.ViewGroup

interface SplashView {

    fun setAd(ad: AdxAdBase)

    fun show(container: ViewGroup)

    fun release()
}
