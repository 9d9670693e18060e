package com.mirirex.cn.activity

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterData$lambda$8`() {
    boxMessageDetailBean
}
