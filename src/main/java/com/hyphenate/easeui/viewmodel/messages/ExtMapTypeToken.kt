/*
 * Gives Gson the full generic type of a string-keyed map with nullable values, so ext JSON parses
 * into a map.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.google.gson.reflect.TypeToken

class ExtMapTypeToken : TypeToken<Map<String, Any?>>()
