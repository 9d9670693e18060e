// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMSilentModeResult.
package com.hyphenate.chat;

public class EMSilentModeResult {
    EMPushManager.EMPushRemindType remindType = EMPushManager.EMPushRemindType.ALL;
    long expireTimestamp;

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

}
