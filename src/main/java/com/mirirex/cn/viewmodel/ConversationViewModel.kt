/*
 * Exposes repository calls to the conversation UI as cold Kotlin Flows, covering registration
 * state, chat-server registration and login, token refresh, profile sync, topic signals, BDG goods
 * and payment orders. Each method returns a flow that runs its single repository call only when
 * collected and emits that one result. Collecting the same flow twice repeats the call. Any
 * exception from a repository call reaches the collector.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.model.ChatUIKitUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConversationViewModel(application: Application) : AndroidViewModel(application),
    IConversationViewModel {
    /**
     * The four repositories are created once per view model and shared by every flow built below.
     */
    private val mRepository = ConversationRepository()
    private val mClientRep = EMClientRepository()
    private val mProfileRepository = ProfileInfoRepository()
    private val mPayRepository = PayRepository()

    /**
     * Nothing is requested until the returned flow is collected, and the result is emitted once.
     */
    fun checkRegState(iphone: String): Flow<UserRegState> {
        return flow { emit(mRepository.getUserRegisterState(iphone)) }
    }

    fun registerToHX(): Flow<Boolean> {
        return flow { emit(mClientRep.registerToHx()) }
    }

    fun refreshToken(refreshToken: String): Flow<AppUserInfo?> {
        return flow { emit(mRepository.refreshAppToken(refreshToken)) }
    }

    fun checkLoginToHx(id: String): Flow<ChatUIKitUser?> {
        return flow { emit(mClientRep.loginToHX(id, "<hx-password>", false)) }
    }

    fun updateUserNickName(): Flow<Int?> {
        return flow {
            emit(
                mProfileRepository.updateNickname(
                    EaseChatHelper.getInstance().currentUser?.nickname!!
                )
            )
        }
    }

    fun updateUserAvatar(): Flow<Int?> {
        return flow {
            emit(
                mProfileRepository.uploadAvatarToChatServer(
                    EaseChatHelper.getInstance().currentUser?.header!!
                )
            )
        }
    }

    override fun getTopicList(): Flow<ArrayList<TopicDataBean>> {
        return flow {
            emit(mRepository.getAllTopics())
        }
    }
    override fun sendTopicSignal(
        content: String,
        images: List<String>,
        reply_content: String,
        enhance: Boolean,
        enhance_gender: String,
        topic_id: String,
        enhance_province: String,
        enhance_city: String
    ): Flow<Boolean> {
      return flow {
          // toMutableList hands the repository a new list, so the caller's images list is not the
          // one passed on.
          emit(mClientRep.sendSignal(content,images.toMutableList(),reply_content,enhance,enhance_gender,topic_id,enhance_province,enhance_city))
      }
    }

    override fun getSignalInfo(): Flow<SignalInfoBean?> {
        return flow {
            emit(mClientRep.getSignalInfo())
        }
    }

    override fun getSignalCondition(pushType: Int):Flow<Int?>{
        return flow{
            emit(mClientRep.getSignalCondition(pushType))
        }
    }

    override fun exchangeSignal(bdg: Int, signal: Int): Flow<Int?> {
        return flow{
            emit(mClientRep.exchangeSignals(bdg,signal))
        }
    }

    override fun getBDGGoodsList(): Flow<ArrayList<PurchaseBDGData>?> {
        return flow{
            emit(mClientRep.getBDGGoods())
        }
    }

    override fun createBDGPayOrder(productId: String, payType: Int): Flow<PayOrderBean> {
        return flow {
            emit(mPayRepository.requestCreateBDGOrder(productId, payType))
        }
    }

    /**
     * Not declared with override, so callers reach it only through this class, not through
     * IConversationViewModel.
     */
    fun fetchSignals():Flow<Boolean>{
        return flow {
            emit(mRepository.fetchServerSignal())
        }
    }

}
