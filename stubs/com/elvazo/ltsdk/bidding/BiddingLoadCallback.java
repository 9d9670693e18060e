// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.bidding.BiddingLoadCallback): passes the adapter's result on.
package com.elvazo.ltsdk.bidding;

import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public class BiddingLoadCallback implements AdLoadCallback {

    private final AdLoadCallback callback;

    public BiddingLoadCallback(BiddingManager biddingManager, AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fail(int code, String msg) {
        if (callback != null) {
            callback.fail(code, msg);
        }
    }

    @Override
    public void success(LTBaseAd ltBaseAd) {
        if (callback != null) {
            callback.success(ltBaseAd);
        }
    }
}
