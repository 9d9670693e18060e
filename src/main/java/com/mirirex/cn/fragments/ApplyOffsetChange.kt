/*
 * Maps the scroll ratio in percentage onto a mask layer and three images: at 0 the mask hides, at
 * 1 it shows, and below 0.5 the side images spread apart while the centre image shrinks.
 * Zero-duration animators set each value at once.
 */
package com.mirirex.cn.fragments

import android.animation.ObjectAnimator
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 滑动过程动画
 */
private fun ConversationFragment.applyOffsetChange() {
    lifecycleScope.launch {
        if (percentage == 1f) {
            binding.consMaskLayer.visibility = View.VISIBLE
        } else if (percentage == 0f) {
            binding.consMaskLayer.visibility = View.INVISIBLE
        } else {
            binding.consMaskLayer.visibility = View.VISIBLE
            //添加动画
            if (0f < percentage && percentage < 0.5) {
                ObjectAnimator.ofFloat(
                    binding.ivAnimationLeft,
                    "translationX",
                    -maxLength * (0.5f - percentage)
                ).apply {
                    duration = 0
                    start()
                }
                ObjectAnimator.ofFloat(
                    binding.ivAnimationRight,
                    "translationX",
                    maxLength * (0.5f - percentage)
                )
                    .apply {
                        duration = 0
                        start()
                    }
                // A centre width of 100 and a left width of 40 at 0.25 give 1 - 60*0.25/100 =
                // 0.85.
                ObjectAnimator.ofFloat(
                    binding.ivAnimationCenter,
                    "scaleX",
                    1f - ((binding.ivAnimationCenter.width - binding.ivAnimationLeft.width) * (0.5f - percentage)) / binding.ivAnimationCenter.width
                ).apply { duration = 0;start() }
                ObjectAnimator.ofFloat(
                    binding.ivAnimationCenter,
                    "scaleY",
                    1f - ((binding.ivAnimationCenter.height - binding.ivAnimationLeft.height) * (0.5f - percentage)) / binding.ivAnimationCenter.height
                ).apply { duration = 0;start() }
            }
        }
    }
}
