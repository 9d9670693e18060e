/*
 * Collects the log-out result and, for any emitted value, true or false, ends the session. It
 * shows a toast, clears the cached user, notifications, badge and preferences, and logs out of
 * Hyphenate. It then posts update and logout events, blanks the stored token and finishes
 * ProfileEditorActivity.
 */
package com.mirirex.cn.fragments

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.ProfileEditorActivity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditorLogOutCollector(private val fragment: ProfileEditorFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ToastUtils.showToast(R.string.log_out_success)
        EaseChatHelper.getInstance().currentUser = null
        NotificationUtils.deleteAllNotification(fragment.requireContext())
        JPushInterface.setBadgeNumber(fragment.requireContext(), 0)

        CurrentUserPreferences.clearUserInfo()
        EaseChatHelper.getInstance().getDataModel().userInformation = null
        // Runs after the local user data is cleared; true is the SDK's unbind-push-token flag.
        EMClient.getInstance().logout(true)

        ChatUIKitFlowBus.withStick<String>("personal_event_update").post(fragment.lifecycleScope, "personal_event_update")
        SPUtils.getInstance("mirirex").put("TOKEN","")
        // Posted after the token is blanked, so listeners already see it empty.
        ChatUIKitFlowBus.with<String>("login_out_event").post(fragment.lifecycleScope, "login_out_event")
        BDGApplication.getInstance().lifecycleCallbacks.finishTarget(ProfileEditorActivity::class.java)
    }

}
