// Stand-in for the Easemob IM SDK (com.hyphenate) 4.x: EMContactManager (no contacts are added in this app, so lists are empty).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {
    private static final Map<String, Map<String, EMContact>> CONTACTS = new HashMap<>();

    private Map<String, EMContact> mine() {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (CONTACTS) {
            Map<String, EMContact> m = CONTACTS.get(me == null ? "" : me);
            if (m == null) {
                m = new HashMap<>();
                CONTACTS.put(me == null ? "" : me, m);
            }
            return m;
        }
    }

    public EMContact fetchContactFromLocal(String username) throws HyphenateException {
        synchronized (CONTACTS) {
            return mine().get(username);
        }
    }

    /**
     * The callback runs at once on the calling thread here, while the SDK's async fetch runs it
     * later on a background thread.
     */
    public void asyncFetchAllContactsFromLocal(EMValueCallBack<List<EMContact>> callback) {
        List<EMContact> list;
        synchronized (CONTACTS) {
            list = new ArrayList<>(mine().values());
        }
        if (callback != null) callback.onSuccess(list);
    }
}
