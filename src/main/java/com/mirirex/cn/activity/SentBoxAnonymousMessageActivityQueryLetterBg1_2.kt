package com.mirirex.cn.activity

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterBg$lambda$5`() {
    // Hides the loading indicator and changes nothing else.
    dismissLoading()
}
