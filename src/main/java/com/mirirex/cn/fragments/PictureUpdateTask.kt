/*
 * Sends the first picked item's cutPath through the view model as the new header, then collects
 * the flow with loading, error and success handlers.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileEditor2Fragment.updatePictureProfile(result: ArrayList<LocalMedia>) {

    // An empty result list throws here, before any request is made or the loading indicator is
    // shown.
    val userHead = result[0].cutPath


    model.updateUserProfile("", userHead, "", "", "")
        .onStart { showPictureUpdateStart() }
        .onCompletion { dismissPictureUpdateLoading() }
        .catchChatException { showPictureUpdateError(it) }.collect(PictureUpdateCollector(result))
}
