package com.hyphenate.easeui.viewmodel.messages

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps Map<String, Any?> visible at runtime for Gson's fromJson.
 */
internal class ImageExtMapType : TypeToken<Map<String, Any?>>()
