// Stand-in for the GroMore adgain adapter (com.gromore.adapter.adgain.GMBiddingUtil): no bidding to report.
package com.gromore.adapter.adgain;

public final class GMBiddingUtil {

    private GMBiddingUtil() {
    }

    public static void gmNotifyLoss(Object ad) {
    }
}
