/*
 * Error handler for the share-link flow: it calls the fragment's dismissLoading and nothing else.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BoxShareLinkBean>.onBoxShareInfoError(
    boxShareFragment: BoxShareFragment,
    throwable: Throwable
) {
    boxShareFragment.dismissLoading()
}
