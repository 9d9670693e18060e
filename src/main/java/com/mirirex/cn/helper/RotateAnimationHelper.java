/*
 * Static helpers that spin a view by animating its rotation property with a linear-speed
 * ObjectAnimator. Each call creates, configures and starts a new animator without keeping a
 * reference to it.
 */
package com.mirirex.cn.helper;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotateAnimationHelper {

    // 顺时针旋转 View
    public static void startClockwiseRotateAnimation(View view, long duration) {
        // The animation starts at 0 regardless of the view's current rotation, so a view already
        // turned will jump back first. It ends at 360, which looks the same as 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    // 逆时针旋转 View
    public static void startCounterClockwiseRotateAnimation(View view, long duration) {
        // Same as the clockwise case, but the target is -360. A duration of 1000 turns the view at
        // a steady 0.36 degrees per millisecond.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    // 旋转 View 根据指定的角度
    public static void startRotateAnimation(View view, float rotation, long duration) {
        // The view stays at the given rotation once the animation ends; for example, a rotation of
        // 90 leaves it turned a quarter.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, rotation);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
