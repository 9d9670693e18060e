/*
 * Exposes letter-box data to the UI as one-shot flows: each method wraps a single repository call
 * in a cold `flow` builder that emits that call's result once. Nothing is fetched until a
 * collector subscribes, and every new collection repeats the call, so results are not cached here.
 * Calls are split across four repositories held as fields, and any exception they throw reaches
 * the collector unchanged.
 */
package com.mirirex.cn.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.bean.HangingLetterLogoBean
import com.mirirex.cn.bean.SettingValueBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BoxSentFragmentViewMode(application: Application) : AndroidViewModel(application) {
    /**
     * Serves only the sent-letter list and the hanging-letter logo lookup.
     */
    private val mRepository: BoxSentFragmentRepository =
        BoxSentFragmentRepository()

    /**
     * Serves most calls: letter details, replies, deletion, read marking, settings, follow info
     * and letter backgrounds.
     */
    private val mBoxRepository: BoxRepository = BoxRepository()
    private val mBoxShareRepository = BoxShareFragmentRepository()

    /**
     * Both arguments go to the repository unchanged; this class does not parse or check the
     * timestamp string.
     */
    fun getMySentLetterData(update_time: String, answerType: Int): Flow<BoxMessageBean> {
        return flow {
            emit(mRepository.getMySentLetterData(update_time, answerType))
        }
    }

    fun queryLetterDetail(id: Int): Flow<BoxMessageDetailsData> {
        return flow {
            emit(mBoxRepository.queryLetterDetail(id))
        }
    }

    fun queryLetterDetailList(letter_id: Int, reply_id: Int): Flow<List<BoxMessageDetailReplyLetterBean>> {
        return flow {
            emit(mBoxRepository.queryLetterDetailList(letter_id, reply_id))
        }
    }

    /**
     * A null id is passed on as is, and the emitted Boolean is whatever the repository reports.
     */
    fun deleteLetter(id: Int?,fromPage: String): Flow<Boolean>{
        return flow {
            emit(mBoxRepository.deleteLetter(id, fromPage))
        }
    }

    fun setLetterRead(id: Int?): Flow<Boolean>{
        return flow {
            emit(mBoxRepository.setLetterRead(id))
        }
    }

    fun getBoxShareInfo(): Flow<BoxShareLinkBean> = flow {
        emit(mBoxShareRepository.getBoxShareInfo())
    }

    fun getSetting(key: String): Flow<SettingValueBean>{
        return flow {
            emit(mBoxRepository.getSettings(key))
        }
    }

    fun getFollowInfo(userId: Int): Flow<BoxUserFollowInfoBean>{
        return flow { emit(mBoxRepository.getFollowInfo(userId)) }
    }

    fun queryLetterBg(letterId: String): Flow<BoxLetterBgBean> = flow {
        emit(mBoxRepository.queryLetterBg(letterId))
    }

    /**
     * The emitted value may be null, so collectors must handle a missing logo.
     */
    fun getHangingLetterLogo(letterId: String): Flow<HangingLetterLogoBean?> = flow {
        emit(mRepository.getHangingLetterLogo(letterId))
    }

    /**
     * Like the other repositories, it is created once at construction and shared by every call.
     */
    private val repository = LogoSettingRepository()
    fun updateUserHangingLogo(hangingId: String?): Flow<String> {
        return flow {
            emit(repository.updateUserHangingLogo(hangingId))
        }
    }

}
