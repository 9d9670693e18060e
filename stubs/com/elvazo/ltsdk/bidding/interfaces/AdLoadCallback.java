// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback).
package com.elvazo.ltsdk.bidding.interfaces;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface AdLoadCallback {
    void fail(int code, String msg);

    void success(LTBaseAd ltBaseAd);
}
