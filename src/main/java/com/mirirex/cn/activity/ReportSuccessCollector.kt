/*
 * It shows the report success toast only when the emitted value is true; false and null show
 * nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

private object ReportSuccessCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            ToastUtils.showToast(R.string.report_success)
        }
    }
}
