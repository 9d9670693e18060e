/*
 * Shows the Hyphenate exception's description as a toast when fetching the share link fails; it
 * does not dismiss loading.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 【功能介绍】获取分享链接失败时提示错误信息
 * */
suspend fun onBoxShareInfoFailure(v: FlowCollector<BoxShareLinkBean>, e: HyphenateException) {
    ToastUtils.showToast(e.description)
}
