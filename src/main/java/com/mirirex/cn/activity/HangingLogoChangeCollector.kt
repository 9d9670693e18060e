/*
 * Handles each emitted logo bean by offering a logo change in two steps. A bean with openedStatus
 * 0 opens a change dialog filled from the bean's fields. Confirming that dialog opens a second
 * confirmation dialog. Confirming the second dialog requests the update through the activity's
 * model, then switches the app icon when the result is non-null. A null bean or any other status
 * shows nothing.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.bean.HangingLetterLogoBean
import com.mirirex.cn.dialog.HangingLogoChangeDialog
import com.mirirex.cn.dialog.LogoSettingConfirmDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HangingLogoChangeCollector constructor(private val activity: ReceivedBoxAnonymousMessageActivity) : FlowCollector<HangingLetterLogoBean?> {

    override suspend fun emit(bean: HangingLetterLogoBean?) {
        // Because of `?.`, a null bean fails this check, so no dialog is shown for it; inside the
        // block the compiler treats bean as non-null.
        if (bean?.openedStatus == 0) {
            HangingLogoChangeDialog.Builder(activity)
                .setHangingId(bean.hangingId)
                .setOldHangingId(bean.oldHangingId)
                .setHangingName(bean.hangingName)
                .setHangingEditionText(bean.hangingEditionText)
                .setOnConfirmListener {
                    LogoSettingConfirmDialogFragment.Builder.with(activity)
                        .setListener(object : LogoSettingConfirmDialogFragment.Listener {
                            override fun confirm() {
                                // confirm() is not a suspend function, so the update is collected
                                // in a new coroutine on lifecycleScope, which ends with the
                                // activity's lifecycle.
                                activity.lifecycleScope.launch {
                                    // Loading is shown when collection starts and dismissed on
                                    // completion, including after an error. Chat exceptions are
                                    // caught and their description is shown as a toast.
                                    activity.model.updateUserHangingLogo(bean.hangingId)
                                        .onStart { activity.showLoading(false) }
                                        .onCompletion {  activity.dismissLoading() }
                                        .catchChatException { e -> ToastUtils.showToast(e.description) }
                                        .collect {
                                            // Only a non-null result counts as success; a null
                                            // result leaves the icon unchanged and shows no toast.
                                            if (it != null) {
                                                activity.changeAppIcon(bean.hangingId)
                                                ToastUtils.showToast("更新图标成功，即将关闭应用")
                                            }
                                        }
                                }
                            }

                            // Choosing the second option sends no update request and changes
                            // nothing.
                            override fun cancel() {
                            }
                        })
                        .show("提示", "由于系统设置，更换logo需要关闭巴达狗客户端", "现在关闭", "稍后设置")
                }
                .show()
        }
    }
}
