/*
 * Adjusts the status bar of an Activity's window: its background color, transparency with content
 * drawn underneath, and dark or light icons. It also reads the bar height and the night-mode
 * setting. setStatusBarFontIconDark routes icon color to one of three setters: the standard system
 * UI visibility flag, or reflection on vendor-specific window fields that returns false when those
 * fields are absent. The object keeps no state of its own.
 */
package com.mirirex.cn.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import androidx.annotation.IntDef
import com.blankj.utilcode.util.ActivityUtils
import java.lang.reflect.Field
import java.lang.reflect.Method

object StatusBarUtil {
    /**
     * These constants are the values the ViewType annotation allows for the type argument.
     */
    const val TYPE_MIUI = 0 //小米
    const val TYPE_FLYME = 1 //魅族
    const val TYPE_M = 3 //6.0以上

    /**
     * 判断是否是深色模式
     */
    fun isDarkModeEnabled(): Boolean {
        // Reads the night-mode bits from the top Activity's configuration, so an Activity must be
        // on top when this is called.
        val currentNightMode =
            ActivityUtils.getTopActivity().getResources().getConfiguration().uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 设置状态栏的背景颜色
     */
    fun setStatusBarColor(activity: Activity, colorId: Int) {
        val window = activity.window
        // colorId is applied as a color value; it is not resolved as a resource.
        window.statusBarColor = colorId
    }

    // 设置状态栏的背景颜色和透明度
    fun setStatusColor(activity: Activity, colorRes: Int, statusBarAlpha: Int) {
        // Unlike setStatusBarColor, colorRes is a color resource and is resolved here. The
        // fullscreen and translucent-status flags are cleared and system bar backgrounds enabled,
        // because the window paints its status bar color only with that flag set and translucent
        // status off.
        activity.window.clearFlags(FLAG_FULLSCREEN)
        //获取颜色
        var color = activity.resources.getColor(colorRes)
        activity.window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.clearFlags(FLAG_TRANSLUCENT_STATUS)
        //设置状态栏颜色
        activity.window.statusBarColor = statusColorIntensity(color, statusBarAlpha)
    }

    // 状态栏透明，内容延伸到状态栏下
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // Layout-stable plus layout-fullscreen let the content lay out behind the status bar with
        // stable insets. This assignment replaces any visibility flags set earlier.
        val option =
            SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT //设置状态栏为透明
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun setRootViewFitsSystemWindows(
        activity: Activity,
        fitSystemWindows: Boolean,
    ) {
        // The content's first child, if there is one, must be a ViewGroup; with no children
        // nothing changes.
        val winContent = activity.findViewById<View>(android.R.id.content) as ViewGroup
        if (winContent.childCount > 0) {
            val rootView = winContent.getChildAt(0) as ViewGroup
            rootView.fitsSystemWindows = fitSystemWindows
        }
    }


    /**
     * 状态栏暗色主题
     * @param activity
     * @param dark
     * @return
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        // Always takes the standard path and always reports true, whatever the device.
        setStatusBarFontIconDark(activity, TYPE_M, dark)
        return true
    }

    fun setStatusBarFontIconDark(
        activity: Activity,
        @ViewType type: Int,
        dark: Boolean,
    ): Boolean {
        // Type values outside the three constants fall back to the standard path, the same as
        // TYPE_M.
        when (type) {
            TYPE_MIUI -> {
                return setMiuiUI(activity, dark)
            }

            TYPE_FLYME -> {
                return setFlymeUI(activity, dark)
            }

            TYPE_M -> {
                return setCommonUI(activity, dark)
            }

            else -> {
                return setCommonUI(activity, dark)
            }
        }
    }

    fun setCommonUI(activity: Activity, dark: Boolean): Boolean {
        val window = activity.window
        val decorView = window.decorView
        val oldVis = decorView.systemUiVisibility
        // The light-status-bar flag asks for dark icons. It is set with or, or cleared with an
        // inverted mask, so that only that bit changes and the other flags are kept.
        val newVis = if (dark) {
            //设置深色字体
            oldVis or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            //清除深色字体
            oldVis and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Writes back only when the value changed.
        if (decorView.systemUiVisibility != newVis) {
            decorView.systemUiVisibility = newVis
        }
        return true
    }

    /**
     * 设置 flyme 状态栏字体
     *
     * @param activity
     * @param dark   暗色
     * @return
     */
    fun setFlymeUI(activity: Activity, dark: Boolean): Boolean {
        try {
            val window = activity.window
            val lp = window.attributes
            val darkFlag: Field =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags: Field =
                WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.setAccessible(true)
            meizuFlags.setAccessible(true)
            // The dark-icon bit is a static field, so it is read with a null instance. The bit is
            // then set or cleared in the window's meizuFlags and applied through setAttributes.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or bit
            } else {
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            window.setAttributes(lp)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure, for example when the fields do not exist on the device, ends
            // here with false.
            return false
        }
    }

    /**
     * 设置小米状态栏字体
     */
    fun setMiuiUI(activity: Activity, dark: Boolean): Boolean {
        try {
            val window = activity.window
            val clazz: Class<*> = activity.window.javaClass
            val layoutParams =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val Darkmode =
                layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // Reads a static field, so the object argument is ignored.
            val darkmodevlaue = Darkmode.getInt(layoutParams)
            val extraFlagStatusDarkMethod: Method =
                clazz.getDeclaredMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
            extraFlagStatusDarkMethod.setAccessible(true)
            if (dark) {
                // setExtraFlags takes a value and a mask. Passing the flag as both sets it;
                // passing 0 with the flag as mask clears only that bit.
                extraFlagStatusDarkMethod.invoke(window, darkmodevlaue, darkmodevlaue)
            } else {
                extraFlagStatusDarkMethod.invoke(window, 0, darkmodevlaue)
            }
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Returns false when the class, field or method is missing.
            return false
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to 0 when the platform dimen is not found.
        val statusHeight: Int = if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
        return statusHeight
    }

    /**
     * 计算状态栏颜色
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    private fun statusColorIntensity(color: Int, alpha: Int): Int {
        // An alpha of 0 returns the color unchanged, including its own alpha byte.
        if (alpha == 0) {
            return color
        }
        // Alpha darkens each channel toward black, and the result is always opaque. Example: alpha
        // 51 gives a = 0.8, so red 200 becomes (160 + 0.5).toInt() = 160. Alpha 255 gives black.
        val a = 1 - alpha / 255f
        var red = color shr 16 and 0xff
        var green = color shr 8 and 0xff
        var blue = color and 0xff
        red = (red * a + 0.5).toInt()
        green = (green * a + 0.5).toInt()
        blue = (blue * a + 0.5).toInt()
        return 0xff shl 24 or (red shl 16) or (green shl 8) or blue
    }

    /**
     * Lets lint flag type values other than the three constants.
     */
    @IntDef(TYPE_MIUI, TYPE_FLYME, TYPE_M)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ViewType
}
