/*
 * Group request bodies used by GroupViewModel. Each function awaits one MirirexService call and,
 * on server code 200, posts to one LiveData of the model: either the response data or true for an
 * action. Other codes toast data.msg on the top activity, except clearing unread news, which drops
 * them silently. Nothing is posted on failure, so observers only ever learn of success.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

/**
 * This is a getter, so every access creates a new service from NetUtil.retrofit instead of reusing
 * one.
 */
private val service get() = NetUtil.retrofit.create(MirirexService::class.java)

internal suspend fun getDynamicChildListDataWork(request: RequestBody, model: GroupViewModel) {
    val data = service.getGroupDynamicChildListData(request).await()
    if (data.code == 200) {
        model.dynamicChildListData.postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

internal suspend fun exitGroupWork(request: RequestBody, model: GroupViewModel) {
    val data = service.exitGroup(request).await()
    if (data.code == 200) {
        model.exitGroupStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

internal suspend fun dissolveGroupWork(request: RequestBody, model: GroupViewModel) {
    val data = service.dissolveGroup(request).await()
    if (data.code == 200) {
        model.dissolveGroupStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

/**
 * createStatus receives the response payload, unlike the other action requests here, which post
 * only true.
 */
internal suspend fun createGroupWork(request: RequestBody, model: GroupViewModel) {
    val data = service.createGroup(request).await()
    if (data.code == 200) {
        model.createStatus.postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

internal suspend fun createGroupCheckWork(request: RequestBody, model: GroupViewModel) {
    val data = service.createGroupCheck(request).await()
    if (data.code == 200) {
        model.checkStatus.postValue(true)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

internal suspend fun clearGroupUnreadNewWork(request: RequestBody, model: GroupViewModel) {
    val data = service.clearGroupUnreadNew(request).await()
    if (data.code == 200) {
        model.clearNewStatus.postValue(true)
    }
}

internal suspend fun getGroupApplyListWork(request: RequestBody, model: GroupViewModel) {
    val data = service.getGroupApplyList(request).await()
    if (data.code == 200) {
        model.groupApplyListData.postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}

/**
 * This calls the same getGroupApplyList endpoint as getGroupApplyListWork but posts to
 * groupApplyListDataTwo, so observers of groupApplyListData do not receive this result.
 */
internal suspend fun getGroupApplyListTwoWork(request: RequestBody, model: GroupViewModel) {
    val data = service.getGroupApplyList(request).await()
    if (data.code == 200) {
        model.groupApplyListDataTwo.postValue(data.data)
    } else {
        toastCenter(ActivityUtils.getTopActivity(), data.msg)
    }
}
