/*
 * Performs local sign-out once the log-off flow emits: it clears the current user, stored user
 * info, notifications, the push badge and the data model's user information, logs out of the chat
 * client, posts two bus events and finishes the activity.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.FlowCollector

class LogOffCollector(private val activity: ProfileEditorTwoActivity) : FlowCollector<Boolean> {
    /**
     * The emitted Boolean is never checked; any emission triggers the full sign-out.
     */
    override suspend fun emit(logout: Boolean) {
        ToastUtils.showToast(R.string.log_off_success)
        EaseChatHelper.getInstance().currentUser = null
        CurrentUserPreferences.clearUserInfo()
        NotificationUtils.deleteAllNotification(
            activity
        )
        JPushInterface.setBadgeNumber(activity, 0)
        EaseChatHelper.getInstance().getDataModel().userInformation = null
        EMClient.getInstance().logout(true)
        ChatUIKitFlowBus.withStick<String>("personal_event_update")
            .post(activity.lifecycleScope, "personal_event_update")
        ChatUIKitFlowBus.with<String>("login_out_event").post(
            activity.lifecycleScope,
            "login_out_event"
        )
        activity.finish()
    }
}
