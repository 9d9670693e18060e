/*
 * Reacts to a bind result code. Code 0 toasts success and refreshes the user info, and any other
 * code, null included, is ignored.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditorWxBindCollector(private val fragment: ProfileEditorFragment) : FlowCollector<Int?> {
    override suspend fun emit(code: Int?) {
        when (code) {
            0 -> {
                ToastUtils.showToast("绑定成功")
                fragment.fetchUserInfo()
            }
            else -> {
                return
            }
        }
    }
}
