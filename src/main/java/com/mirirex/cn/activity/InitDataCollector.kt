/*
 * Takes the UserUpdateInfo emitted at init, keeps it on the activity and shows its headerUpdateNum
 * as the avatar change count.
 */
package com.mirirex.cn.activity

import android.annotation.SuppressLint
import com.mirirex.cn.bean.UserUpdateInfo
import kotlinx.coroutines.flow.FlowCollector

/*初始化数据*/
@SuppressLint("SetTextI18n")
internal class InitDataCollector(private val activity: ProfileEditorTwoActivity) : FlowCollector<UserUpdateInfo> {
    override suspend fun emit(value: UserUpdateInfo) {
        activity.mUserUpdateInfo = value
        // Reads back the field just stored; the !! throws NullPointerException if the binding is
        // null.
        activity.binding!!.tvAvatarChangeNum.text = activity.mUserUpdateInfo.headerUpdateNum.toString()
    }
}
