/*
 * Process-wide singleton that holds the application context and a CustomerDataModel, and passes
 * conversation, user, note and approval-status calls through to that model. init must run before
 * any other method, because dataModel is lateinit. Conversations are converted both ways between
 * the stored entity and ChatUIKitConversation by the room extension functions. The logged-in user
 * is cached in currentUser only when getUser is called, so isLogined depends on that earlier read.
 */
package com.hyphenate.easeui.common.helper

import android.content.Context
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.SignalFilterBean
import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.extensions.toChatUIKitConversation
import com.hyphenate.easeui.common.room.extensions.toEaseChatConversation
import com.hyphenate.easeui.datamodel.CustomerDataModel
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.easeui.model.ChatUIKitUser

/**
 * 记录SDK、数据相关管理类
 */
class CustomerChatHelper private constructor() {

    /**
     * Reading this or dataModel before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var dataModel: CustomerDataModel
        private set
    var currentUser: AppUserInfo? = null
    var easeChatUser: ChatUIKitUser? = null


    companion object {
        private const val TAG = "CustomerChatHelper"

        /**
         * Volatile with the second null check inside the lock lets concurrent first calls create
         * only one instance.
         */
        @Volatile
        private var instance: CustomerChatHelper? = null

        fun getInstance(): CustomerChatHelper {
            return instance ?: synchronized(CustomerChatHelper::class.java) {
                instance ?: CustomerChatHelper().also { instance = it }
            }
        }
    }

    /**
     * Synchronized, so two threads calling init cannot interleave the context and dataModel
     * assignments; each call replaces the previous dataModel.
     */
    @Synchronized
    fun init(context: Context) {
        this.context = context.applicationContext
        dataModel = CustomerDataModel(context)
    }


    fun getAllConversations(): List<ChatUIKitConversation> {
        return dataModel.getAllConversations().map { it.toChatUIKitConversation() }
    }

    fun getConversation(conversationId: String?): ChatUIKitConversation? {
        return dataModel.getConversation(conversationId)?.toChatUIKitConversation()
    }

    /**
     * The `!!` throws NullPointerException if the conversion yields null, and nothing is written
     * in that case.
     */
    fun updateConversation(conversation: ChatUIKitConversation) {
        dataModel.getConversationDao().updateConversation(
            conversation.toEaseChatConversation()!!
        )
    }

    /**
     * Only checks the cache: this stays false until getUser returns a non-null user or currentUser
     * is assigned directly.
     */
    fun isLogined(): Boolean {
        return currentUser != null
    }

    /**
     * Re-reads userInformation on every call and overwrites the cache, including with null.
     */
    fun getUser(): AppUserInfo? {
        currentUser = dataModel.userInformation
        return currentUser
    }

    fun getUserSignalFilter(): SignalFilterBean? {
        return dataModel.userSignalBean
    }

    fun setUserSignalFilter(bean: SignalFilterBean) {
        dataModel.userSignalBean = bean
    }

    fun addConversationNote(conversationNoteBean: ConversationNoteBean) {
        dataModel.addConversationNote(conversationNoteBean)
    }

    fun getConversationNote(roomKey: String): ConversationNoteBean? {
        return dataModel.getConversationNoteByRoomKey(roomKey)
    }

    fun updateConversationNote(conversationNoteBean: ConversationNoteBean) {
        dataModel.updateConversationNote(conversationNoteBean)
    }

    fun addApproveStatus(approveStatusBean: ChatApproveStatusBean) {
        dataModel.addApproveStatus(approveStatusBean)
    }

    fun getApproveStatusByUserId(userId: String): ChatApproveStatusBean? {
        return dataModel.getApproveStatusByUserId(userId)
    }

    var hasAppKey = false
}
