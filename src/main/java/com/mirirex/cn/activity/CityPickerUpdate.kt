/*
 * Sends a new city and province through the activity's model, with a loading indicator around the
 * request and chat errors shown as a toast. When the returned flow emits, it shows a success toast
 * and copies both values onto the cached current user.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CityPickerUpdate(private val activity: ProfileEditorTwoActivity,
                       private val city:String,
                       private val province:String){
    suspend fun run(){
        activity.model.updateUserProfile("","","",city,province)
            .onStart {
                activity.showLoading(false)
            }.onCompletion {
                activity.dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect {
                ToastUtils.showToast("修改成功")
                // The cached user is changed only inside collect, so a failed request leaves the
                // local area and province unchanged.
                EaseChatHelper.getInstance().currentUser?.area = city
                EaseChatHelper.getInstance().currentUser?.province = province
            }
    }
}
