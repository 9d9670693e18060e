/*
 * Treats an emitted 0 as a successful Wx bind, showing a toast and refreshing user info, and
 * ignores every other code and null.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class WxBindCollector(private val fragment: ProfileEditor2Fragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value == 0) {
            ToastUtils.showToast("绑定成功")
            fragment.fetchUserInfo()
        }

    }
}
