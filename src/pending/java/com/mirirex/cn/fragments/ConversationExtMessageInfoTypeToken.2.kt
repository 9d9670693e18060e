package com.mirirex.cn.fragments

import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.bean.ConversationExtMessageInfo

/**
 * The subclass keeps the generic type so Gson can parse ConversationExtMessageInfo.
 */
class ConversationExtMessageInfoTypeToken : TypeToken<ConversationExtMessageInfo>()
