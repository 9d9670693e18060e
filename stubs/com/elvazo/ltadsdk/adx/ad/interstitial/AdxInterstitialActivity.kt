// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.adx.ad.interstitial.AdxInterstitialActivity): nothing to show, it drops the cached ad and closes.
package com.elvazo.ltadsdk.adx.ad.interstitial

import android.app.Activity
import android.os.Bundle
import com.elvazo.ltadsdk.ad.AdCache

open class AdxInterstitialActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = intent.getIntExtra("get_data_key", 0)
        synchronized(AdCache.lock) {
            AdCache.cache.remove(key)
        }
        finish()
    }
}
