/*
 * Error handler for a failed visibility change. It shows the error description as a toast, then
 * sets the switch and the label back to the opposite of the requested publicType.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Des:公开私有操作失败
 */
class ModifyPublicStatusOnError(private val publicType: Int,
                                private val activity: BoxAnonymousMessageSettingActivity){
    suspend operator fun invoke(it: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
        // publicType holds the requested state, so a failed request for 1 unchecks tbOpenAnswer
        // and shows the secret label. Any other failed value checks it and shows the public label.
        if (publicType == 1) {
            activity.binding?.tbOpenAnswer?.isChecked = false
            activity.binding?.tvPublicStatus?.text = activity.getString(R.string.secret_answer)
        } else {
            activity.binding?.tbOpenAnswer?.isChecked = true
            activity.binding?.tvPublicStatus?.text = activity.getString(R.string.public_answer)
        }
    }
}
