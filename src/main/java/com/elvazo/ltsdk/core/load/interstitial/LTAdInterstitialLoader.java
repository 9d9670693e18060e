/*
 * Loads an interstitial ad for one slot and reports the result to a listener. load() checks the
 * slot, stamps the interstitial ad type on its builder and queues startLoad with
 * ThreadUtils.runOnBackgroundThread. startLoad calls AdapterManager.loadAd with the stored
 * Activity and the slot. The callback is a BiddingLoadCallback around the BiddingManager
 * singleton. Its results flow back through returnFail and returnSuccess, and both post the
 * listener call through ThreadUtils.runOnMainThread.
 */
package com.elvazo.ltsdk.core.load.interstitial;

import android.app.Activity;

import com.elvazo.ltsdk.adapter.manager.AdapterManager;
import com.elvazo.ltsdk.bidding.BiddingLoadCallback;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdInterstitialLoader {

    /**
     * The field is not final and stays null when the two-argument constructor is used. In that
     * case startLoad passes null to AdapterManager.loadAd, as the other loaders do.
     */
    private Activity activity;

    private final LTAdSlot ltAdSlot;

    private final LTAdInterstitialLoadListener ltAdInterstitialLoadListener;

    public LTAdInterstitialLoader(LTAdSlot ltAdSlot, LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    public LTAdInterstitialLoader(Activity activity, LTAdSlot ltAdSlot, LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.activity = activity;
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    private void returnFail(int code, String msg) {
        ThreadUtils.runOnMainThread(() -> {
            if (ltAdInterstitialLoadListener != null) {
                ltAdInterstitialLoadListener.onAdLoadFailed(code, msg);
            }
        });
    }

    /**
     * If the ad is null, no callback is made, so the listener gets neither a success nor a
     * failure. Any other ad is cast to LTInterstitialAd.
     */
    private void returnSuccess(LTBaseAd ad) {
        ThreadUtils.runOnMainThread(() -> {
            if (ad != null && ltAdInterstitialLoadListener != null) {
                ltAdInterstitialLoadListener.onLoaded((LTInterstitialAd) ad);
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
        AdapterManager.loadAd(activity, ltAdSlot, new BiddingLoadCallback(biddingManager, callback));
    }

    public void load() {
        // With a null slot, the only result is failure code 1001, posted to the main thread.
        // Nothing is scheduled on a background thread, and a null listener means nothing happens
        // at all.
        if (ltAdSlot == null) {
            if (ltAdInterstitialLoadListener != null) {
                ThreadUtils.runOnMainThread(() -> ltAdInterstitialLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // Setting the type before scheduling startLoad makes sure the adapter call sees
        // INTERSTITIAL. This mutates the caller's slot builder.
        ltAdSlot.getBuilder().setAdType(AdType.INTERSTITIAL.getValue());
        ThreadUtils.runOnBackgroundThread(this::startLoad);
    }
}
