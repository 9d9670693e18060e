// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.draw.LTAdDrawLoadListener).
package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawLoadListener {
    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTDrawAd ad);
}
