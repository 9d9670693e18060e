/*
 * Error handler for the follow-info flow: it only calls the fragment's dismissLoading, whatever
 * the throwable.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxFollowInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BoxFollowInfoBean>.onBoxFollowInfoError(
    boxShareFragment: BoxShareFragment,
    throwable: Throwable
) {
    boxShareFragment.dismissLoading()
}
