/*
 * Coroutine body that restyles the personal page header for a scroll percentage. It posts a bus
 * event and updates the fragment's personalViewIsExpand flag when the view reaches or leaves the
 * top.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.R
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import kotlinx.coroutines.CoroutineScope

class OffsetChangedUpdate(
    private val percentage: Float,
    private val fragment: PersonalNewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.apply {
            // Exact match only, so 0.99 takes the else branch.
            if (percentage == 1.0f) {
                linBottomTips.setBackgroundResource(R.color.color_ffffff_1F2022)
                ChatUIKitFlowBus.with<String>("personal_view_is_top").post(fragment.lifecycleScope, "personal_view_is_top")
                if (fragment.personalViewIsExpand) {
                    fragment.personalViewIsExpand = false
                }
            } else {
                // The flag lets this branch run once after each visit to the top, which clears the
                // flag. The top branch reposts its event on every 1.0 update.
                if (!fragment.personalViewIsExpand) {
                    linBottomTips.setBackgroundResource(R.drawable.shape_ffffff_1f2022_top_16)
                    ChatUIKitFlowBus.with<String>("personal_view_is_top_not").post(fragment.lifecycleScope, "personal_view_is_top_not")
                    fragment.personalViewIsExpand = true
                }
            }
            consTopTips.alpha = percentage
        }
    }
}
