package com.mirirex.cn.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class SizeUtils {
    /**
     * 将 PX 值换算为 DP 值
     *
     * @param pxValue 像素值
     * @return 换算后的 DP 值
     */
    public static float pxToDp(float pxValue, Context context) {
        // Divides by the display density, so the result is in dp.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }

    /**
     * 将 DP 值转换为 PX 值，保证尺寸大小不变
     *
     * @param dpValue DP value
     * @return PX value
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest. For example, 3 dp at density 1.5 is 4.5 + 0.5, which gives 5.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Converts PX value to DP
     *
     * @param pxValue PX value
     * @return DP value
     */
    public static float pxToDpManual(float pxValue, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Unrounded division: 45 px at density 3 gives 15.0.
        return pxValue / density;
    }

    /**
     * Converts DP value to PX manually
     *
     * @param dpValue DP value
     * @return PX value
     */
    public static float dpToPxManual(float dpValue, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return dpValue * density;
    }

    public static boolean viewIsLocationScreenYop(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Compares the view's full centre line on screen with the centre of its visible rect. The
        // result is true when the visible part sits at or below it, as when the top is clipped.
        int y = location[1] + view.getHeight() / 2;

        Rect screenRect = new Rect();
        view.getGlobalVisibleRect(screenRect);
        int halfScreenHeight = screenRect.centerY();

        return y <= halfScreenHeight;
    }

}
