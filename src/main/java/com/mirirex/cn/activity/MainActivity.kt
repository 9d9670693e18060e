package com.mirirex.cn.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.bean.AppUpdateInfo
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.databinding.MainActivityBinding
import com.mirirex.cn.db.AnimalTestData
import com.mirirex.cn.db.IqTestData
import com.mirirex.cn.db.UnReadDbData
import com.mirirex.cn.dialog.DailyCheckInDialog
import com.mirirex.cn.fragments.BoxFragment
import com.mirirex.cn.fragments.ConversationFragment
import com.mirirex.cn.fragments.PersonalNewFragment
import com.mirirex.cn.fragments.SquareFragment
import com.mirirex.cn.helper.AnimalTestHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.IQTestHelper
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.BDGBusEvent
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject
import org.litepal.LitePal

/**
 * The main screen: four pages (Square, Box, Message, Personal) in a pager, switched by the bottom
 * bar.
 */
class MainActivity : BaseInitActivity<MainActivityBinding>() {

    var manager: DownloadManager? = null

    private val service: MirirexService
        get() = NetUtil.retrofit.create(MirirexService::class.java)

    override fun getViewBinding(inflater: LayoutInflater): MainActivityBinding =
        MainActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runStartupRequests()
        lifecycleScope.launch { bindClientIdAgainLater() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val pager = binding?.vpContent ?: return
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // The Square page is the world feed (SquareFragment sends no request without a feed type).
        val tabs = listOf(SquareFragment.newInstance(SQUARE_FEED_TYPE), BoxFragment(), ConversationFragment(), PersonalNewFragment())
        adapter.setFragments(tabs)
        pager.offscreenPageLimit = tabs.size
        // Pages change by their tabs only, so the chosen tab's mark always matches the page.
        pager.setScroll(false)
        pager.adapter = adapter
        selectTab(0)
        initBus()
    }

    override fun initListener() {
        super.initListener()
        binding?.btnSquare?.setOnClickListener { selectTab(0) }
        binding?.btnBox?.setOnClickListener { selectTab(1) }
        binding?.btnMessage?.setOnClickListener { selectTab(2) }
        binding?.btnPersonal?.setOnClickListener { selectTab(3) }
    }

    override fun onResume() {
        super.onResume()
        refreshMessageUnread()
        getUnreadLetterCounts()
    }

    /**
     * Asks the server for the box's unread total (a logged-in user's), which the box badge shows.
     */
    private fun getUnreadLetterCounts() {
        if (!EaseChatHelper.getInstance().isLogined()) return
        lifecycleScope.launch {
            ViewModelProvider(this@MainActivity)[BoxViewMode::class.java].getUnreadLetterCounts()
                .catch { it.printStackTrace() }
                .collect {
                    SPUtils.getInstance("mirirex").put("box_unread_num", it?.count ?: 0)
                    refreshMessageUnread()
                }
        }
    }

    /**
     * Shows page [index]; the chosen tab shows its big icon, the others their small one.
     */
    fun selectTab(index: Int) {
        val b = binding ?: return
        b.vpContent.setCurrentItem(index)
        val big = listOf(b.btnBigSquare, b.btnBigOne, b.btnBigTwo, b.btnBigThree)
        val small = listOf(b.btnSmallSquare, b.btnSmallOne, b.btnSmallTwo, b.btnSmallThree)
        for (i in big.indices) {
            big[i].visibility = if (i == index) View.VISIBLE else View.GONE
            small[i].visibility = if (i == index) View.GONE else View.VISIBLE
        }
    }

    /**
     * The message tab's badge shows the chat unread total, which is also stored; the box tab's
     * badge shows the stored box unread count (raised by pushes, set by the server's count).
     */
    private fun refreshMessageUnread() {
        val total = EMClient.getInstance().chatManager().unreadMessageCount
        binding?.tvMessageNum?.visibility = if (total > 0) View.VISIBLE else View.GONE
        binding?.tvMessageNum?.text = if (total > 99) "99+" else total.toString()
        saveUnreadTotal(total)
        // A guest has no box: the last user's count goes with them.
        if (!EaseChatHelper.getInstance().isLogined()) SPUtils.getInstance("mirirex").put("box_unread_num", 0)
        val box = SPUtils.getInstance("mirirex").getInt("box_unread_num", 0)
        binding?.tvBoxNum?.visibility = if (box > 0) View.VISIBLE else View.GONE
        binding?.tvBoxNum?.text = if (box > 99) "99+" else box.toString()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("animal_test_commit_success").register(this) { resetAnimalTestData() }
        ChatUIKitFlowBus.with<String>("iq_test_commit_success").register(this) { resetIqTestData() }
        ChatUIKitFlowBus.with<String>("eq_test_commit_success").register(this) {
            lifecycleScope.launch(Dispatchers.IO) { resetEqTestData() }
        }
        ChatUIKitFlowBus.with<String>("talent_test_commit_success").register(this) {
            lifecycleScope.launch(Dispatchers.IO) { resetTalentTestData() }
        }
        ChatUIKitFlowBus.with<String>("bottom_menu_show_by_box").register(this) {
            binding?.bottomMenu?.visibility = View.VISIBLE
        }
        ChatUIKitFlowBus.with<String>("bottom_menu_hide_by_box").register(this) {
            binding?.bottomMenu?.visibility = View.GONE
        }
        for (key in listOf("received_anonymous_letter", "received_anonymous_letter_reply", "received_anonymous_sent_letter_reply")) {
            ChatUIKitFlowBus.withStick<MessageEvent<*>>(key).register(this) { refreshMessageUnread() }
        }
        // A box page loaded a list or the box was cleared: the box's unread total is asked again.
        ChatUIKitFlowBus.with<MessageEvent<*>>(BDGBusEvent.GET_BOX_UNREAD_INFO_SUCCESS).register(this) { getUnreadLetterCounts() }
        ChatUIKitFlowBus.with<MessageEvent<*>>(BDGBusEvent.MESSAGE_LIST_BY_APPLICATION).register(this) { refreshMessageUnread() }
        // A paid VIP is fetched again, so the screens on get_vip_info_success (the equity centre) show it.
        ChatUIKitFlowBus.with<Any>("user_buy_vip_success").register(this) { getVipInfo() }
        // A guest's tap on a page that needs an account opens the login.
        ChatUIKitFlowBus.with<String>(LoginActivity.OPEN_EVENT).register(this) {
            LoginActivity.startAction(this, LoginActivity.LOGINACCOUNT, false)
        }
        // A login (a new one or an account added or switched to) tells the server this device at once.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app").register(this) {
            bindClientId()
        }
    }

    fun fetchUserInfo() {
        if (!EaseChatHelper.getInstance().isLogined()) return
        val model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        lifecycleScope.launch {
            model.getUserProfile()
                .onStart { fetchUserInfoOnStart() }
                .catchChatException { fetchUserInfoOnError(it) }
                .catch { fetchUserInfoOnCatch(it) }
                .collect(UserInfoFetchCollector)
        }
    }

    /**
     * Asks the server for the user's VIP state; VipInfoCollector saves it and sends "get_vip_info_success".
     */
    fun getVipInfo() {
        if (!EaseChatHelper.getInstance().isLogined()) return
        lifecycleScope.launch {
            try {
                val resp = service.getVipInfo(NetUtil.getObject(JSONObject())).await()
                if (resp.code == 200) VipInfoCollector.emit(resp.data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the server for the newest version; UpdateInfoCollector offers it.
     */
    fun checkUpdate() {
        lifecycleScope.launch {
            flow {
                val info = fetchUpdateInfo()
                if (info != null) emit(info)
            }.flowOn(Dispatchers.IO)
                .onStart { onUpdateCheckStart() }
                .onCompletion { onUpdateCheckCompletion() }
                .catchChatException { showUpdateCheckError(it) }
                .collect(UpdateInfoCollector(this@MainActivity))
        }
    }

    private fun fetchUpdateInfo(): AppUpdateInfo? {
        val request = Request.Builder()
            .url(ApiConstant.BASE_URL.trimEnd('/') + CHECK_UPDATE_PATH)
            .post(NetUtil.getObject(JSONObject().put("platform", 1).put("version_number", appVersionName())))
            .build()
        val response = HttpUtils.client.newCall(request).execute()
        response.use {
            if (!it.isSuccessful) throw HyphenateException(it.code, it.message)
            val json = JsonParser.parseString(it.body?.string() ?: "{}").asJsonObject
            val code = json.get("code")?.asInt ?: -1
            if (code != 200) throw HyphenateException(code, json.get("msg")?.asString ?: "")
            val data = json.get("data")
            if (data == null || !data.isJsonObject || data.asJsonObject.size() == 0) return null
            return Gson().fromJson(data, AppUpdateInfo::class.java)
        }
    }

    /**
     * Offers the daily check-in when the user has not checked in today.
     */
    fun checkIsShowSignDialog() {
        if (!EaseChatHelper.getInstance().isLogined()) return
        lifecycleScope.launch {
            try {
                val resp = service.getIsNeedSign(NetUtil.getObject(JSONObject())).await()
                if (resp.code == 200 && resp.data?.is_signed_today == 0) {
                    DailyCheckInDialog().show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun commitAppVersion() {
        if (!EaseChatHelper.getInstance().isLogined()) return
        lifecycleScope.launch {
            try {
                service.commitAppVersion(NetUtil.getObject(JSONObject().put("version", appVersionName()))).await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tells the server this device's push client id (the JPush registration id the receiver saved),
     * for any signed-in user, a new one still completing the profile too.
     */
    fun bindClientId() {
        if (EaseChatHelper.getInstance().currentUser == null) return
        lifecycleScope.launch {
            try {
                com.mirirex.cn.viewmodel.bindClientId(
                    NetUtil.getObject(JSONObject().put("client_id", SPUtils.getInstance("mirirex").getString("clientid")))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun appVersionName(): String =
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    private fun runStartupRequests() {
        fetchUserInfo()
        getVipInfo()
        checkUpdate()
        checkIsShowSignDialog()
        commitAppVersion()
        // bindClientId runs here and again after the five-second delay in bindClientIdAgainLater.
        bindClientId()
    }

    private suspend fun bindClientIdAgainLater() {
        // Suspends for five seconds without blocking the thread, then binds again.
        delay(5000)
        bindClientId()
    }

    private fun saveUnreadTotal(totalUnread: Int) {
        //把未读总数保存到数据库中
        //先删除数据库中所有的
        LitePal.deleteAll(UnReadDbData::class.java)
        // Deleting first leaves exactly one row, holding the latest total.
        UnReadDbData(totalUnread,0,0).save()
    }

    private fun resetAnimalTestData() {
        Log.e("数据库","动物测试提交成功 --  在MainActivity中进行删除和重新添加数据的操作")
        // Clearing the table first keeps the re-save from duplicating rows.
        LitePal.deleteAll(AnimalTestData::class.java)
        // 插入动物测试的数据
        AnimalTestHelper.getInstance(this).saveAnimalDataToDb()
    }

    private fun resetIqTestData() {
        //删除 IQ 相关的数据和值
        LitePal.deleteAll(IqTestData::class.java)
        // Empty strings reset the IQ age choice, start flag and start time, so the next test starts
        // fresh.
        SPUtils.getInstance("mirirex").put("iq_test_is_choice_age","")
        SPUtils.getInstance("mirirex").put("iq_test_is_start","")
        SPUtils.getInstance("mirirex").put("iq_test_start_time","")
        // 插入 IQ 的试题数据到数据库
        IQTestHelper.getInstance(this).saveIqDataToDb()


    }

    companion object {
        private const val SQUARE_FEED_TYPE = 1
        private const val CHECK_UPDATE_PATH = "/api/v3.app_version/checkUpdate"
    }
}
