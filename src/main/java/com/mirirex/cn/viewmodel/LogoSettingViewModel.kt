/*
 * Exposes the logo repository calls as cold flows. Each collection runs the request once and emits
 * its single result, and a thrown failure reaches the collector.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.ViewModel
import com.mirirex.cn.bean.HangingLogoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogoSettingViewModel : ViewModel() {
    private val repository = LogoSettingRepository()

    fun getUserHangingLogo(): Flow<HangingLogoResponse?> = flow { emit(repository.getUserHangingLogo()) }

    fun updateUserHangingLogo(hangingId: String?): Flow<String?> = flow { emit(repository.updateUserHangingLogo(hangingId)) }
}
