/*
 * Handles the Boolean result of a user-info fetch for ProfileEditor2Fragment. On true it sends a
 * "fetch_user_info_success" app event, then writes the current user's wxNickname into editWxValue
 * and recolors that text.
 */
package com.mirirex.cn.fragments

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper

import kotlinx.coroutines.flow.FlowCollector

private class FetchUserInfoCollector(
    private val fragment: ProfileEditor2Fragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // On false nothing runs: no event is sent and the field keeps its old text and color.
        if (!value) return;
        BDGApplication.getInstance().sendEvent("fetch_user_info_success")
        val user = EaseChatHelper.getInstance().currentUser
        // If the fragment's binding is null, both updates are skipped. A null currentUser sets the
        // text to null.
        fragment.binding?.editWxValue?.text = user?.wxNickname
        fragment.binding?.editWxValue?.setTextColor(
            ContextCompat.getColor(
                ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595
            )
        )
    }
}
