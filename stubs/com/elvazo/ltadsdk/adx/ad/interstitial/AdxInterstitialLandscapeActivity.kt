// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.adx.ad.interstitial.AdxInterstitialLandscapeActivity).
package com.elvazo.ltadsdk.adx.ad.interstitial

class AdxInterstitialLandscapeActivity : AdxInterstitialActivity()
