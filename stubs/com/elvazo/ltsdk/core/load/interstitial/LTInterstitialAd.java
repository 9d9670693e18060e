// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.interstitial.LTInterstitialAd).
package com.elvazo.ltsdk.core.load.interstitial;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTInterstitialAd extends LTBaseAd {
}
