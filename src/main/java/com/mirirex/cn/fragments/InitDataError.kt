/*
 * Handles a HyphenateException from the init-data flow by showing its description as a toast.
 * Nothing is emitted to the collector, so this step leaves the fragment's mUserUpdateInfo
 * untouched.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

private class InitDataError {
    suspend fun invoke(
        collector: FlowCollector<UserUpdateInfo>,
        e: HyphenateException,
    ) {
        ToastUtils.showToast(e.description)
    }
}
