package com.mirirex.cn.activity

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterData$lambda$9`() {
    dismissLoading()
    // A lastReplyId of 0 ends the load-more footer; any other value ends the pull-to-refresh
    // header.
    if (lastReplyId == 0) {
        binding?.smartRefresh?.finishLoadMore(true)
    }else{
        binding?.smartRefresh?.finishRefresh(true)
    }
}
