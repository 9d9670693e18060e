/*
 * Keeps a process-wide singleton that holds the current app user, share content and signal filter,
 * saving user data through a CustomerDataModel, and starts the chat UI kit SDK. Call init first,
 * because it sets both lateinit fields that most other members read. initSDK then restores the
 * saved user, builds EMOptions with developer-mode overrides from the data model, checks the app
 * key, registers listeners and initializes ChatUIKitClient. Debug mode and UI kit settings are
 * applied only after that init succeeds.
 */
package com.mirirex.cn.helper

import android.content.Context
import android.util.Log
import com.mirirex.cn.bean.RecruitmentPlanDataBean
import com.mirirex.cn.common.extensions.internal.checkAppKey
import com.mirirex.cn.common.manager.UIKitManager
import com.mirirex.cn.common.wrapper.ListenersWrapper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.SignalFilterBean
import com.hyphenate.easeui.common.helper.ChatUIKitNotifier
import com.hyphenate.easeui.datamodel.CustomerDataModel
import com.hyphenate.easeui.model.ChatUIKitUser

class EaseChatHelper private constructor() {

  public lateinit var context: Context
  private lateinit var dataModel: CustomerDataModel

  public var hasAppKey: Boolean = false

  public var easeChatUser: ChatUIKitUser? = null


  fun isSDKInited() : Boolean {
    return ChatUIKitClient.isInited()
  }

  public fun getDataModel(): CustomerDataModel {
    return this.dataModel
  }

  @Synchronized
  public fun init(context: Context) {
    // Stores the application context, so the long-lived singleton does not hold on to an Activity.
    this.context = context.applicationContext
    // 获取存储的信息
    this.dataModel = CustomerDataModel(context)
  }

  /**
   * 用户是否登录了
   */
  fun isLogined(): Boolean {
    if (currentUser == null)
      return false
    // A user counts as logged in only when register equals 1; a null user gives false.
    return (currentUser?.register == 1)
  }

  fun isVipOrSvip(): Boolean {
    // The safe calls make a null user return false, as neither flag can then equal 1.
    if (currentUser?.vip == 1)
      return true
    if (currentUser?.svip == 1)
      return true
    return false
  }

  /**
   * 用户是否使用的微信登录
   */
  fun isWxLogined(): Boolean {
    if (currentUser == null)
      return false
    return (currentUser?.isWx == 1)
  }

  /**
   * 是否已绑定手机
   */
  fun hasPhone(): Boolean {
    if (currentUser == null)
      return false
    // A null phone becomes an empty string, so hasPhone returns false for it.
    val phone = currentUser?.iphone ?: ""
    return (phone.isNotEmpty())
  }

  /**
   * 是否需要绑定手机
   */
  fun needBindPhone(): Boolean {
    // For example, isWx = 1 with an empty iphone gives true, while a non-WeChat user never needs
    // binding.
    return isWxLogined() && !hasPhone()
  }


  /**
   * 当前用户信息
   */
  @get:JvmName("currentUserValue")
  var currentUser: AppUserInfo? = null

  /**
   * The property getter is renamed for the JVM, so this method and the getter do not clash in
   * signature.
   */
  fun getCurrentUser(): AppUserInfo? = currentUser

  /**
   * 设置当前用户并保存到本地
   */
  fun setAppUser(user: AppUserInfo) {
    currentUser = user
    // Also persists the user, so initSDK can restore it from dataModel on the next start.
    dataModel.userInformation = user
  }

  /**
   * 分享内容
   */
  var shareContent: RecruitmentPlanDataBean? = null

  fun saveShareContent(content: RecruitmentPlanDataBean) {
    // Held in memory only and lost with the process.
    shareContent = content
  }

  /**
   * Has no backing field: every read and write goes straight to dataModel, so init must run first.
   */
  var userSignalFilter: SignalFilterBean?
    get() {
      return dataModel.userSignalBean
    }
    set(value) {
      dataModel.userSignalBean = value
    }

  @Synchronized
  fun initSDK() {
    // Without this guard, reading the lateinit context would throw
    // UninitializedPropertyAccessException.
    if (!this@EaseChatHelper::context.isInitialized) {
      Log.e(TAG, "Please call init method first.")
      return
    }
    this.currentUser = dataModel.userInformation
    // first to check the app key
    val options = initChatOptions(this.context)
    // A failed key check returns before listeners are registered or the SDK is initialized.
    hasAppKey = options.checkAppKey(this.context)
    if (!this.hasAppKey) {
      Log.e(TAG, "App key is null or empty.")
      return
    }
    // init listeners
    ListenersWrapper.registerListeners()
    ChatUIKitClient.init(this.context, options)
    //set debug mode
    if (ChatUIKitClient.isInited()) {
      EMClient.getInstance().setDebugMode(true)
      addUIKitSettings()
    }
  }

  private fun addUIKitSettings() {
    UIKitManager.addUIKitSettings(this.context)
  }

  public fun getNotifier(): ChatUIKitNotifier {
    return ChatUIKitClient.getNotifier()
  }

  private fun initChatOptions(context: Context): EMOptions {
    val options = EMOptions()
    // set appkey first
      options.appKey = "YOUR_APP_KEY"
    // set if accept the invitation automatically
    options.acceptInvitationAlways = false
    //set require read ack
    options.requireAck = true
    options.includeSendMessageInMessageListener = true
    // Building the options also writes this flag into the data model as a side effect.
    dataModel.isUseFCM = true
    if (dataModel.isDeveloperMode) {
      if (dataModel.getCustomAppKey().isNotEmpty()) {
        options.appKey = dataModel.getCustomAppKey()
      }
      // set if you know the app server
      if (dataModel.isCustomServerEnable) {
        options.enableDNSConfig(false)
        // A null or empty REST server is passed as null.
        options.restServer = dataModel.restServer.takeIf { it?.isNotEmpty() == true }
        val imServer = dataModel.getIMServer()
        if (imServer != null) {
          // A value such as "host:6717" sets port 6717 and server "host"; a non-numeric port part
          // makes toInt throw.
          if (imServer.contains(":")) {
            options.setImPort(imServer.split(":")[1].toInt())
            options.setIMServer(imServer.split(":")[0])
          } else {
            options.setIMServer(imServer.takeIf { it.isNotEmpty() })
          }
        } else {
          options.setIMServer(null)
        }
        val imPort = dataModel.getIMServerPort()
        // This runs after the host parsing, so a nonzero stored port overrides any port taken from
        // the server string.
        if (imPort != 0) {
          options.setImPort(imPort)
        }
      }
    }
    return options
  }

  companion object {

    private var helper: EaseChatHelper? = null

    val instance: EaseChatHelper
      /**
       * The JvmName makes Java callers see instance().
       */
      @JvmName("instance") get() = getInstance()


    private const val TAG = "EaseChatHelper"


    public fun getInstance(): EaseChatHelper {
      // The instance is created lazily on first use, and the class lock keeps two threads from
      // each building one.
      if (helper == null) {
        synchronized(EaseChatHelper::class.java) {
          helper = helper ?: EaseChatHelper()
          return helper!!
        }
      }
      return helper!!
    }
  }

}
