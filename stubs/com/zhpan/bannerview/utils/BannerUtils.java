// Stand-in for BannerViewPager (com.zhpan.bannerview.utils): its debug log helper.
package com.zhpan.bannerview.utils;

import android.util.Log;

public final class BannerUtils {
    private BannerUtils() {
    }

    public static void log(String msg) {
        Log.d("BannerView", msg);
    }
}
