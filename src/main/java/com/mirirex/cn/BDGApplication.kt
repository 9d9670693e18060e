/*
 * Sets up the process when it starts: onCreate stores the static instance first and then
 * initialises the utility, storage, preference, chat and data helpers in a fixed order. It keeps
 * an AppLifecycleCallbacks instance registered for the whole process, and builds an object storage
 * client lazily on first use. Events go out through ChatUIKitFlowBus on a main-thread scope,
 * either plain or sticky, keyed by each event's tag.
 */
package com.mirirex.cn

import android.app.Application
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.blankj.utilcode.util.Utils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.AnimalHelper
import com.mirirex.cn.helper.AppContextHolder
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.helper.PurchaseDataHelper
import kotlinx.coroutines.MainScope
import org.litepal.LitePal

class BDGApplication : Application() {

    /**
     * The JVM name keeps this getter from clashing with the explicit getLifecycleCallbacks()
     * below, which would have the same signature.
     */
    @get:JvmName("lifecycleCallbacks")
    val lifecycleCallbacks = AppLifecycleCallbacks()

    /**
     * Object storage client for uploads, pointed at the app server (ApiConstant.BASE_URL). It is
     * made on first use.
     */
    val oss: OSS by lazy {
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds: 15 * 1000 = 15000, that is, 15 seconds.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        OSSClient(
            this,
            ApiConstant.BASE_URL.trimEnd('/'),
            OSSPlainTextAKSKCredentialProvider("local", "local"),
            conf
        )
    }

    /**
     * MainScope posts on the main dispatcher, and a failing child does not cancel the other posts.
     */
    private val eventScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so helpers initialised below can already call getInstance; reading
        // instance before this line throws, because app is lateinit.
        app = this
        Utils.init(this)
        AppContextHolder.appContext = this
        // Registered before any activity is created, so the callbacks see every activity from the
        // first one on.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        LitePal.initialize(this)
        PurchaseDataHelper.getInstance().initData(this)
        LocationDataHelper.getInstance().initData(this)
        CurrentUserPreferences.init(this)
        BoxPreferences.init(this)
        EaseChatHelper.getInstance().init(this)
        // The helper's init runs before initSDK, and CustomerChatHelper is set up only after both.
        EaseChatHelper.getInstance().initSDK()
        CustomerChatHelper.getInstance().init(this)
        // Once per process: each call appends the banks again.
        if (MBTIDataHelper.getInstance().allMBTICategories.isEmpty()) MBTIDataHelper.getInstance().initData(this)
        ExpressionHelper.getInstance(this).apply { initData(); initEmojiData() }
        AnimalHelper.getInstance(this).initData()
    }

    fun getLifecycleCallbacks(): AppLifecycleCallbacks = lifecycleCallbacks

    /**
     * Posts the event on the bus under its tag; listeners register with
     * ChatUIKitFlowBus.with<MessageEvent>(tag).
     */
    fun sendEvent(event: MessageEvent<*>) {
        // Only listeners registered under the same tag receive the event.
        ChatUIKitFlowBus.with<MessageEvent<*>>(event.tag).post(eventScope, event)
    }

    fun sendEvent(tag: String) {
        // Sends an event that carries only the tag, with no payload.
        sendEvent(MessageEvent<Any>(tag))
    }

    /**
     * Like sendEvent, but the last event stays on the bus for listeners that register later.
     */
    fun sendStickyEvent(event: MessageEvent<*>) {
        ChatUIKitFlowBus.withStick<MessageEvent<*>>(event.tag).post(eventScope, event)
    }

    companion object {
        private lateinit var app: BDGApplication

        /**
         * The JVM name keeps this getter from clashing with the getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: BDGApplication
            get() = app

        @JvmStatic
        fun getInstance(): BDGApplication = app
    }
}
