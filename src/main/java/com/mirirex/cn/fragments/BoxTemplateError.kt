/*
 * Error handler for the template flow: it only calls the fragment's dismissLoading.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxTemplateBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<BoxTemplateBean>>.onBoxTemplateError(
    boxShareFragment: BoxShareFragment,
    throwable: Throwable
) {
    boxShareFragment.dismissLoading()
}
