/*
 * Fetches group info through the Retrofit MirirexService. A server code of 200 posts resp.data to
 * the view model's getMyGroupInfo LiveData; any other code shows resp.msg as a toast on the top
 * activity.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetMyGroupInfo(private val request: RequestBody, private val viewModel: GroupViewModel) {
    suspend fun load() {
        val resp =  NetUtil.getRetrofit().create(MirirexService::class.java)
            .getMyGroupInfo(request).await()
        // Non-200 codes leave getMyGroupInfo unchanged.
        if (resp.code == 200) {
            viewModel.getMyGroupInfo.postValue(resp.data)
        } else {
            toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
