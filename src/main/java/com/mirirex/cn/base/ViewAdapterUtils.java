/*
 * Turns a boolean into a View visibility constant. GONE gives up layout space, while INVISIBLE
 * keeps it.
 */
package com.mirirex.cn.base;

import android.view.View;

public class ViewAdapterUtils {

    public static int visibleGone(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int visibleInVisible(boolean visible) {
        return visible ? View.VISIBLE : View.INVISIBLE;
    }
}
