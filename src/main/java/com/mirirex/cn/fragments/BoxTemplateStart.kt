/*
 * Start hook for the template flow: it calls showLoading(true) on the fragment when template
 * collection begins.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxTemplateBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<BoxTemplateBean>>.onBoxTemplateStart(boxShareFragment: BoxShareFragment) {
    boxShareFragment.showLoading(true)
}
