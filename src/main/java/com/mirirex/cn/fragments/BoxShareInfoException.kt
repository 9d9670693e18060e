/*
 * Handles a HyphenateException from the share-link flow by toasting its description and ending the
 * pull-to-refresh animation, so the view does not stay refreshing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BoxShareLinkBean?>.onBoxShareInfoException(
    boxShareFragment: BoxShareFragment,
    throwable: HyphenateException
) {
    ToastUtils.showToast(throwable.description)
    boxShareFragment.binding?.smartRefresh?.finishRefresh()
}
