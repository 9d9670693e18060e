// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.SplashViewImpl): an empty view put into the container.
package com.elvazo.ltadsdk.ad

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class SplashViewImpl(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), SplashView {

    private var ad: AdxAdBase? = null

    override fun setAd(ad: AdxAdBase) {
        this.ad = ad
    }

    override fun show(container: ViewGroup) {
        (parent as? ViewGroup)?.removeView(this)
        container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun release() {
        (parent as? ViewGroup)?.removeView(this)
        ad = null
    }
}
