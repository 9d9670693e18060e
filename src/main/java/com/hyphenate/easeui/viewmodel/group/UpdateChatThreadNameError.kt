/*
 * Forwards a failed thread rename's error code and description to the attached view, emitting
 * nothing.
 */
package com.hyphenate.easeui.viewmodel.group

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

//修改子区名称失败时通知视图
internal suspend fun FlowCollector<Int>.updateChatThreadNameError(viewModel: ChatUIKitGroupViewModel,e: HyphenateException) {
    viewModel.getView()?.changeThreadNameFail(e.errorCode,e.description)
}
