/*
 * Clears the signed-in session once logout emits. It shows a toast, drops the helper's user and
 * stored info, clears notifications and the badge, then logs out of the client and finishes
 * ProfileEditor2Activity.
 */
package com.mirirex.cn.fragments

import cn.jpush.android.api.JPushInterface
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.ProfileEditor2Activity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NotificationUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.FlowCollector

class LogOffCollector(private val fragment: ProfileEditor2Fragment) :FlowCollector<Boolean>{
    /**
     * The Boolean is never checked, so any emission, true or false, runs the full teardown.
     */
    override suspend fun emit(value: Boolean) {
        ToastUtils.showToast(R.string.log_off_success)
        EaseChatHelper.getInstance().currentUser = null
        CurrentUserPreferences.clearUserInfo()
        // requireContext throws if the fragment is detached when the value arrives.
        NotificationUtils.deleteAllNotification(fragment.requireContext())
        JPushInterface.setBadgeNumber(fragment.requireContext(), 0)
        EaseChatHelper.getInstance().getDataModel().userInformation = null
        EMClient.getInstance().logout(true)
        BDGApplication.getInstance().lifecycleCallbacks.finishTarget(ProfileEditor2Activity::class.java)
    }
}
