/*
 * Error step for the share-info request: it shows the exception's description as a toast and emits
 * nothing, so no share dialog is opened from it.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class ShareInfoErrorAction : suspend (FlowCollector<BoxShareLinkBean?>, HyphenateException) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<BoxShareLinkBean?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}
