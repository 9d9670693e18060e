/*
 * Loads like and comment notices, clears their unread marks, and fetches the post behind a notice
 * row. Each public method launches one request in viewModelScope with the shared handler and posts
 * to its own LiveData. The two detail variants share loadDetails and differ only in which success
 * and failure LiveData they fill.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.IsShowTeenagerData
import com.mirirex.cn.base.NoticeCommentData
import com.mirirex.cn.base.NoticeLikeData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/** Notices of likes and comments; a post fetched from a notice row carries that row's id in notice_comment_id. */
class NoticeViewModel : BaseViewModel() {

    /**
     * This is a getter, so a new service proxy is created on every access.
     */
    private val service get() = NetUtil.retrofit.create(MirirexService::class.java)

    val noticeListByLikeListData = MutableLiveData<List<NoticeLikeData>>()
    val noticeListByCommentListData = MutableLiveData<List<NoticeCommentData>>()
    val dynamicDetailsData = MutableLiveData<DynamicDataBean>()
    val dynamicDetailsDataFail = MutableLiveData<Boolean>()
    val groupDynamicDetailsData = MutableLiveData<DynamicDataBean>()
    val dynamicDetailsDataByComment = MutableLiveData<DynamicDataBean>()
    val dynamicDetailsDataFailByComment = MutableLiveData<Boolean>()
    val groupDynamicDetailsDataByComment = MutableLiveData<DynamicDataBean>()
    /**
     * This field is private and exposed read-only through isShowTeenagerData().
     */
    private val isShowTeenager = MutableLiveData<IsShowTeenagerData>()

    fun isShowTeenagerData(): LiveData<IsShowTeenagerData> = isShowTeenager

    fun getIsShowTeenagerData(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = service.getIsShowTeenagerData(request).await()
            // Non-200 codes are ignored with no toast and no post.
            if (data.code == 200) isShowTeenager.postValue(data.data)
        }
    }

    fun getNoticeListByLike(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = service.getNoticeListByLike(request).await()
            if (data.code == 200) {
                noticeListByLikeListData.postValue(data.data)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    fun getNoticeListByComment(request: RequestBody) {
        viewModelScope.launch(handler) {
            val data = service.getNoticeListByComment(request).await()
            if (data.code == 200) {
                noticeListByCommentListData.postValue(data.data)
            } else {
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }

    fun clearUnReadByLike(request: RequestBody) {
        // The result is awaited but never checked or posted; only a thrown failure reaches
        // handler.
        viewModelScope.launch(handler) { service.clearUnReadByLike(request).await() }
    }

    fun clearUnReadByComment(request: RequestBody) {
        viewModelScope.launch(handler) { service.clearUnReadByComment(request).await() }
    }

    fun getDynamicDetails(noticeId: Int, request: RequestBody) {
        loadDetails(noticeId, request, dynamicDetailsData, dynamicDetailsDataFail)
    }

    fun getDynamicDetailsByComment(noticeId: Int, request: RequestBody) {
        loadDetails(noticeId, request, dynamicDetailsDataByComment, dynamicDetailsDataFailByComment)
    }

    /**
     * Success goes to ok. A thrown request or an unusable response posts true to fail, so a caller
     * watching fail hears about both kinds of failure.
     */
    private fun loadDetails(
        noticeId: Int, request: RequestBody,
        ok: MutableLiveData<DynamicDataBean>, fail: MutableLiveData<Boolean>
    ) {
        viewModelScope.launch(handler) {
            val data = try {
                service.getDynamicDetails(request).await()
            } catch (e: Exception) {
                fail.postValue(true)
                // The exception is rethrown after signalling fail, so handler still receives it.
                throw e
            }
            // A 200 code with null data also counts as a failure, and data.msg is then toasted.
            if (data.code == 200 && data.data != null) {
                // The id is set before postValue, so observers never receive the bean without it;
                // for example, noticeId 42 gives notice_comment_id 42.
                data.data.notice_comment_id = noticeId
                ok.postValue(data.data)
            } else {
                fail.postValue(true)
                toastCenter(ActivityUtils.getTopActivity(), data.msg)
            }
        }
    }
}
