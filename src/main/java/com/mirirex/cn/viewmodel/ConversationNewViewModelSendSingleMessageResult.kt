/*
 * Routes a send-message response to one of three view model LiveData fields by response code.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.toastCenter
import com.hyphenate.easeui.bean.ConversationExtMessageInfo

/**
 * 在发送信号后的操作，可能会有不同的业务显示
 */
fun sendSingleMessageResult(
    data: BaseResp<ConversationExtMessageInfo>,
    viewModel: ConversationNewViewModel,
    id: String
) {
    // Uses setValue, so call on the main thread; code 200 passes data, while 11019 and other codes
    // pass the id and toast.
    when (data.code) {
        200 -> viewModel.sendSingleMessageDataSuccess.value = data.data
        11019 -> {
            viewModel.sendSingleMessageDataByMaxNumCode.value = id
            toastCenter(ActivityUtils.getTopActivity(), data.msg)
        }
        else -> {
            viewModel.sendSingleMessageDataFail.value = id
            toastCenter(ActivityUtils.getTopActivity(), data.msg)
        }
    }
}
