/*
 * Flow collector that, when the picture update emits, copies the first picked item's cutPath onto
 * the cached current user's header.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.helper.EaseChatHelper
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class PictureUpdateCollector(
    private val result: ArrayList<LocalMedia>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {

        // An empty list throws here, and a null current user skips the assignment.
        EaseChatHelper.instance.currentUser?.header = result[0].cutPath

    }
}
