/*
 * Handles a successful unbind: it shows a toast, clears isWx on the cached current user and stores
 * the user back, then resets the text and color of the editor's editWxValue row.
 */
package com.mirirex.cn.activity

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

internal class UnbindWxResultCollector(
    private val activity: ProfileEditorTwoActivity
) : FlowCollector<Int?> {
    /**
     * The emitted value is ignored, so any non-null result counts as success; the !! throws if
     * EaseChatHelper has no current user.
     */
    override suspend fun emit(value: Int?) {
        ToastUtils.showToast("解绑成功")
        val mTempAppUserInfo = EaseChatHelper.getInstance().currentUser?.apply {
            this.isWx = 0
        }
        EaseChatHelper.getInstance().setAppUser(mTempAppUserInfo!!)
        
        activity.binding?.editWxValue?.text = "去绑定"
        activity.binding?.editWxValue?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
    }
}
