/*
 * A SeekBar whose touch input can be switched off with setInterceptEnabled: while enabled, each
 * touch event it receives shows a centered toast on the top activity and is refused, otherwise
 * AppCompatSeekBar handles it as usual.
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.mirirex.cn.base.MTAGKt;

public class ConditionalSeekBar extends AppCompatSeekBar {

    /**
     * Starts false, so the bar behaves normally until it is enabled.
     */
    private boolean interceptEnabled = false;
    private OnInterceptListener onInterceptListener;

    public ConditionalSeekBar(Context context) {
        super(context);
    }

    public ConditionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConditionalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    public void setOnInterceptListener(OnInterceptListener listener) {
        this.onInterceptListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of the gesture is not delivered here, so
        // the thumb never moves; the toast says the default background does not yet support
        // adjusting transparency.
        if (interceptEnabled) {
            MTAGKt.toastCenter(ActivityUtils.getTopActivity(), "默认背景暂不支持调节透明度");
            return false; // 拦截开启后，禁止触摸滑动
        }
        // 如果 interceptEnabled 为 false，正常处理触摸事件
        return super.onTouchEvent(event);
    }

    public interface OnInterceptListener {
        boolean shouldIntercept(MotionEvent event);
    }
}
