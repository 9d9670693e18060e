/*
 * Exposes box, letter, follow, privacy-setting and share-configuration operations to the UI as
 * cold Kotlin flows, each wrapping one repository call. Every public method builds a flow that
 * makes a single call and emits its result once when collected, so nothing runs until a collector
 * subscribes and each new collection repeats the call. Almost every method delegates to
 * mBoxRepository; getUserInterests alone uses mPersonalRepository. The view model keeps no other
 * state, so calls can be made in any order, and anything a repository call throws reaches the
 * collector because nothing here catches it.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.mirirex.cn.bean.BoxFollowResultBean
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.BoxMessageBindResultBean
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.bean.BoxShareChannelContentBean
import com.mirirex.cn.bean.BoxShareChannelDataBean
import com.mirirex.cn.bean.BoxUserHomeBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.BoxUserModifyLimitBean
import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.bean.NewBoxUserHomeBean
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.bean.UserInterestsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Extends AndroidViewModel, so the instance carries the Application; both repositories are created
 * once per view model and shared by all of its flows.
 */
class BoxViewMode(application: Application) : AndroidViewModel(application) {
    /**
     * Every flow except getUserInterests reads through this repository.
     */
    private val mBoxRepository = BoxRepository()

    /**
     * Used only by getUserInterests.
     */
    private val mPersonalRepository = PersonalRepository()

    /**
     * Typical of the methods here: the repository call is deferred into the flow body, so calling
     * this function alone sends no request; collect it to trigger the call and receive one value,
     * which may be null.
     */
    fun getUnreadLetterCounts(): Flow<BoxLetterUnreadBean?> = flow {
        emit(mBoxRepository.getUnreadLetterCounts())
    }

    fun getBoxUserInfo(): Flow<BoxUserInfo?> = flow {
        emit(mBoxRepository.getBoxUserInfo())
    }

    /**
     * All eight style values are passed through as strings in the same order, with no validation
     * or conversion here, so any format rule is left to the repository.
     */
    fun changeQuestionBg(
        poll_id: String,
        apply_scope: String,
        font_color: String,
        font_weight: String,
        opacity: String,
        background_type: String,
        glass_effect: String,
        bgImage: String
    ): Flow<QuestionCustomStyleData?> = flow {
        emit(
            mBoxRepository.changeQuestionBg(
                poll_id,
                apply_scope,
                font_color,
                font_weight,
                opacity,
                background_type,
                glass_effect,
                bgImage
            )
        )
    }

    /**
     * Unlike changeQuestionBg, glass and fontWeight are Ints here; the flow emits the repository's
     * Boolean result as is.
     */
    fun changeBoxBgInfo(
        alpha: String,
        bgImage: String,
        style: String,
        glass: Int,
        font_color: String,
        fontWeight: Int
    ): Flow<Boolean> = flow {
        emit(
            mBoxRepository.changeBoxBgInfo(
                alpha,
                bgImage,
                style,
                glass,
                font_color,
                fontWeight
            )
        )
    }

    fun modifyBoxUserInfo(nickname: String, avatarImage: String): Flow<Boolean> = flow {
        emit(mBoxRepository.modifyBoxUserInfo(nickname, avatarImage))
    }

    fun bindLink(code: String): Flow<BoxMessageBindResultBean?> = flow {
        emit(mBoxRepository.bindLink(code))
    }

    fun queryBoxUserModifyTimes(): Flow<BoxUserModifyLimitBean?> = flow {
        emit(mBoxRepository.queryBoxUserModifyTimes())
    }

    fun searchUser(key: String): Flow<BoxSearchUserDataBean?> = flow {
        emit(mBoxRepository.searchUser(key))
    }

    /**
     * The images list and the two nullable hanging fields are forwarded unchanged; a null
     * selectedHangingId or selectedHangingEdition is handed to the repository, not filtered out.
     */
    fun sendLetter(
        phone: String,
        content: String,
        city: String,
        userAgent: String,
        images: List<String>,
        selectedHangingId: String?,
        selectedHangingEdition: String?
    ): Flow<Boolean> = flow {
        emit(
            mBoxRepository.sendLetter(
                phone,
                content,
                city,
                userAgent,
                images,
                selectedHangingId,
                selectedHangingEdition
            )
        )
    }

    fun getSettings(key: String): Flow<SettingValueBean?> = flow {
        emit(mBoxRepository.getSettings(key))
    }

    fun clearBoxUnread(): Flow<Boolean> = flow {
        emit(mBoxRepository.clearBoxUnread())
    }

    /**
     * page is forwarded as given and this view model tracks no paging position, so the caller must
     * supply each page value and collect a fresh flow for every page it wants.
     */
    fun getMyFollowListForSearch(page: Int): Flow<List<BoxSearchUserResultBean>?> = flow {
        emit(mBoxRepository.getMyFollowListForSearch(page))
    }

    fun follow(user_id: Int): Flow<BoxFollowResultBean?> = flow {
        emit(mBoxRepository.follow(user_id))
    }

    fun cancelFollow(user_id: Int): Flow<Boolean> = flow {
        emit(mBoxRepository.cancelFollow(user_id))
    }

    fun getMyFollowList(page: Int): Flow<List<BoxFollowFansUserBean>?> = flow {
        emit(mBoxRepository.getMyFollowList(page))
    }

    fun getMyFansList(page: Int): Flow<List<BoxFollowFansUserBean>?> = flow {
        emit(mBoxRepository.getMyFansList(page))
    }

    /**
     * Reads through queryPrivacySetting despite the shorter name; modifySetting likewise calls
     * modifyPrivacySetting and emits whatever settings object the repository returns.
     */
    fun querySetting(): Flow<BoxPrivacySettingBean?> = flow {
        emit(mBoxRepository.queryPrivacySetting())
    }

    fun modifySetting(field: String, value: Int): Flow<BoxPrivacySettingBean?> = flow {
        emit(mBoxRepository.modifyPrivacySetting(field, value))
    }

    /**
     * friendId, lastTopUp and lastId go to the repository unchanged; getMyBoxData takes a matching
     * last_top_up and last_id pair, and neither method remembers the values between calls.
     */
    fun getFriendBoxData(
        friendId: Int,
        lastTopUp: Int,
        lastId: Int
    ): Flow<NewBoxUserHomeBean?> = flow {
        emit(mBoxRepository.getFriendBoxData(friendId, lastTopUp, lastId))
    }

    fun searchFollowUser(key: String, page: Int): Flow<BoxSearchUserDataBean?> = flow {
        emit(mBoxRepository.searchFollowUser(key, page))
    }

    /**
     * A null id is passed on to the repository as null rather than rejected here.
     */
    fun reportHomeLetterReply(id: Int?, reason: String): Flow<Boolean> = flow {
        emit(mBoxRepository.reportHomeLetterReply(id, reason))
    }

    fun getReplyShareInfo(id: Int): Flow<ReplyShareInfoBean?> = flow {
        emit(mBoxRepository.getReplyShareInfo(id))
    }

    fun changeReplyBackground(alpha: String, selectedBgImageUrl: String): Flow<ReplyShareInfoBean?> =
        flow {
            emit(mBoxRepository.changeReplyBackground(alpha, selectedBgImageUrl))
        }

    fun deleteReplyBackground(): Flow<Boolean> = flow {
        emit(mBoxRepository.deleteReplyBackground())
    }

    fun queryBoxShareClientConfig(): Flow<BoxShareChannelDataBean?> = flow {
        emit(mBoxRepository.queryBoxShareClientConfig())
    }

    /**
     * filePath is nullable here but non-null in updateQuestionShareConfig, so a caller without a
     * file can only use this method.
     */
    fun updateShareConfig(
        type: String,
        content: String,
        filePath: String?
    ): Flow<BoxShareChannelContentBean?> = flow {
        emit(mBoxRepository.updateShareConfig(type, content, filePath))
    }

    fun updateQuestionShareConfig(
        pollId: String,
        source: String,
        content: String,
        filePath: String
    ): Flow<QuestionShareData?> = flow {
        emit(
            mBoxRepository.updateQuestionShareConfig(
                pollId,
                source,
                content,
                filePath
            )
        )
    }

    fun searchBoxMessage(
        keywords: String,
        searchType: Int,
        answerType: Int
    ): Flow<List<BoxMessageDataBean>?> = flow {
        emit(mBoxRepository.searchBoxMessage(keywords, searchType, answerType))
    }

    /**
     * The return type is inferred from the repository result, as in every function below, so
     * changing a repository return type silently changes the type these flows emit.
     */
    fun changeBoxLetterBgInfo(
        id: Int?,
        alpha: String,
        bgImageUrl: String,
        type: Int,
        imageType: Int
    ) = flow {
        emit(mBoxRepository.changeBoxLetterBgInfo(id, alpha, bgImageUrl, type, imageType))
    }

    fun changeBoxLetterTextColor(id: Int?, index: Int?, colorType: Int) = flow {
        emit(mBoxRepository.changeBoxLetterTextColor(id, index, colorType))
    }

    fun getMyBoxData(public: Int, last_top_up: Int, last_id: Int) = flow {
        emit(mBoxRepository.getMyBoxData(public, last_top_up, last_id))
    }

    fun getHangingList() = flow {
        emit(mBoxRepository.getHangingList())
    }
    /**
     * The only call routed to mPersonalRepository; like the rest, it runs only when the flow is
     * collected.
     */
    fun getUserInterests() = flow {
        emit(mPersonalRepository.getUserInterests())
    }
}
