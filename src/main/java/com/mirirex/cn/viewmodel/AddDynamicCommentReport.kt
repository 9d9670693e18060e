/*
 * Reports a dynamic comment: code 200 sets addDynamicCommentReportData to true, and any other code
 * toasts the server message.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun addDynamicCommentReport(request: RequestBody, model: GroupViewModel){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.addGroupDynamicCommentReport(request).await()
    if (data.code == 200) {
        // Only a success flag is posted, and the reply's data is ignored.
        model.addDynamicCommentReportData.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
