// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.slot.LTBaseAd).
package com.elvazo.ltsdk.core.load.slot;

public abstract class LTBaseAd {
}
