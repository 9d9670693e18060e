// Stand-in for XUI (com.xuexiang.xui): XToastUtils, short toasts on the application context.
package com.xuexiang.xui.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class XToastUtils {
    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A plain toast here; XUI styles error toasts differently.
     */
    public static void error(CharSequence message) {
        toast(message);
    }

    public static void error(int resId) {
        toast(resId);
    }
}
