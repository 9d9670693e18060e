package com.hyphenate.easeui.viewmodel.messages

import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic map type at runtime so Gson can parse ext JSON.
 */
class SendVoiceCheckExtMapToken : TypeToken<Map<String, *>?>()
