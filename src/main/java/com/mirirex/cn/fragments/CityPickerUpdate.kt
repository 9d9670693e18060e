/*
 * Submits city and province through the fragment's model, attaching start, completion, error and
 * collect handlers to the returned flow.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** 城市选择-提交省份与城市 */
internal class CityPickerUpdate(private val fragment: ProfileEditorFragment, private val city: String, private val province: String) {
    /**
     * onCompletion comes before catchChatException, so it also runs when the update fails, and
     * loading is dismissed either way.
     */
    suspend fun execute() {
        fragment.model.updateUserProfile(
            "", "", "", city, province)
            .onStart { CityPickerOnStart(fragment).execute() }
            .onCompletion{ CityPickerOnCompletion(fragment).execute() }
            .catchChatException { CityPickerOnError(it).execute() }
            .collect(CityPickerCollector(city, province))
    }
}
