/*
 * Uses the same createUserMbti wrapping as the GPT test model. Because the flow is cold, every
 * collect sends a new create request and emits its single result.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.ViewModel
import com.mirirex.cn.bean.CreateUserMbtiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MBTINormalTestViewModel : ViewModel() {
    private val mPersonalRepository = PersonalRepository()

    fun createUserMbti(mbtiType: String, data: String): Flow<CreateUserMbtiResult> {
        return flow {
            emit(mPersonalRepository.createUserMbti(mbtiType, data))
        }
    }
}
