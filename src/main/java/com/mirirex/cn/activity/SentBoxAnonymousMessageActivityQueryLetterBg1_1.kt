package com.mirirex.cn.activity

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterBg$lambda$4`() {
}
