/*
 * Shows a splash ad by building a SplashViewImpl bound to this ad and attaching it to the caller's
 * container. showFullSplashView and showSplashView run the same steps in the same order. First
 * they reject a null container through the listener's fail callback. Next they create the view
 * once and reuse it on later calls, then report the impression with flags for a missing listener
 * or view, and finally show. destroy releases the view and drops the listener unless the ad is
 * cached.
 */
package com.elvazo.ltadsdk.ad

import android.view.ViewGroup

import com.elvazo.ltadsdk.api.ad.AdError
import com.elvazo.ltadsdk.api.ad.SYSplashAd

class SplashAdImpl(source: AdContext) : AdxAdBase(source), SYSplashAd {

    var listener: SYSplashAd.AdInteractionListener? = null

    var splashView: SplashView? = null

    override fun destroy() {
        try {
            super.destroy()
            // The view is released and forgotten, so a show after destroy builds a new one.
            splashView?.release()
            splashView = null
            if (!isCached) {
                listener = null
            }
        } catch (t: Throwable) {
            Logger.instance.log(t)
        }
    }

    override fun setAdInteractionListener(listener: SYSplashAd.AdInteractionListener) {
        this.listener = listener
    }

    override fun showFullSplashView(container: ViewGroup?) {
        try {
            if (Logger.isDebug) {
                Logger.instance.log(message = "AdxSplashAd showSplashView1 mSplashView=$splashView")
            }
            if (container == null) {
                listener?.onSplashAdShowFail(this, AdError(AdError.ERROR_SPLASH_CONTAINER_NULL))
                return
            }
            // The view is created only on the first call and reused afterwards, even if a later
            // container differs; its context comes from the first container.
            if (splashView == null) {
                val context = container.context
                val splashView = SplashViewImpl(context, null)
                splashView.setAd(this)
                this.splashView = splashView
            }
            if (Logger.isDebug) {
                Logger.instance.log(message = "AdxSplashAd showSplashView2 mSplashView=$splashView")
            }
            // Reporting happens before show, so an impression is recorded even if show then
            // throws.
            AdReporter.report(
                source = adContext,
                noListener = listener == null,
                noView = splashView == null
            )
            splashView?.show(container)
        } catch (t: Throwable) {
            Logger.instance.log(t)
            // The fail callback has its own try block, so a throwing listener cannot escape this
            // method.
            try {
                listener?.onSplashAdShowFail(this, AdError(AdError.ERROR_SPLASH_RENDER_UNKNOWN))
            } catch (t: Throwable) {
                Logger.instance.log(t)
            }
        }
    }

    override fun showSplashView(container: ViewGroup?) {
        try {
            if (Logger.isDebug) {
                Logger.instance.log(message = "AdxSplashAd showSplashView1 mSplashView=$splashView")
            }
            if (container == null) {
                listener?.onSplashAdShowFail(this, AdError(AdError.ERROR_SPLASH_CONTAINER_NULL))
                return
            }
            if (splashView == null) {
                val context = container.context
                val splashView = SplashViewImpl(context, null)
                splashView.setAd(this)
                this.splashView = splashView
            }
            if (Logger.isDebug) {
                Logger.instance.log(message = "AdxSplashAd showSplashView2 mSplashView=$splashView")
            }
            AdReporter.report(
                source = adContext,
                noListener = listener == null,
                noView = splashView == null
            )
            splashView?.show(container)
        } catch (t: Throwable) {
            Logger.instance.log(t)
            try {
                listener?.onSplashAdShowFail(this, AdError(AdError.ERROR_SPLASH_RENDER_UNKNOWN))
            } catch (t: Throwable) {
                Logger.instance.log(t)
            }
        }
    }

}
