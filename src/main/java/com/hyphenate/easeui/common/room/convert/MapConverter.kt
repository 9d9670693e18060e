/*
 * Room type converter that stores a String-keyed map as Gson JSON and parses it back.
 */
package com.hyphenate.easeui.common.room.convert

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * map to json converter
 */

class MapConverter {
    @TypeConverter
    fun fromMap(map: Map<String, Any>?): String? {
        return Gson().toJson(map)
    }

    @TypeConverter
    fun toMap(json: String?): Map<String, Any>? {
        // The TypeToken carries the generic Map type to Gson. Numbers inside the Any values come
        // back as Double.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(json, type)
    }
}
