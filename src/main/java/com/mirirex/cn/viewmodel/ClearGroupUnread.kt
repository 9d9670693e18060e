/*
 * Asks the server to clear group unread state and posts true to clearStatus when the reply code is
 * 200.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun clearGroupUnread(request: RequestBody, model: GroupViewModel){
    var restful = NetUtil.retrofit.create(MirirexService::class.java)
    val data = restful.clearGroupUnread(request).await()
    // Any other code posts nothing and shows no toast.
    if (data.code == 200) {
        model.clearStatus.postValue(true)
    }
}
