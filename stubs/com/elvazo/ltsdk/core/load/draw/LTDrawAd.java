// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.draw.LTDrawAd).
package com.elvazo.ltsdk.core.load.draw;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTDrawAd extends LTBaseAd {
}
