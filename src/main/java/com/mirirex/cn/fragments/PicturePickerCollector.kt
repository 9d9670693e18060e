/*
 * Reacts to a successful avatar upload by posting a change event on the chat UI kit flow bus,
 * storing the cropped path as the user's header and updating the remaining change count.
 */
package com.mirirex.cn.fragments

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import kotlinx.coroutines.flow.FlowCollector

/** 图片选择-数据返回 */
internal class PicturePickerCollector(private val fragment: ProfileEditorFragment, private val result: java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        ChatUIKitFlowBus.with<String>("change_personal_avater_success").post(
            fragment.lifecycleScope, "change_personal_avater_success")
        // Reads the first picked item's cropped path, so the result list needs at least one entry.
        EaseChatHelper.getInstance().currentUser?.header = result[0].cutPath
        // Decrements only while positive, so the count stops at zero: 1 becomes 0 and the label
        // shows "0".
        if (fragment.mUserUpdateInfo.headerUpdateNum > 0) {
            fragment.mUserUpdateInfo.headerUpdateNum = fragment.mUserUpdateInfo.headerUpdateNum - 1
            Log.e("修改次数", "ProfileEditor头像修改次数====${fragment.mUserUpdateInfo.headerUpdateNum}")
            fragment.binding!!.tvAvatarChangeNum.text = "${fragment.mUserUpdateInfo.headerUpdateNum}"
        }
    }
}
