/*
 * Loads the block list for the given request body and publishes it on blockListData, or toasts the
 * server message when the reply code is not 200.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BlockData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

internal suspend fun PersonalNewViewModel.loadBlockList(request: RequestBody) {
    val resp =
        NetUtil.retrofit.create(MirirexService::class.java).getBlockList(request).await()
    // The cast requires blockListData to be backed by a MutableLiveData.
    if (resp.code == 200) {
        (blockListData as MutableLiveData<List<BlockData>>).postValue(resp.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), resp.msg)

    }
}
