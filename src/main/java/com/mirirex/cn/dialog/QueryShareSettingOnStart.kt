/*
 * Shows the loading indicator as the share setting query starts, and the catch handler hides it.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.ReplyShareInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 *  查询分享设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.queryShareSettingOnStart(collector: FlowCollector<ReplyShareInfoBean>) {
    showLoading(true)
}
