/*
 * Tears down the logged-in session when the logout flow emits. The emitted value is not checked,
 * so any emission runs it. In order it shows a success toast, clears the current user,
 * notifications, push badge, stored user info and the chat client session. It then posts a
 * personal-update event and a logout event on the activity's lifecycleScope, blanks the saved
 * token and finishes the activity.
 */
package com.mirirex.cn.activity

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import cn.jpush.android.api.JPushInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector

internal class LogOutCollector(private val activity: ProfileEditorTwoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ToastUtils.showToast(R.string.log_out_success)
        EaseChatHelper.instance.currentUser = null
        NotificationUtils.deleteAllNotification(activity)
        // Zero clears the badge count on the app icon.
        JPushInterface.setBadgeNumber(activity, 0)
        CurrentUserPreferences.clearUserInfo()
        EaseChatHelper.instance.getDataModel().userInformation = null
        EMClient.getInstance().logout(true)
        ChatUIKitFlowBus.withStick<String>("personal_event_update").post(activity.lifecycleScope, "personal_event_update")
        // Overwrites the TOKEN entry in the "mirirex" preferences with an empty string.
        SPUtils.getInstance("mirirex").put("TOKEN", "")
        ChatUIKitFlowBus.with<String>("login_out_event").post(activity.lifecycleScope, "login_out_event")
        activity.finish()
    }
}
