/*
 * Handles each non-null unbind result. It shows a success toast, sets isWx to 0 on the current
 * chat user and stores that user back, then sets editWxValue's text and colours it colorAccent.
 */
package com.mirirex.cn.fragments

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class UnbindWxCollector(
    private val fragment: ProfileEditor2Fragment
): FlowCollector<Int?> {

    /**
     * The emitted value is not read, and any value reaching here counts as success.
     */
    override suspend fun emit(value: Int?) {
        ToastUtils.showToast("解绑成功")
        var me = EaseChatHelper.instance.currentUser
        me?.isWx = 0
        EaseChatHelper.instance.setAppUser(me!!)
        fragment.binding?.editWxValue?.text = "去绑定"
        fragment.binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
    }

}
