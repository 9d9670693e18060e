/*
 * Reads the system status bar height and applies it to a layout, either as a negative top margin
 * that pulls the layout up under the status bar or as a positive one that pushes it below, and
 * separately resizes a layout's height around a soft keyboard. The margin methods replace all four
 * margins, leaving left, right and bottom at zero. They cast the layout params to
 * MarginLayoutParams, so the view's parent must supply margin-capable params.
 */
package com.mirirex.cn.utils;

import android.content.Context;
import android.view.ViewGroup;

public class HeightStatusUtil {
    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The framework dimension is looked up by name. An id of 0 means it was not found, so the
        // method returns 0 and the margin methods then set a zero top margin.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置布局向上位移状态栏的高度
     *
     * @param viewGroup 要调整的布局
     */
    public static void setScreenHeightMargin(ViewGroup viewGroup, Context context) {
        // 获取布局的LayoutParams
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();

        // 向上位移，设置 topMargin 为负值
        params.setMargins(0, -getStatusBarHeight(context), 0, 0);

        // 应用布局参数到布局
        viewGroup.setLayoutParams(params);
    }

    /**
     * 设置布局向下位移状态栏的高度
     *
     * @param viewGroup 要调整的布局
     */
    public static void setScreenHeightMarginTop(ViewGroup viewGroup, Context context) {
        // 获取布局的LayoutParams
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();

        // 向下位移，设置 topMargin 为状态栏高度
        params.setMargins(0, getStatusBarHeight(context), 0, 0);

        // 应用布局参数到布局
        viewGroup.setLayoutParams(params);
    }

    /**
     * 动态调整布局高度以适应软键盘弹出
     *
     * @param isKeyboardVisible 软键盘是否显示
     * @param keyboardHeight    软键盘的高度
     * @param screenHeight      当前屏幕的高度
     */
    public static void adjustViewHeight(boolean isKeyboardVisible, int keyboardHeight, ViewGroup viewGroup, int screenHeight) {

        // 获取布局的LayoutParams
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();

        if (isKeyboardVisible) {
            // 软键盘显示时，调整布局高度
            int newHeight = screenHeight - keyboardHeight;
            // For example, a screen of 2000 and a keyboard of 800 give a height of 1200.
            params.height = newHeight;
        } else {
            // 软键盘隐藏时，恢复布局高度
            params.height = screenHeight;
        }

        // 应用布局参数到布局
        viewGroup.setLayoutParams(params);
    }
}
