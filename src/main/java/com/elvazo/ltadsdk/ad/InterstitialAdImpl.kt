/*
 * Shows an interstitial ad in one of two ways, picked by the ad context's dialog_style parameter:
 * as a dialog over the current activity, or by launching a full-screen activity. For the activity
 * path, the ad is stored in AdCache under a new key, and that key travels in the intent.
 * isPortrait then picks the portrait or landscape activity. The impression is reported only after
 * a show succeeds.
 */
package com.elvazo.ltadsdk.ad

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration

import com.elvazo.ltadsdk.adx.ad.interstitial.AdxInterstitialActivity
import com.elvazo.ltadsdk.adx.ad.interstitial.AdxInterstitialLandscapeActivity
import com.elvazo.ltadsdk.api.SYAdLoadParams
import com.elvazo.ltadsdk.api.ad.SYInterstitialAd

class InterstitialAdImpl(source: AdContext) : AdxAdBase(source), SYInterstitialAd {

    var listener: SYInterstitialAd.AdInteractionListener? = null

    var dialog: InterstitialDialog? = null

    /**
     * The load params' orientation overrides the device: landscape returns false, auto follows the
     * device, and any other value returns true. Without params, the device decides. Example: with
     * auto on a device rotated to landscape, this returns false, so show launches the landscape
     * activity. Any exception returns true.
     */
    fun isPortrait(activity: Activity): Boolean {
        try {
            val orientation = activity.resources.configuration.orientation
            Logger.instance.log("orientation=$orientation")
            val params = AdContext.adLoadParams
            if (params != null) {
                return when (params.orientation) {
                    SYAdLoadParams.AD_ORI_LANDSCAPE -> false
                    SYAdLoadParams.AD_ORI_AUTO -> orientation != Configuration.ORIENTATION_LANDSCAPE
                    else -> true
                }
            }
            return orientation != Configuration.ORIENTATION_LANDSCAPE
        } catch (t: Throwable) {
            Logger.instance.log(t)
            return true
        }
    }

    override fun destroy() {
        try {
            super.destroy()
            // A cached ad keeps its listener through destroy; only an uncached ad drops it.
            if (!isCached) {
                listener = null
            }
            dialog?.dismiss()
            dialog = null
        } catch (t: Throwable) {
            Logger.instance.log(t)
        }
    }

    override fun setAdInteractionListener(listener: SYInterstitialAd.AdInteractionListener) {
        this.listener = listener
    }

    override fun show(activity: Activity) {
        val dialogStyle = try {
            adContext.getParam("dialog_style") as? Boolean
        } catch (t: Throwable) {
            null
        }
        if (dialogStyle == true) {
            try {
                // Dismiss the dialog from any earlier show before replacing the reference;
                // otherwise it would stay on screen with nothing tracking it.
                dialog?.dismiss()
                val dialog = InterstitialDialog(activity)
                this.dialog = dialog
                dialog.setAd(this)
                dialog.show()
            } catch (t: Throwable) {
                Logger.instance.log(t)
                return
            }
        } else {
            try {
                // Register this ad under a fresh key so the launched activity can look it up
                val key = synchronized(AdCache.lock) {
                    try {
                        // Keys come from decrementing a shared counter while holding the lock, so
                        // concurrent shows get distinct keys.
                        val key = AdCache.counter.decrementAndGet()
                        AdCache.cache[key] = this
                        key
                    } catch (t: Throwable) {
                        Logger.instance.log(t)
                        0
                    }
                }
                val intent = if (isPortrait(activity)) {
                    Intent(activity, AdxInterstitialActivity::class.java)
                } else {
                    Intent(activity, AdxInterstitialLandscapeActivity::class.java)
                }
                intent.putExtra("get_data_key", key)
                ActivityLauncher.launch(intent, activity)
            } catch (t: Throwable) {
                Logger.instance.log(t)
                return
            }
        }
        // This is reached only if the chosen show path did not throw, because both failure
        // branches return first.
        try {
            AdReporter.report(
                source = adContext,
                noListener = listener == null
            )
        } catch (t: Throwable) {
            Logger.instance.log(t)
        }
    }

}
