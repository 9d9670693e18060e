// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.splash.LTSplashAd).
package com.elvazo.ltsdk.core.load.splash;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTSplashAd extends LTBaseAd {
}
