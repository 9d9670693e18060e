/*
 * Runs view animations held in static fields shared by every caller. One is a clockwise turn
 * combined with a scale pulse that plays once; the other is a counterclockwise turn that repeats
 * until canceled. Each start replaces the stored animator references. stopLoopRotateAnimation
 * cancels whichever stored animators are running and clears them, and isAnimating reports on the
 * clockwise turn alone.
 */
package com.mirirex.cn.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * 开启旋转动画帮助类
 */
public class LoopRotateAnimationHelper {

    private static ObjectAnimator rotateAnimator;
    private static ObjectAnimator rotateAnimatorTwo;
    private static ObjectAnimator scaleXAnimator;
    private static ObjectAnimator scaleYAnimator;

    // 启动旋转动画（同时缩放）
    public static void startLoopRotateAnimation(View view, long duration) {
        // 创建旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotateAnimator.setDuration(duration); // 设置动画持续时间
        rotateAnimator.setInterpolator(new LinearInterpolator()); // 设置插值器为匀速插值器

        // 创建缩放动画
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f); // 放大到1.1倍再恢复正常大小
        scaleXAnimator.setDuration(duration); // 设置动画持续时间
        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器为加减速插值器

        // The keyframes 1, 1.1, 1 are spread over the duration, so the peak scale is reached at
        // the halfway point.
        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f); // 放大到1.1倍再恢复正常大小
        scaleYAnimator.setDuration(duration); // 设置动画持续时间
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器为加减速插值器

        // 启动动画
        scaleXAnimator.start();
        scaleYAnimator.start();
        // No repeat count is set for these three, so with equal durations they finish together
        // after a single turn.
        rotateAnimator.start();
    }

    // 启动循环逆时旋转动画
    public static void startCounterLoopRotateAnimation(View view, long duration) {
        // 创建旋转动画
        rotateAnimatorTwo = ObjectAnimator.ofFloat(view, "rotation", 0f, -360f);
        rotateAnimatorTwo.setDuration(duration); // 设置动画持续时间
        rotateAnimatorTwo.setInterpolator(new LinearInterpolator()); // 设置插值器为匀速插值器
        // With INFINITE repeats the counter rotation keeps running until it is canceled, as
        // stopLoopRotateAnimation does.
        rotateAnimatorTwo.setRepeatCount(ValueAnimator.INFINITE); // 设置动画重复次数为无限循环

        // 启动动画
        rotateAnimatorTwo.start();
    }

    // 停止旋转动画
    public static void stopLoopRotateAnimation() {
        // An animator that has already finished is not running, so its reference is left in place.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        if (rotateAnimatorTwo != null && rotateAnimatorTwo.isRunning()) {
            rotateAnimatorTwo.cancel();
            rotateAnimatorTwo = null;
        }

        if (scaleXAnimator != null && scaleXAnimator.isRunning()) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }

        if (scaleYAnimator != null && scaleYAnimator.isRunning()) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    /**
     * 旋转动画是否正在运行
     */
    public static boolean isAnimating() {
        return rotateAnimator != null && rotateAnimator.isRunning();
    }
}
