/*
 * Sets the first picked image's cropped path as the new avatar through the activity's model, with
 * a loading indicator around the request and chat errors shown as a toast. On success it posts an
 * avatar-changed event on the chat UI bus, stores the path on the cached current user, and lowers
 * the remaining avatar change count shown by the activity.
 */
package com.mirirex.cn.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 相册选取
 */
class PicturePickerUpdate(private val activity: ProfileEditorTwoActivity,
                          private val result: ArrayList<LocalMedia>) {
    suspend fun run() {
        // The result list must hold at least one item, because index 0 is read here and again on
        // success.
        activity.model.updateUserProfile("",result[0].cutPath,"","","")
            .onStart {
                activity.showLoading(false)
            }.onCompletion {
                activity.dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect {
                ChatUIKitFlowBus.with<String>("change_personal_avater_success").post(activity.lifecycleScope, "change_personal_avater_success")
                EaseChatHelper.getInstance().currentUser?.header = result[0].cutPath
                //头像修改次数-1
                if (activity.mUserUpdateInfo.headerUpdateNum > 0){
                    // The positive check above keeps the count from going below zero: a count of 1
                    // becomes 0 and the label shows 0, and a count of 0 stays 0.
                    activity.mUserUpdateInfo.headerUpdateNum --
                    Log.e("修改次数", "ProfileEditor头像修改次数====${activity.mUserUpdateInfo.headerUpdateNum}")
                    activity.binding!!.tvAvatarChangeNum.text = activity.mUserUpdateInfo.headerUpdateNum.toString()
                }
            }

    }
}
