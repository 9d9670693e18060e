// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMSilentModeParam.
package com.hyphenate.chat;

public class EMSilentModeParam {
    public enum EMSilentModeParamType { REMIND_TYPE, SILENT_MODE_DURATION, SILENT_MODE_INTERVAL }

    private final EMSilentModeParamType paramType;
    private EMPushManager.EMPushRemindType remindType;
    private int silentDuration;

    /**
     * No setters, unlike the SDK, so remindType stays null and silentDuration 0.
     */
    public EMSilentModeParam(EMSilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public EMSilentModeParamType getParamType() {
        return paramType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    public int getSilentDuration() {
        return silentDuration;
    }
}
