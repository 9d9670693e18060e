/*
 * Loads a reward video ad for one slot and delivers the outcome to a listener. load() validates
 * the slot, sets the reward ad type on its builder and runs startLoad through
 * ThreadUtils.runOnBackgroundThread. startLoad sends the slot, with no Activity, to
 * AdapterManager.loadAd behind a BiddingLoadCallback on the BiddingManager singleton. Failures and
 * successes return through returnFail and returnSuccess, which post to the listener with
 * ThreadUtils.runOnMainThread.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

import com.elvazo.ltsdk.adapter.manager.AdapterManager;
import com.elvazo.ltsdk.bidding.BiddingLoadCallback;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdRewardVideoLoader {

    private final LTAdSlot ltAdSlot;

    private final LTAdRewardVideoLoadListener ltAdRewardVideoLoadListener;

    public LTAdRewardVideoLoader(LTAdSlot ltAdSlot, LTAdRewardVideoLoadListener ltAdRewardVideoLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdRewardVideoLoadListener = ltAdRewardVideoLoadListener;
    }

    /**
     * The listener null check sits inside the posted runnable. A loader built without a listener
     * still runs the full load and then discards the result.
     */
    private void returnFail(int code, String msg) {
        ThreadUtils.runOnMainThread(() -> {
            if (ltAdRewardVideoLoadListener != null) {
                ltAdRewardVideoLoadListener.onAdLoadFailed(code, msg);
            }
        });
    }

    /**
     * A null ad is dropped without any failure callback. A non-null ad is cast to LTRewardVideoAd.
     */
    private void returnSuccess(LTBaseAd ad) {
        ThreadUtils.runOnMainThread(() -> {
            if (ad != null && ltAdRewardVideoLoadListener != null) {
                ltAdRewardVideoLoadListener.onLoaded((LTRewardVideoAd) ad);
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
        if (ltAdSlot == null) {
            if (ltAdRewardVideoLoadListener != null) {
                ThreadUtils.runOnMainThread(() -> ltAdRewardVideoLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // The REWARD type is written before the background load is queued, so startLoad reads it
        // from the slot. The shared builder keeps this value afterwards.
        ltAdSlot.getBuilder().setAdType(AdType.REWARD.getValue());
        ThreadUtils.runOnBackgroundThread(this::startLoad);
    }
}
