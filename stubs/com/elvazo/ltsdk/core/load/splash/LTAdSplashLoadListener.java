// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.splash.LTAdSplashLoadListener).
package com.elvazo.ltsdk.core.load.splash;

public interface LTAdSplashLoadListener {
    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTSplashAd ad);
}
