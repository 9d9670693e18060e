package com.hyphenate.easeui.viewmodel.group

import kotlinx.coroutines.flow.FlowCollector

/**
 * @brief 修改子区名称
 * @param chatThreadId 子区ID
 * @param chatThreadName 子区新名称
 */
internal suspend fun FlowCollector<Int>.updateChatThreadNameCollect(viewModel: ChatUIKitGroupViewModel,chatThreadId: String, chatThreadName: String) {
    // The flow is cold, so the rename runs again on every collection and emits the repository's
    // integer result once.
    emit(viewModel.threadRepository.updateChatThreadName(chatThreadId, chatThreadName))
}
