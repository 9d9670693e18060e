/*
 * Wraps calls on two repositories in cold Kotlin flows for the UI to collect. Each public method
 * returns a flow that, only when collected, calls one repository method with the given arguments
 * and emits that single result. Every new collection repeats the call, and nothing runs if the
 * flow is never collected. The two repositories are created with the view model and kept for its
 * lifetime; no other state is held. Exceptions thrown by a repository reach the collector through
 * the flow.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.EnhanceSignalBean
import com.mirirex.cn.bean.MBTIDetailUnlockBean
import com.mirirex.cn.bean.MBTIReportBean
import com.mirirex.cn.bean.PersonalBanner
import com.mirirex.cn.bean.RecruitmentPlanDataBean
import com.mirirex.cn.bean.YoungModeBean
import com.hyphenate.easeui.bean.AppUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Serves every call except shortcutLogin and checkAccount.
     */
    private val mPersonalRepository = PersonalRepository()
    /**
     * Used only by shortcutLogin and checkAccount.
     */
    private val mClientRepository = EMClientRepository()

    fun getMbtiInfo(mbti: String): Flow<MBTIReportBean> {
        // flow {} adds no dispatcher, so the repository call runs in the collector's coroutine
        // context.
        return flow {
            val result = mPersonalRepository.getMbtiInfo(mbti)
            emit(result)
        }
    }

    fun getMbtiDetail(mbti: String): Flow<MBTIDetailUnlockBean> {
        return flow {
            val result = mPersonalRepository.getMbtiDetail(mbti)
            emit(result)
        }
    }

    fun unlockMbtiByBenifit(mbti: String): Flow<Boolean> {
        return flow {
            val result = mPersonalRepository.unlockMbtiByBenifit(mbti)
            emit(result)
        }
    }

    fun shortcutLogin(phoneNumber: String, deviceId: String): Flow<AppUserInfo?> {
        return flow {
            val result = mClientRepository.shortcutLogin(phoneNumber, deviceId)
            // The return type allows null, but a null login result makes !! throw a
            // NullPointerException to the collector instead of emitting.
            emit(result!!)
        }
    }

    fun getBannerList(): Flow<List<PersonalBanner>> {
        return flow {
            val result = mPersonalRepository.getBannerList()
            emit(result)
        }
    }

    fun getShareContent(): Flow<RecruitmentPlanDataBean> {
        return flow {
            val result = mPersonalRepository.getShareContent()
            emit(result)
        }
    }


    fun createWorkPost(wx: String, link: String): Flow<Boolean> {
        return flow {
            val result = mPersonalRepository.createWorkPost(wx, link)
            emit(result)
        }
    }

    fun checkAccount(deviceId: String): Flow<AppUserInfo?> {
        return flow {
            val result = mClientRepository.checkAccount(deviceId)
            // As in shortcutLogin, a null result ends the flow with a NullPointerException, so
            // collectors never receive null.
            emit(result!!)
        }
    }

    fun getEnhanceSignalList(): Flow<List<EnhanceSignalBean>> {
        return flow {
            val result = mPersonalRepository.getEnhanceSignalList()
            emit(result)
        }
    }

    fun deleteEnhanceSignal(id: Int): Flow<Boolean> {
        return flow {
            val result = mPersonalRepository.deleteEnhanceSignal(id)
            emit(result)
        }
    }

    fun getYongModeInfo(): Flow<YoungModeBean> {
        return flow {
            val result = mPersonalRepository.getYongModeInfo()
            emit(result)
        }
    }

    fun openYoungMode(firstCode: String): Flow<Boolean> {
        return flow {
            val result = mPersonalRepository.openYoungMode(firstCode)
            emit(result)
        }
    }

    fun closeYoungMode(code: String): Flow<Boolean> {
        return flow {
            val result = mPersonalRepository.closeYoungMode(code)
            emit(result)
        }
    }
}
