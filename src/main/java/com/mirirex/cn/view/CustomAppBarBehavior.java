/*
 * An AppBarLayout behavior that cancels any running fling of the app bar whenever a new touch goes
 * down, then leaves the touch to the stock behavior.
 */
package com.mirirex.cn.view;

import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomAppBarBehavior extends AppBarLayout.Behavior {

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 在 ACTION_DOWN 时停止惯性滚动
            stopAppBarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private void stopAppBarLayoutFling(AppBarLayout appBarLayout) {
        try {
            // 通过反射获取 flingRunnable 对象
            Class<?> clazz = this.getClass().getSuperclass();
            // Reads a private field of this name declared on the runtime class's direct
            // superclass; if it is absent or not a Runnable, the exception is printed and the
            // fling goes on.
            Field field = clazz.getDeclaredField("mFlingRunnable");
            field.setAccessible(true);
            Runnable flingRunnable = (Runnable) field.get(this);
            if (flingRunnable != null) {
                // Removing the posted runnable stops further fling steps on the bar.
                appBarLayout.removeCallbacks(flingRunnable);
                field.set(this, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
