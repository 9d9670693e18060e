/*
 * Error handler for the UserUpdateInfo init flow that shows the HyphenateException's description
 * as a toast.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<UserUpdateInfo>.initDataError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}
