/*
 * Captures the ConversationExtMessageInfo generic type so Gson can deserialize JSON into it.
 */
package com.mirirex.cn.fragments

import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.bean.ConversationExtMessageInfo

class ConversationExtMessageInfoTypeToken: TypeToken<ConversationExtMessageInfo>()
