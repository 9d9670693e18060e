// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMUserInfoManager, user info kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private static final Map<String, EMUserInfo> INFOS = new HashMap<>();

    static void deleteAllFromServer() {
        synchronized (INFOS) {
            INFOS.clear();
        }
    }

    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            if (callBack != null) callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        userInfo.setUserId(me);
        synchronized (INFOS) {
            INFOS.put(me, userInfo);
        }
        if (callBack != null) callBack.onSuccess(me);
    }

    /**
     * Reads the in-memory map and calls back before returning; the SDK fetches from the server
     * asynchronously.
     */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        Map<String, EMUserInfo> result = new HashMap<>();
        synchronized (INFOS) {
            for (String id : userIds) {
                EMUserInfo info = INFOS.get(id);
                result.put(id, info != null ? info : new EMUserInfo(id));
            }
        }
        if (callBack != null) callBack.onSuccess(result);
    }
}
