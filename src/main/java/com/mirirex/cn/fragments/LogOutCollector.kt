/*
 * Tears down the local session when the logout flow emits. It shows a success toast, then clears
 * the current user, notifications, badge count, stored user info and data-model user. It then logs
 * out of the chat client, posts an update event and finishes ProfileEditor2Activity. The emitted
 * Boolean is never checked, so any emission runs the full teardown.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope

import cn.jpush.android.api.JPushInterface

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.ProfileEditor2Activity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.preferences.CurrentUserPreferences

import kotlinx.coroutines.flow.FlowCollector

private class LogOutCollector(
    private val fragment: ProfileEditor2Fragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ToastUtils.showToast(R.string.log_out_success)
        EaseChatHelper.getInstance().currentUser = null
        // requireContext throws if the fragment is detached, which would skip every later step.
        NotificationUtils.deleteAllNotification(fragment.requireContext())
        JPushInterface.setBadgeNumber(fragment.requireContext(), 0)
        CurrentUserPreferences.clearUserInfo()
        val dataModel = EaseChatHelper.getInstance().getDataModel()
        dataModel.userInformation = null
        EMClient.getInstance().logout(true)
        // The event is posted as a sticky event, so subscribers that register later still receive
        // it.
        ChatUIKitFlowBus.withStick<String>("personal_event_update")
            .post(fragment.lifecycleScope, "personal_event_update")
        BDGApplication.getInstance().lifecycleCallbacks
            .finishTarget(ProfileEditor2Activity::class.java)
    }
}
