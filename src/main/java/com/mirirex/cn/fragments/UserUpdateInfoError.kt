/*
 * Shows the Hyphenate exception's description as a toast when loading user update info fails.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UserUpdateInfo>.onUserUpdateInfoError(e: HyphenateException){
    ToastUtils.showToast(e.description)
}
