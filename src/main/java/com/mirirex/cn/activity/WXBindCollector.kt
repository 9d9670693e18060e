/*
 * Treats an emitted 0 as WX bind success, showing a toast and refetching user info; any other
 * value, null included, does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class WXBindCollector(private val activity: ProfileEditorTwoActivity) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value == 0) {
            ToastUtils.showToast("绑定成功")
            activity.fetchUserInfo()
        }
    }
}
