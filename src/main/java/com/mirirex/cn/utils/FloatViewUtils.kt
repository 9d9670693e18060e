/*
 * Shows a floating tip at the top of the given activity with EasyWindow: it inflates
 * top_float_view, puts the tip in its message view, dims the background, closes on its own after
 * the set duration, and closes early when its content is tapped.
 */
package com.mirirex.cn.utils

import android.app.Activity
import android.view.Gravity
import com.mirirex.cn.R
import com.hjq.window.EasyWindow

object FloatViewUtils {

    /**
     * 显示权限引导提示悬浮窗
     *
     * @param activity 宿主Activity
     * @param tip 提示内容
     */
    fun showPermissionFloatView(activity: Activity, tip: String) {
        EasyWindow.with(activity)
            .setContentView(R.layout.top_float_view)
            .setText(R.id.snackbar_message, tip)
            .setBackgroundDimAmount(0.7f)
            .setDuration(5000)
            .setGravity(Gravity.TOP)
            .setOutsideTouchable(true)
            .setOnClickListener(R.id.layout_message_content) { easyWindow, view -> // 点击悬浮窗内容区域时取消悬浮窗
                easyWindow.cancel()
            }
            .show()
    }
}
