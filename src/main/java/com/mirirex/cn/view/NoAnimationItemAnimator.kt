package com.mirirex.cn.view

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * An item animator that changes rows in place, without fade or move animations.
 */
class NoAnimationItemAnimator : DefaultItemAnimator() {
    init {
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
        changeDuration = 0
        supportsChangeAnimations = false
    }
}
