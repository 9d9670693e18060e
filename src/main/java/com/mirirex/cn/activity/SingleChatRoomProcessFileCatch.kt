package com.mirirex.cn.activity

import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.base.toastCenter
import kotlinx.coroutines.flow.FlowCollector

/** An emoji upload that fails leaves the list as it was and tells the user. */
internal class SingleChatRoomProcessFileCatch : suspend (FlowCollector<Boolean>, HyphenateException) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        toastCenter(ActivityUtils.getTopActivity(), "上传失败")
    }
}
