// Stand-in for the elvazo ad SDK core (com.elvazo.ltsdk.adapter.manager.AdapterManager): no ad network adapters, every load reports no fill.
package com.elvazo.ltsdk.adapter.manager;

import android.app.Activity;

import com.elvazo.ltsdk.bidding.interfaces.AdLoadCallback;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

public class AdapterManager {

    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no ad fill";

    public static void loadAd(Activity activity, LTAdSlot ltAdSlot, AdLoadCallback callback) {
        if (callback != null) {
            callback.fail(NO_FILL_CODE, NO_FILL_MESSAGE);
        }
    }
}
