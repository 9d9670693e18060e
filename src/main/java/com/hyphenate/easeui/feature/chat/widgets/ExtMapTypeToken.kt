/*
 * Gives Gson the full Map<String, Any> type for parsing JSON into maps.
 */
package com.hyphenate.easeui.feature.chat.widgets

import com.google.gson.reflect.TypeToken

/**
 * The anonymous subclass keeps the generic arguments available at runtime despite erasure.
 */
internal class ExtMapTypeToken : TypeToken<Map<String, Any>>()
