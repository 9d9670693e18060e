// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.http.reqeust.AdType).
package com.elvazo.ltsdk.core.http.reqeust;

public enum AdType {
    SPLASH(1),
    INTERSTITIAL(2),
    REWARD(3),
    DRAW(4);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
