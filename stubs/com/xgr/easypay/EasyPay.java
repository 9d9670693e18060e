// Stand-in for the EasyPay library (com.xgr.easypay.EasyPay): no payment channel; every payment fails unless a test sets testPaySucceeds.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    public static final int PAY_UNAVAILABLE_CODE = -1;

    /** Test hook: only tests set this; the app never does. */
    public static volatile boolean testPaySucceeds;

    private EasyPay() {
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        if (callback == null) {
            return;
        }
        boolean succeed = testPaySucceeds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (succeed) {
                callback.success();
            } else {
                callback.failed(PAY_UNAVAILABLE_CODE, "payment is not available");
            }
        });
    }
}
