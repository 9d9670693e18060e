/*
 * Loads a splash ad for one slot and hands the outcome to a listener. load() refuses a null slot,
 * sets the splash ad type on the slot builder and schedules startLoad with
 * ThreadUtils.runOnBackgroundThread. startLoad calls AdapterManager.loadAd with a null Activity
 * and a BiddingLoadCallback built on the BiddingManager singleton. Its fail and success paths go
 * through returnFail and returnSuccess, which post to the listener with
 * ThreadUtils.runOnMainThread.
 */
package com.elvazo.ltsdk.core.load.splash;

import com.elvazo.ltsdk.adapter.manager.AdapterManager;
import com.elvazo.ltsdk.bidding.BiddingLoadCallback;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdSplashLoader {

    private final LTAdSlot ltAdSlot;

    private final LTAdSplashLoadListener ltAdSplashLoadListener;

    public LTAdSplashLoader(LTAdSlot ltAdSlot, LTAdSplashLoadListener ltAdSplashLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdSplashLoadListener = ltAdSplashLoadListener;
    }

    private void returnFail(int code, String msg) {
        ThreadUtils.runOnMainThread(() -> {
            if (ltAdSplashLoadListener != null) {
                ltAdSplashLoadListener.onAdLoadFailed(code, msg);
            }
        });
    }

    /**
     * No callback fires when the ad is null. Otherwise the ad is cast to LTSplashAd before
     * onLoaded.
     */
    private void returnSuccess(LTBaseAd ad) {
        ThreadUtils.runOnMainThread(() -> {
            if (ad != null && ltAdSplashLoadListener != null) {
                ltAdSplashLoadListener.onLoaded((LTSplashAd) ad);
            }
        });
    }

    private void startLoad() {
        BiddingManager biddingManager = BiddingManager.getInstance();
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void fail(int code, String msg) {
                returnFail(code, msg);
            }

            @Override
            public void success(LTBaseAd ltBaseAd) {
                returnSuccess(ltBaseAd);
            }
        };
        AdapterManager.loadAd(null, ltAdSlot, new BiddingLoadCallback(biddingManager, callback));
    }

    public void load() {
        // A null slot ends the call with failure code 1001 on the main thread. No background work
        // is started, and without a listener the call does nothing.
        if (ltAdSlot == null) {
            if (ltAdSplashLoadListener != null) {
                ThreadUtils.runOnMainThread(() -> ltAdSplashLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // SPLASH is stored in the slot builder before startLoad is queued, so the adapter sees the
        // splash type.
        ltAdSlot.getBuilder().setAdType(AdType.SPLASH.getValue());
        ThreadUtils.runOnBackgroundThread(this::startLoad);
    }
}
