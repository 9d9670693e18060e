/*
 * Follows the same flow as the first list loader but calls getGroupListV2 and posts into
 * groupListDataV2, so observers of the two lists are kept apart.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

class GroupViewModelGetGroupListV2(
    private val request: RequestBody,
    private val viewModel: GroupViewModel
) {
    suspend fun load() {
        val resp = NetUtil.getRetrofit().create(MirirexService::class.java)
            .getGroupListV2(request).await()
        // Only code 200 counts as success; on any other code groupListDataV2 keeps its previous
        // value.
        if (resp.code == 200) {
            viewModel.groupListDataV2.postValue(resp.data)
        } else {
           toastCenter(ActivityUtils.getTopActivity(),resp.msg)
        }
    }
}
