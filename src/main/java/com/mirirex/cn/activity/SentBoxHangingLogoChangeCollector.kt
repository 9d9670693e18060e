/*
 * Reacts to hanging-logo beans by offering an icon change. A bean whose openedStatus is 0 opens
 * HangingLogoChangeDialog, and its confirm button opens a second confirmation dialog. Confirming
 * there launches updateUserHangingLogo in the activity's lifecycleScope, with loading shown while
 * it runs and chat errors shown as toasts. A non-null result then switches the app icon.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.bean.HangingLetterLogoBean
import com.mirirex.cn.dialog.HangingLogoChangeDialog
import com.mirirex.cn.dialog.LogoSettingConfirmDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SentBoxHangingLogoChangeCollector(private val activity: SentBoxAnonymousMessageActivity) : FlowCollector<HangingLetterLogoBean?> {
    override suspend fun emit(value: HangingLetterLogoBean?) {
        if (value == null) {
            return
        }
        val openedStatus = value?.openedStatus
        // Only openedStatus 0 goes on, and a null or any other status returns without showing
        // anything.
        if (openedStatus != 0) {
            return
        }

        // Missing bean fields become empty strings through orEmpty before they reach the builder.
        val builder = HangingLogoChangeDialog.Builder(activity)
            .setHangingId(value?.hangingId.orEmpty())
            .setOldHangingId(value?.oldHangingId.orEmpty())
            .setHangingName(value?.hangingName.orEmpty())
            .setHangingEditionText(value?.hangingEditionText.orEmpty())
        builder.setOnConfirmListener {
            // Changing the launcher icon closes the app, so ask for confirmation first
            LogoSettingConfirmDialogFragment.Builder.with(activity)
                .setListener(object : LogoSettingConfirmDialogFragment.Listener {
                    override fun confirm() {
                        // The update runs in lifecycleScope, so it is cancelled along with the
                        // activity's lifecycle.
                        activity.lifecycleScope.launch {
                            val flow = activity.model.updateUserHangingLogo(value?.hangingId)
                                .onStart { activity.showLoading(false) }
                                .onCompletion { activity.dismissLoading() }
                                .catchChatException { e -> ToastUtils.showToast(e.description) }
                            // onCompletion dismisses the loading whether the update succeeds or
                            // fails, and errors caught by catchChatException are shown by their
                            // description.
                            flow.collect { result ->
                                if (result != null) {
                                    // A null result leaves the icon unchanged and shows no toast.
                                    activity.changeAppIcon(value?.hangingId)
                                    ToastUtils.showToast("更新图标成功，即将关闭应用")
                                }
                            }
                        }
                    }
                    // Cancelling does nothing, so the icon stays as it is.
                    override fun cancel() {
                    }
                })
                .show("提示", "由于系统设置，更换logo需要关闭星鹿客户端", "现在关闭", "稍后设置")
        }
            .show()
    }
}
