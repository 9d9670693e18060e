/*
 * CustomerDataModel keeps per-account local data for the chat UI: a Room database picked by the
 * SDK's current user, in-memory caches of contacts and conversations, and flags and JSON blobs in
 * preferences. Reads check the caches first and fall back to the DAOs. Contacts are rebuilt by an
 * asynchronous merge of the SDK's local contact list with stored user rows. Every DAO access needs
 * ChatUIKitClient to be initialised first, and preference access depends on the
 * PreferenceManager.init call made in the constructor. App user info and the signal filter are
 * stored as Gson JSON strings.
 */
package com.hyphenate.easeui.datamodel

import android.content.Context
import com.google.gson.Gson
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMContact
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.SignalFilterBean
import com.hyphenate.easeui.common.PreferenceManager
import com.hyphenate.easeui.common.extensions.toUser
import com.hyphenate.easeui.common.impl.ValueCallbackImpl
import com.hyphenate.easeui.common.room.AppDatabase
import com.hyphenate.easeui.common.room.dao.ChatApproveStatusDao
import com.hyphenate.easeui.common.room.dao.ConversationNoteDao
import com.hyphenate.easeui.common.room.dao.CustomChatMessageDao
import com.hyphenate.easeui.common.room.dao.EaseChatConversationDao
import com.hyphenate.easeui.common.room.dao.EaseChatUserDao
import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.common.room.entity.EaseChatConversation
import com.hyphenate.easeui.common.room.entity.EaseChatUser
import com.hyphenate.easeui.common.room.entity.parse
import com.hyphenate.easeui.common.room.entity.toUser
import com.hyphenate.easeui.common.room.extensions.parseToDbBean
import com.hyphenate.easeui.common.room.extensions.toEaseChatConversation
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds only the Context and concurrent caches, so several threads, including SDK callbacks, may
 * read and write the maps.
 */
class CustomerDataModel(private val context: Context) {

    /**
     * The current user's database, looked up on each access so a switched account gets its own.
     */
    private val database: AppDatabase
        get() = AppDatabase.getDatabase(
            context,
            EMClient.getInstance().currentUser
        )

    /**
     * Users keyed by user id, filled by loadContactFromDb only for users who are also SDK contacts
     * (with their remark), and by insertUser and insertUsers for any user.
     */
    private val contactList: ConcurrentHashMap<String, EaseChatUser> = ConcurrentHashMap()
    /**
     * Conversations keyed by conversation id, written only by insertConversations; getConversation
     * reads it before the database.
     */
    private val conversationList: ConcurrentHashMap<String, EaseChatConversation> = ConcurrentHashMap()
    /**
     * Every stored user row keyed by user id, whether or not the user is a contact, filled during
     * loadContactFromDb.
     */
    private val cacheProfiles: ConcurrentHashMap<String, EaseChatUser> = ConcurrentHashMap()

    init {
        // Runs in the constructor so every preference-backed property below works as soon as an
        // instance exists.
        PreferenceManager.init(context)
    }

    /**
     * Inits database
     */
    fun initDb() {
        // The same guard is repeated in each DAO getter, so any database call made before the SDK
        // is initialised throws instead of opening a database.
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        // Reading the property forces the database to open before the DAO calls that follow.
        database
        // Clears the stored user times before the contact cache is rebuilt.
        resetUsersTimes()
        contactList.clear()
        // The reload completes in an SDK callback, so contactList can still be empty when initDb
        // returns.
        loadContactFromDb()
    }

    /**
     * Gets user dao
     */
    fun getUserDao(): EaseChatUserDao {
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        return database.userDao()
    }

    /**
     * Gets conversation dao
     */
    fun getConversationDao(): EaseChatConversationDao {
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        return database.conversationDao()
    }


    /**
     * Get room note data dao.
     * @return ConversationNoteDao
     */
    fun getConversationNoteDao(): ConversationNoteDao {
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        return database.conversationNoteDao()
    }


    /**
     * Get customer chat details data dao.
     * @return CustomChatMessageDao
     */
    fun getCustomerChatMessageDao(): CustomChatMessageDao {
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        return database.customerChatMessageDao()
    }


    /**
     * Get user approve info data dao.
     * @return ChatApproveStatusDao
     */
    fun getApproveStatusDao(): ChatApproveStatusDao {
        if (!ChatUIKitClient.isInited()) {
            throw IllegalStateException("EaseIM SDK must be inited before using.")
        }
        return database.approveStatusDao()
    }


    /**
     * If the cache is empty this starts an asynchronous reload and returns what the map holds
     * right now, which may be empty until the callback has run.
     */
    fun getAllContacts(): Map<String, ChatUIKitUser> {
        if (contactList.isEmpty()) {
            loadContactFromDb()
        }
        // Only contacts are returned, with their remarks applied.
        return contactList.mapValues { it.value.parse().toUser() }
    }


    private fun loadContactFromDb() {
        contactList.clear()
        // Clears first, so between this line and the callback readers see no contacts.
        EMClient.getInstance().contactManager().asyncFetchAllContactsFromLocal(object : EMValueCallBack<MutableList<EMContact>> {
            override fun onSuccess(value: MutableList<EMContact>?) {
                // The DAO is queried inside the callback, on whatever thread the SDK uses to
                // deliver it.
                val cacheUsers = getUserDao().getAll()
                // For each stored user every contact is scanned. For example, 3 stored users and 2
                // contacts give 6 username comparisons, and only users whose id matches a contact
                // enter contactList.
                cacheUsers.forEach { user ->
                    val profile = user.parse()
                    cacheProfiles[user.userId] = profile.parseToDbBean()
                    value?.forEach { contact ->
                        if (contact.username == profile.id) {
                            // The contact's remark replaces whatever remark the stored profile
                            // had.
                            profile.remark = contact.remark
                            contactList[user.userId] = profile.parseToDbBean()
                        }
                    }
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                // Failures are only logged, which leaves contactList empty after the clear above.
                EMLog.e("DemoDataModel", "asyncFetchAllContactsFromLocal onError $error $errorMsg")
            }
        })
    }

    /**
     * Null or empty ids return null without touching the database. Otherwise the cache wins and
     * the DAO is asked only on a cache miss.
     */
    fun getUser(userId: String?): EaseChatUser? {
        if (userId.isNullOrEmpty()) return null
        return if (contactList.containsKey(userId)) {
            contactList[userId]
        } else {
            getUserDao().getUser(userId)
        }
    }

    fun getEaseUser(userId: String?): ChatUIKitUser? {
        return getUser(userId)?.toUser()
    }

    /**
     * The cache is updated at once from the given profile. With isInsertDb the database row is
     * written later, from the info the server returns for that id, and fetch errors are only
     * logged. With isInsertDb false the user lives only in memory.
     */
    fun insertUser(user: ChatUIKitProfile, isInsertDb: Boolean = true) {
        if (isInsertDb) {
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(user.id), ValueCallbackImpl(
                {
                    it?.let { userInfoMap ->
                        val list = userInfoMap.values.map { info -> info.parseToDbBean() }
                        getUserDao().insertUsers(list)
                    }
                },
                { code, msg ->
                    EMLog.e("insertUsers", msg)
                }
            ))
        }
        contactList[user.id] = user.parseToDbBean()
    }

    /**
     * Unlike insertUser, this writes the given users to both the cache and the database
     * synchronously, with the same converted data.
     */
    fun insertUsers(users: List<ChatUIKitUser>) {
        users.forEach { user ->
            contactList[user.userId] = user.parseToDbBean()
        }
        val list = users.map { it.parseToDbBean() }
        getUserDao().insertUsers(list)
    }


    /**
     * Fills the conversation cache and writes the same conversations to the database in one
     * synchronous call.
     */
    fun insertConversations(conversations: List<ChatUIKitConversation>) {
        conversations.forEach { conversation ->
            conversationList[conversation.conversationId] = conversation.toEaseChatConversation()
        }
        val list = conversations.map { it.toEaseChatConversation() }
        getConversationDao().insertConversations(list)
    }

    /**
     * Same lookup order as getUser: null or empty id gives null, then the cache, then the DAO.
     */
    fun getConversation(conversationId: String?): EaseChatConversation? {
        if (conversationId.isNullOrEmpty()) return null
        return if (conversationList.containsKey(conversationId)) {
            conversationList[conversationId]
        } else {
            getConversationDao().getConversation(conversationId)
        }
    }

    /**
     * Reads straight from the database, which insertConversations keeps in step with the cache.
     */
    fun getAllConversations(): List<EaseChatConversation> {
        return getConversationDao().getAll()
    }

    /**
     * An empty list is a no-op. Otherwise the stored times are updated for those ids and the
     * contact cache is rebuilt asynchronously.
     */
    fun updateUsersTimes(users: List<ChatUIKitUser>) {
        if (users.isNotEmpty()) {
            val ids = users.map { it.userId }
            getUserDao().updateUsersTimes(ids)
            loadContactFromDb()
        }
    }

    private fun resetUsersTimes() {
        getUserDao().resetUsersTimes()
    }

    /**
     * Clears only contacts, so the next getAllContacts starts a reload. Conversations stay cached.
     */
    fun clearCache() {
        contactList.clear()
    }

    /**
     * fetchContactFromLocal can throw HyphenateException, which is passed on to the caller.
     */
    @Throws(HyphenateException::class)
    fun updateUserCache(userId: String?) {
        if (userId.isNullOrEmpty()) return
        // Only users already in contactList are refreshed. Unknown ids do nothing.
        contactList[userId]?.let {
            var user = it.parse()
            if (user != null){
                val contact = EMClient.getInstance().contactManager().fetchContactFromLocal(userId)
                contact?.let {
                    // A null remark on the local contact keeps the remark already in the cached
                    // user.
                    if (it.remark != null){
                        user.remark = it.remark
                    }
                }
                // Pushes the merged user to the UI kit. contactList itself is not changed here.
                ChatUIKitClient.updateUsersInfo(mutableListOf(user))
            }

        }
    }

    /**
     * Preference keys. KEY_ROOM_IF_FIRST_IN is a prefix: room key "abc" is stored under
     * "key_room_if_first_in_abc".
     */
    companion object {
        private const val KEY_DEVELOPER_MODE = "shared_is_developer"
        private const val KEY_IM_SERVER = "SHARED_KEY_IM_SERVER"
        private const val KEY_IM_SERVER_PORT = "SHARED_KEY_IM_SERVER_PORT"
        private const val KEY_REST_SERVER = "SHARED_KEY_REST_SERVER"
        private const val KEY_ENABLE_CUSTOM_SERVER = "SHARED_KEY_ENABLE_CUSTOM_SERVER"
        private const val KEY_CUSTOM_APPKEY = "SHARED_KEY_CUSTOM_APPKEY"
        private const val KEY_ENABLE_CUSTOM_SET = "SHARED_KEY_ENABLE_CUSTOM_SET"
        private const val KEY_AGREE_AGREEMENT = "shared_key_agree_agreement"
        private const val KEY_PUSH_USE_FCM = "shared_key_push_use_fcm"
        private const val KEY_PUSH_APP_SILENT_MODEL = "key_push_app_silent_model"
        private const val KEY_LOGIN_APP_INFO = "key_app_current_information"
        private const val KEY_SIGNAL_FILTER_INFO = "key_app_signal_filter_information"
        private const val KEY_ROOM_IF_FIRST_IN = "key_room_if_first_in_"
    }

    /**
     * Preference-backed properties like this one are read and written on every access with no
     * in-memory copy. Unset flags read as false.
     */
    var isUseFCM: Boolean
        get() = PreferenceManager.getValue(KEY_PUSH_USE_FCM, false)

        set(isUseFCM) {
            PreferenceManager.putValue(KEY_PUSH_USE_FCM, isUseFCM)
        }

    var isDeveloperMode: Boolean
        get() = PreferenceManager.getValue(KEY_DEVELOPER_MODE, false)

        set(isDeveloperMode) {
            PreferenceManager.putValue(KEY_DEVELOPER_MODE, isDeveloperMode)
        }


    fun isAgreeAgreement(): Boolean {
        return PreferenceManager.getValue(KEY_AGREE_AGREEMENT, false)
    }

    fun setAgreeAgreement(isAgreed: Boolean) {
        PreferenceManager.putValue(KEY_AGREE_AGREEMENT, isAgreed)
    }

    fun getCustomAppKey(): String {
        // An unset app key reads as an empty string.
        return PreferenceManager.getValue(KEY_CUSTOM_APPKEY, "")
    }

    fun setCustomAppKey(appKey: String?) {
        PreferenceManager.putValue(KEY_CUSTOM_APPKEY, appKey)
    }

    /**
     * Read-only property, written through enableCustomSet.
     */
    val isCustomSetEnable: Boolean
        get() = PreferenceManager.getValue(KEY_ENABLE_CUSTOM_SET, false)

    fun enableCustomSet(enable: Boolean) {
        PreferenceManager.putValue(KEY_ENABLE_CUSTOM_SET, enable)
    }
    /**
     * Read-only property, written through enableCustomServer.
     */
    val isCustomServerEnable: Boolean
        get() = PreferenceManager.getValue(KEY_ENABLE_CUSTOM_SERVER, false)

    fun enableCustomServer(enable: Boolean) {
        PreferenceManager.putValue(KEY_ENABLE_CUSTOM_SERVER, enable)
    }

    /**
     * Unset server addresses read as an empty string.
     */
    var restServer: String
        get() = PreferenceManager.getValue(KEY_REST_SERVER, "")
        set(restServer) {
            PreferenceManager.putValue(KEY_REST_SERVER, restServer)
        }

    fun getIMServer(): String {
        return PreferenceManager.getValue(KEY_IM_SERVER, "")
    }

    fun setIMServer(imServer: String?) {
        PreferenceManager.putValue(KEY_IM_SERVER, imServer)
    }

    fun getIMServerPort(): Int {
        // An unset port reads as 0.
        return PreferenceManager.getValue(KEY_IM_SERVER_PORT, 0)
    }

    fun setIMServerPort(port: Int) {
        PreferenceManager.putValue(KEY_IM_SERVER_PORT, port)
    }

    var isAppPushSilent: Boolean
        get() = PreferenceManager.getValue(KEY_PUSH_APP_SILENT_MODEL, false)

        set(isSilent) {
            PreferenceManager.putValue(KEY_PUSH_APP_SILENT_MODEL, isSilent)
        }

    /**
     * Generic setter used by setConversationInStatus with composed keys.
     */
    fun putBoolean(key: String,value: Boolean){
        PreferenceManager.putValue(key,value)
    }

    fun getBoolean(key: String,defaultValue: Boolean? = false): Boolean{
        // A null default is treated as false, so unset keys never produce null.
        return if (defaultValue == null) PreferenceManager.getValue(key,false) else PreferenceManager.getValue(key,defaultValue)
    }

    /**
     * An empty stored string means no user. The getter then returns null, and setting null stores
     * the empty string back.
     */
    var userInformation: AppUserInfo?
        get() {
            val user = PreferenceManager.getValue(KEY_LOGIN_APP_INFO, "")
            if (user.isNotEmpty()) {
                // A new Gson instance is created on each access. Malformed JSON makes fromJson
                // throw here.
                return Gson().fromJson(user, AppUserInfo::class.java)
            }
            return null
        }

        set(user) {
            if (user != null){
                val json = Gson().toJson(user)
                PreferenceManager.putValue(KEY_LOGIN_APP_INFO, json)
            }else{
                PreferenceManager.putValue(KEY_LOGIN_APP_INFO, "")
            }
        }

    /**
     * Same empty-string-means-null scheme as userInformation, under its own key.
     */
    var userSignalBean: SignalFilterBean?
        get() {
            val bean = PreferenceManager.getValue(KEY_SIGNAL_FILTER_INFO, "")
            if (bean.isNotEmpty()) {
                return Gson().fromJson(bean, SignalFilterBean::class.java)
            }
            return null
        }

        set(bean) {
            if (bean != null){
                val json = Gson().toJson(bean)
                PreferenceManager.putValue(KEY_SIGNAL_FILTER_INFO, json)
            }else{
                PreferenceManager.putValue(KEY_SIGNAL_FILTER_INFO, "")
            }
        }

    /**
     * Pass-throughs to the note DAO. How conflicts on insert are handled depends on that DAO.
     */
    fun addConversationNote(note: ConversationNoteBean) {
        getConversationNoteDao().insertNote(note)
    }

    fun updateConversationNote(note: ConversationNoteBean) {
        getConversationNoteDao().updateNote(note)
    }


    /**
     * Gets conversation note data by room.
     * @param roomKey String
     * @return ConversationNoteBean?
     */
    fun getConversationNoteByRoomKey(roomKey: String): ConversationNoteBean? {
        // Null when the DAO finds no note for the room key.
        return getConversationNoteDao().getNoteByRoom(roomKey)
    }


    /**
     * Adds user approve info.
     * @param approveStatusBean ChatApproveStatusBean
     */
    fun addApproveStatus(approveStatusBean: ChatApproveStatusBean) {
        // Stores the given approve status through the approve-status DAO.
        getApproveStatusDao().insertApproveStatus(approveStatusBean)
    }


    /**
     * Gets user approve info by userId.
     * @param userId String
     * @return ChatApproveStatusBean
     */
    fun getApproveStatusByUserId(userId: String): ChatApproveStatusBean? {
        // Null when the DAO has no entry for the user.
        return getApproveStatusDao().getApproveStatusByUserId(userId)
    }


    /**
     * Set user entered room status.
     * @param roomKey String
     * @param isFirstIn Boolean
     */
    fun setConversationInStatus(roomKey: String, isFirstIn: Boolean) {
        // Stores the flag under the room-specific key built from KEY_ROOM_IF_FIRST_IN.
        putBoolean(KEY_ROOM_IF_FIRST_IN + roomKey,isFirstIn)
    }

    /**
     * Get user entered room status.
     * @param roomKey String
     */
    fun getConversationInStatus(roomKey: String): Boolean {
        // Defaults to true, so a room never recorded counts as a first entry until
        // setConversationInStatus(roomKey, false) is called.
        return getBoolean(KEY_ROOM_IF_FIRST_IN + roomKey,true)
    }

    /**
     * Message writes go straight to the DAO with no in-memory cache.
     */
    fun insertMessages(messages: List<CustomChatMessage>) {
        getCustomerChatMessageDao().insertMessages(messages)
    }

    fun updateMessage(message: CustomChatMessage) {
       getCustomerChatMessageDao().updateMessage(message)
    }

    fun insertMessage(message: CustomChatMessage) {
        getCustomerChatMessageDao().insertMessage(message)
    }

    /**
     * limit is passed unchanged to the DAO, which decides which messages count as latest.
     */
    fun getLatestMessagesByRoomKey(roomKey: String, limit: Int): List<CustomChatMessage> {
        return getCustomerChatMessageDao().getLatestMessagesByRoomKey(roomKey, limit)
    }

    /**
     * limit and offset page through a room's history. For example, limit 20 with offset 40 asks
     * the DAO for the third page of 20 messages.
     */
    fun getHistoryMessagesByRoomKey(roomKey: String, limit: Int, offset: Int): List<CustomChatMessage> {
        return getCustomerChatMessageDao().getHistoryMessagesByRoomKey(roomKey, limit, offset)
    }
}
