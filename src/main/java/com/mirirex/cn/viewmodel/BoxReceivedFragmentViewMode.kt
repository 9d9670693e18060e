/*
 * Wraps letter-box actions as Kotlin flows for a UI layer: reading received letters, letter
 * details and reply lists, and sending, replying, editing, deleting, reporting, pinning and
 * unlocking letters. It also covers settings, share info, follow info, hanging pendants and user
 * interests. Each method wraps exactly one call on one of five repository instances, all created
 * with the view model, in a flow builder that emits that call's result once and then completes.
 * The flows are cold, so nothing is requested until something collects, and each new collection
 * repeats the call. The methods share no state beyond those repositories, and no call order is
 * enforced.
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
import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.bean.UserInterestsBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Application is handed only to AndroidViewModel; no method here reads it.
 */
class BoxReceivedFragmentViewMode(application: Application) : AndroidViewModel(application) {

    /**
     * 个人中心相关
     */
    private val mPersonalRepository = PersonalRepository()

    /**
     * 获取盒子内我的私信
     */
    private val mRepository = BoxReceivedFragmentRepository()

    /**
     * 公共盒子相关
     */
    private val mBoxRepository = BoxRepository()


    /**
     * 盒子分享相关
     */
    private val mBoxShareRepository = BoxShareFragmentRepository()

    /**
     * logo
     */
    private val repository = LogoSettingRepository()

    /**
     * 获取用户盒子内信件
     *
     * @param update_time 时间戳
     * @param answerType 回复类型
     */
    fun getMyReceivedLetterData(update_time: String, answerType: Int): Flow<BoxMessageBean> = flow {
        // Collecting this flow runs the repository call in the collector's coroutine; if the call
        // throws, the exception reaches the collector and nothing is emitted.
        emit(
            mRepository.getMyReceivedLetterData(
                update_time, answerType
            )
        )
    }

    /*********************************************以下为公共盒子接口********************************************/
    fun queryLetterDetail(id: Int): Flow<BoxMessageDetailsData> = flow {
        // A second collection of the same flow queries the detail again rather than replaying the
        // earlier result.
        emit(mBoxRepository.queryLetterDetail(id))
    }

    /**
     * 获取回信列表
     * @param letter_id 信件id
     * @param reply_id 回信id
     */
    fun queryLetterDetailList(
        letter_id: Int,
        reply_id: Int,
    ): Flow<List<BoxMessageDetailReplyLetterBean>> = flow {
        // Both ids are forwarded in the order letter_id, reply_id, matching the repository
        // parameters.
        emit(
            mBoxRepository.queryLetterDetailList(
                letter_id, reply_id
            )
        )
    }

    /**
     * The hanging id and edition may be null and are forwarded unchanged with the other arguments.
     */
    fun replyLetter(
        id: Int, content: String, images: MutableList<String>, type: Int, selectedHangingId: String?, selectedHangingEdition: String?
    ): Flow<Boolean> = flow {
        emit(
            mBoxRepository.replyLetter(
                id, content, images, type,selectedHangingId,selectedHangingEdition
            )
        )
    }

    /**
     * 修改信件公开状态
     * @param letterId 信件id
     * @param replyLetterOneId 回信id
     */
    fun modifyLetterPublic(
        letterId: Int,
        type: Int,
        replyLetterOneId: String?,
    ): Flow<Boolean> = flow {
        emit(
            mBoxRepository.modifyLetterPublic(
                letterId, type, replyLetterOneId
            )
        )
    }

    /**
     * 删除信件
     */
    fun deleteLetter(id: Int?, fromPage: String): Flow<Boolean> = flow {
        // A null id is passed through as-is; any check on it is left to the repository.
        emit(mBoxRepository.deleteLetter(id, fromPage))
    }

    /**
     * 拉黑信件
     */
    fun block(id: Int?): Flow<Boolean> = flow {
        emit(mBoxRepository.block(id))
    }

    /**
     * 举报信件
     */
    fun report(id: Int?, reason: String): Flow<Boolean> = flow {
        emit(mBoxRepository.report(id, reason))
    }

    /**
     * 标记为已读
     */
    fun setLetterRead(id: Int?): Flow<Boolean> = flow {
        emit(mBoxRepository.setLetterRead(id))
    }

    /**
     * Unlike the surrounding public-box calls, this one goes through the received-letter
     * repository.
     */
    fun unlockLetter(id: Int, unlock_type: Int): Flow<Boolean> = flow {
        emit(
            mRepository.unlockLetter(
                id, unlock_type
            )
        )
    }

    /**
     * Delegates to the repository's getSettings, keyed by the given string.
     */
    fun getSetting(key: String): Flow<SettingValueBean> = flow {
        emit(mBoxRepository.getSettings(key))
    }

    fun getBoxShareInfo(): Flow<BoxShareLinkBean> = flow {
        emit(mBoxShareRepository.getBoxShareInfo())
    }

    fun getUnlockLimit(): Flow<Boolean> = flow {
        emit(mBoxRepository.getUnlockLimit())
    }

    fun getFollowInfo(userId: Int): Flow<BoxUserFollowInfoBean> = flow {
        emit(mBoxRepository.getFollowInfo(userId))
    }

    /**
     * Both hanging values are nullable and are forwarded unchanged, as in replyLetter.
     */
    fun sendLetter(
        phone: String, content: String, city: String, userAgent: String, images: MutableList<String>, 
        selectedHangingId: String?, selectedHangingEdition: String?
    ): Flow<Boolean> = flow {
        emit(mBoxRepository.sendLetter(phone, content, city, userAgent, images,selectedHangingId,selectedHangingEdition))
    }

    fun editLetter(
        id: Int, content: String, images: MutableList<String>, type: Int,
    ): Flow<Boolean> = flow {
        emit(
            mBoxRepository.editLetter(
                id, content, images, type,
            )
        )
    }

    /**
     * The top value is forwarded as given; this method applies no mapping or range check to it.
     */
    fun letterTopList(id: Int, top: Int): Flow<Boolean> = flow {
        emit(mBoxRepository.letterTopList(id, top))
    }

    fun replyTopHome(id: Int): Flow<Boolean> = flow {
        emit(mBoxRepository.replyTopHome(id))
    }

    fun cancelReplyTopHome(id: Int): Flow<Boolean> = flow {
        emit(mBoxRepository.cancelReplyTopHome(id))
    }

    fun queryLetterBg(letterId: String): Flow<BoxLetterBgBean> = flow {
        emit(mBoxRepository.queryLetterBg(letterId))
    }

    fun getHangingList(): Flow<HangingListBean> = flow {
        emit(mBoxRepository.getHangingList())
    }

    fun reportHomeLetterReply(id: Int?, reason: String): Flow<Boolean> = flow {
        emit(mBoxRepository.reportHomeLetterReply(id, reason))
    }

    /**
     * The element type is nullable, so the flow can emit null and collectors must handle a missing
     * logo.
     */
    fun getHangingLetterLogo(letterId: String): Flow<HangingLetterLogoBean?> = flow {
        emit(mRepository.getHangingLetterLogo(letterId))
    }

    /*********************************************以下为个人中心的接口********************************************/

    /**
     * 获取用户标签
     */
    fun getUserInterests(): Flow<UserInterestsBean> = flow {
        // This is the only call routed through the personal-centre repository.
        emit(mPersonalRepository.getUserInterests())
    }

    /**
     * 设置默认挂件
     */
    fun updateUserHangingLogo(hangingId: String): Flow<String> = flow {
        // Goes through the logo setting repository and emits the String it returns.
        emit(
            repository.updateUserHangingLogo(
                hangingId
            )
        )
    }
}
