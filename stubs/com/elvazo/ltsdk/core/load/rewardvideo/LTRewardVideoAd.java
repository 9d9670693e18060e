// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.core.load.rewardvideo.LTRewardVideoAd).
package com.elvazo.ltsdk.core.load.rewardvideo;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTRewardVideoAd extends LTBaseAd {
}
