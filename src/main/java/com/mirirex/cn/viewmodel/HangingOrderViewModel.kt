/*
 * Wraps repository calls as cold Flows. Each returned flow makes one request when collected, emits
 * that single result, and passes any repository exception to the collector.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.HangingOrderResponse
import com.mirirex.cn.bean.UserInterestsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HangingOrderViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = HangingOrderRepository()

    private val mPersonalRepository = PersonalRepository()

    /**
     * No request is sent until the flow is collected, and collecting it again sends a new request.
     * `lastId` is non-null here, although the repository accepts null.
     */
    fun getUserHangingLetterReply(lastId: String): Flow<HangingOrderResponse> =
        flow {
            emit(repository.getUserHangingLetterReply(lastId))
        }

    fun getUserHangingLetter(lastId: String): Flow<HangingOrderResponse> =
        flow {
            emit(repository.getUserHangingLetter(lastId))
        }

    /**
     * Uses `PersonalRepository` instead of the hanging-order repository.
     */
    fun getUserInterests(): Flow<UserInterestsBean> =
        flow {
            emit(mPersonalRepository.getUserInterests())
        }
}
