/*
 * Shows the description of a HyphenateException raised by the share setting query as a toast
 * message.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

/**
 *  查询分享设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.queryShareSettingOnError(collector: FlowCollector<ReplyShareInfoBean>
                        , e: HyphenateException) {
    ToastUtils.showToast(e.description)
}
