/*
 * Collects the Boolean result of a user-info fetch for ProfileEditorFragment. Only true has an
 * effect: it sends a success event and writes the current user's wxNickname into the edit field in
 * the default edit colour.
 */
package com.mirirex.cn.fragments

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditorFetchUserInfoCollector(private val fragment: ProfileEditorFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            BDGApplication.getInstance().sendEvent("fetch_user_info_success")
            val currentUser = EaseChatHelper.getInstance().currentUser
            // A null binding skips both calls, and a null current user sets null text.
            fragment.binding?.editWxValue?.setText(currentUser?.wxNickname)
            fragment.binding?.editWxValue?.setTextColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.edit_default_color
                )
            )
        }
    }
}
