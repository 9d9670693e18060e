package com.mirirex.cn.activity

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`setRead$lambda$26`() {
}
