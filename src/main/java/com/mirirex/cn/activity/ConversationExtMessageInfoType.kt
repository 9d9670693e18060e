/*
 * A Gson type token that carries ConversationExtMessageInfo for JSON parsing.
 */
package com.mirirex.cn.activity

import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.bean.ConversationExtMessageInfo

class ConversationExtMessageInfoType : TypeToken<ConversationExtMessageInfo>()
