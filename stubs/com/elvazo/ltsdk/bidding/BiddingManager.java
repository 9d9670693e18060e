// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.bidding.BiddingManager): no bidding.
package com.elvazo.ltsdk.bidding;

public class BiddingManager {

    private static final BiddingManager INSTANCE = new BiddingManager();

    private BiddingManager() {
    }

    public static BiddingManager getInstance() {
        return INSTANCE;
    }
}
