/*
 * Shows the description of a HyphenateException raised while fetching a setting as a toast,
 * emitting nothing to the collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class GetSettingCatch() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<SettingValueBean>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}
