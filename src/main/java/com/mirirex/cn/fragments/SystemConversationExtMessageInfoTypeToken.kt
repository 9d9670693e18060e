package com.mirirex.cn.fragments

import com.mirirex.cn.base.SystemConversationExtMessageInfo
import com.google.gson.reflect.TypeToken

/**
 * Subclass captures the type so Gson can parse SystemConversationExtMessageInfo.
 */
class SystemConversationExtMessageInfoTypeToken: TypeToken<SystemConversationExtMessageInfo>()
