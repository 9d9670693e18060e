/*
 * Handles a HyphenateException from the template flow by showing its description as a toast,
 * without dismissing loading.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxTemplateBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<BoxTemplateBean>>.onBoxTemplateException(throwable: HyphenateException) {
    ToastUtils.showToast(throwable.description)
}
