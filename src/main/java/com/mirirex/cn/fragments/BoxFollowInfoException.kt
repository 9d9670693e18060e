/*
 * Handles a HyphenateException from the follow-info flow by showing its description as a toast;
 * the fragment is not touched.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxFollowInfoBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BoxFollowInfoBean>.onBoxFollowInfoException(throwable: HyphenateException) {
    ToastUtils.showToast(throwable.description)
}
