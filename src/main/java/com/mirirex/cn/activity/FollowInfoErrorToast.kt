/*
 * Error callback for follow-info flows that toasts a HyphenateException's description; unlike
 * FollowInfoError it leaves the loading indicator untouched and holds no activity.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class FollowInfoErrorToast {

    // 报错：处理 HyphenateException
    suspend fun onError(
        collector: FlowCollector<BoxUserFollowInfoBean>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}
