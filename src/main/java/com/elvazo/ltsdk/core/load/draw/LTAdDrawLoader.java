/*
 * Loads a draw ad for one slot and reports the result to a listener. load() rejects a null slot,
 * writes the draw ad type into the slot's builder and hands startLoad to
 * ThreadUtils.runOnBackgroundThread. startLoad passes the slot to AdapterManager.loadAd, wrapped
 * in a BiddingLoadCallback that is built on the BiddingManager singleton. Its fail and success
 * results come back through returnFail and returnSuccess, which pass the listener call to
 * ThreadUtils.runOnMainThread.
 */
package com.elvazo.ltsdk.core.load.draw;

import com.elvazo.ltsdk.adapter.manager.AdapterManager;
import com.elvazo.ltsdk.bidding.BiddingLoadCallback;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

public class LTAdDrawLoader {

    private final LTAdSlot ltAdSlot;

    private final LTAdDrawLoadListener ltAdDrawLoadListener;

    public LTAdDrawLoader(LTAdSlot ltAdSlot, LTAdDrawLoadListener ltAdDrawLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdDrawLoadListener = ltAdDrawLoadListener;
    }

    private void returnFail(int code, String msg) {
        ThreadUtils.runOnMainThread(() -> {
            if (ltAdDrawLoadListener != null) {
                ltAdDrawLoadListener.onAdLoadFailed(code, msg);
            }
        });
    }

    /**
     * A null ad triggers no callback, so the listener hears neither success nor failure. A
     * non-null ad is cast to LTDrawAd, so the adapter path must deliver that type.
     */
    private void returnSuccess(LTBaseAd ad) {
        ThreadUtils.runOnMainThread(() -> {
            if (ad != null && ltAdDrawLoadListener != null) {
                ltAdDrawLoadListener.onLoaded((LTDrawAd) ad);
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
        // The Activity argument is always null here. Draw ads load without one.
        AdapterManager.loadAd(null, ltAdSlot, new BiddingLoadCallback(biddingManager, callback));
    }

    public void load() {
        if (ltAdSlot == null) {
            if (ltAdDrawLoadListener != null) {
                ThreadUtils.runOnMainThread(() -> ltAdDrawLoadListener.onAdLoadFailed(1001, "LTAdSlot is null"));
            }
            return;
        }
        // The type is written into the shared slot's builder before startLoad is scheduled, so the
        // load sees DRAW. Reusing the same slot with another loader overwrites this value.
        ltAdSlot.getBuilder().setAdType(AdType.DRAW.getValue());
        ThreadUtils.runOnBackgroundThread(this::startLoad);
    }
}
