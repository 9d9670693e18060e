/*
 * Shows the exception's description as a toast, then passes its error code and description to the
 * view model's onUnlockRoomFail.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.exceptions.HyphenateException
import com.xuexiang.xui.utils.XToastUtils

internal class UnlockRoomErrorHandler(private val model: ChatUIKitViewModel) {
    suspend operator fun invoke(e: HyphenateException) {
        XToastUtils.toast(e.description)
        model.view?.onUnlockRoomFail(e.errorCode, e.description)
    }
}
