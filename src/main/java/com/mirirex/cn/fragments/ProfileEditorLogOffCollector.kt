/*
 * Tears down the signed-in session after logout emits. It toasts, clears the cached current user
 * and stored profile, removes notifications and zeroes the push badge. It then logs out of the
 * chat client, finishes the profile editor activity, and broadcasts the personal update and logout
 * events.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.ProfileEditorActivity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditorLogOffCollector(private val fragment: ProfileEditorFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ToastUtils.showToast(R.string.log_off_success)
        EaseChatHelper.getInstance().currentUser = null
        CurrentUserPreferences.clearUserInfo()
        // requireContext throws if the fragment is detached, so this collector must run while the
        // fragment is still attached.
        NotificationUtils.deleteAllNotification(fragment.requireContext())
        JPushInterface.setBadgeNumber(fragment.requireContext(), 0)
        EaseChatHelper.getInstance().getDataModel().userInformation = null
        EMClient.getInstance().logout(true)
        // Finishes the editor activity by class through the application's lifecycle callbacks,
        // before the logout events are posted.
        BDGApplication.getInstance().lifecycleCallbacks.finishTarget(ProfileEditorActivity::class.java)
        ChatUIKitFlowBus.withStick<String>("personal_event_update").post(fragment.lifecycleScope, "personal_event_update")
        ChatUIKitFlowBus.with<String>("login_out_event").post(fragment.lifecycleScope, "login_out_event")
    }
}
