/*
 * Error handler for the delete flow: it shows the HyphenateException description as a toast and
 * leaves the screen open.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Des:删除留言操作失败
 */
class DeleteMessageOnError{
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}
