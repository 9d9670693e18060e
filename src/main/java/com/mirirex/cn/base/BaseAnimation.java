/*
 * Contract for supplying the animators to play on a given view.
 */
package com.mirirex.cn.base;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
  Animator[] getAnimators(View view);
}
