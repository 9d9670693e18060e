/*
 * Sends a city and province change through the view model, then collects the returned flow with
 * loading, error and success handlers.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileEditor2Fragment.updateCityProfile(city: String, province: String) {

    // onCompletion comes before the catch, so loading is dismissed when the update fails as well.
    model.updateUserProfile("", "", "", city, province)
        .onStart { showCityUpdateStart() }
        .onCompletion { dismissCityUpdateLoading() }
        .catchChatException { showCityUpdateError(it) }
        .collect(CityUpdateCollector(city, province))
}
