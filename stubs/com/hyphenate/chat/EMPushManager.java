// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMPushManager, app-wide silent mode kept per user.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMPushManager {
    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    private static final Map<String, EMSilentModeResult> SILENT = new HashMap<>();

    private EMSilentModeResult mine() {
        String me = EMClient.getInstance().getCurrentUser();
        String key = me == null ? "" : me;
        synchronized (SILENT) {
            EMSilentModeResult r = SILENT.get(key);
            if (r == null) {
                r = new EMSilentModeResult();
                SILENT.put(key, r);
            }
            return r;
        }
    }

    /**
     * SILENT_MODE_INTERVAL changes nothing here yet still reports success; the SDK sets a daily
     * do-not-disturb interval.
     */
    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callBack) {
        EMSilentModeResult r = mine();
        synchronized (SILENT) {
            if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE && param.getRemindType() != null) {
                r.remindType = param.getRemindType();
            } else if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.SILENT_MODE_DURATION) {
                r.expireTimestamp = param.getSilentDuration() <= 0 ? 0 : System.currentTimeMillis() + param.getSilentDuration() * 60_000L;
            }
        }
        if (callBack != null) callBack.onSuccess(r);
    }

    public void getSilentModeForAll(EMValueCallBack<EMSilentModeResult> callBack) {
        if (callBack != null) callBack.onSuccess(mine());
    }
}
