// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.slot.LTAdSlot).
package com.elvazo.ltsdk.core.load.slot;

public class LTAdSlot {

    private final Builder builder;

    public LTAdSlot(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        private int adType;

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }
    }
}
