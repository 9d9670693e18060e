/*
 * Handles the Boolean result of a user-info fetch for ProfileEditorTwoActivity. A false value is
 * ignored. On true it sends a success event, shows the current user's wxNickname in editWxValue
 * and restores that view's default text colour.
 */
package com.mirirex.cn.activity

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

private class FetchUserInfoCollector(private val activity: ProfileEditorTwoActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            BDGApplication.getInstance().sendEvent("fetch_user_info_success")
            val currentUser = EaseChatHelper.instance.currentUser
            // With no current user the text is set to null; a null binding skips both view
            // updates.
            activity.binding?.editWxValue?.text = currentUser?.wxNickname
            // 字体颜色复原
            activity.binding?.editWxValue?.setTextColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.edit_default_color
                )
            )
        }


    }

}
