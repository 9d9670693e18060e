/*
 * Hides the loading indicator that was shown at the start of the share setting query when that
 * flow throws.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.ReplyShareInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 *  查询分享设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.queryShareSettingOnCatch(collector: FlowCollector<ReplyShareInfoBean>
                , e: Throwable) {
                    dismissLoading()
}
