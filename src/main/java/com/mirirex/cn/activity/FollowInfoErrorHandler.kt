/*
 * Shows the HyphenateException's description in a toast for the follow-info flow; it emits nothing
 * and leaves the loading indicator untouched.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class FollowInfoErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<BoxUserFollowInfoBean?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}
