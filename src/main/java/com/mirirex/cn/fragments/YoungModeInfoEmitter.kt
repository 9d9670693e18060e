/*
 * Collector that opens YoungModeStartActivity with each emitted bean, using the fragment's
 * context, so every emission starts that screen again.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.activity.YoungModeStartActivity
import com.mirirex.cn.bean.YoungModeBean

import kotlinx.coroutines.flow.FlowCollector

internal class YoungModeInfoEmitter(private val fragment: PersonalNewFragment) : FlowCollector<YoungModeBean> {
    override suspend fun emit(bean: YoungModeBean) {
        // 跳转青少年模式
        YoungModeStartActivity.start(fragment.requireContext(), bean)
    }
}
