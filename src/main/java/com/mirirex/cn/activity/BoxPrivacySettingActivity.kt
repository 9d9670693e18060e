/*
 * Shows and edits a user's privacy settings, which come from two sources. A BoxPrivacySettingBean
 * streamed from BoxViewMode drives the search-visibility, unread-badge, pause-letters and
 * protection-mode switches and the reply-time label. A SystemSetData from PersonalNewViewModel
 * drives the three status buttons. onCreate attaches the LiveData observers, requests the dynamic
 * settings, sets the share-url click and registers the bus listener, and initData queries the box
 * settings. Each click sends the control's checked state as 1 or 0. The visible time is kept as an
 * id and shown by finding the matching entry in a list taken from ExpressionHelper.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.base.SystemSetData
import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.databinding.ActivityBoxPrivacySettingBinding
import com.mirirex.cn.dialog.ChangeBoxShareUrlDialog
import com.mirirex.cn.event.SetVisibleTimeEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.helper.VisibleTimeData
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.changeSystemSetByDynamic
import com.mirirex.cn.viewmodel.QuestionBoxViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject

class BoxPrivacySettingActivity : BaseInitActivity<ActivityBoxPrivacySettingBinding>(),
    View.OnClickListener {
    private lateinit var model: BoxViewMode
    private lateinit var systemSetData: SystemSetData
    private lateinit var viewModel: PersonalNewViewModel
    private lateinit var questionBoxViewModel: QuestionBoxViewModel
    /**
     * Filled in onCreate from ExpressionHelper; setVisibleTime matches visible_time against the
     * ids of these entries to pick the label text.
     */
    private val list = mutableListOf<VisibleTimeData>()
    /**
     * Stays -1 until a bean or a bus event sets it. If no entry in list has the current id, the
     * reply-time label keeps whatever text it already had.
     */
    private var visible_time = -1

    override fun getViewBinding(inflater: LayoutInflater): ActivityBoxPrivacySettingBinding {
        return ActivityBoxPrivacySettingBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            StatusBarUtil.isDarkModeEnabled().not()
        )
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        questionBoxViewModel = ViewModelProvider(this).get(QuestionBoxViewModel::class.java)

        // The helper's data is initialised before getVisibleTimeList reads it, and the list is
        // cleared first so entries are not added twice.
        ExpressionHelper.getInstance(this).initVisibleTimeData()
        list.clear()
        list.addAll(ExpressionHelper.getInstance(this).getVisibleTimeList())


        // The observers are attached before getData and the share-url click can produce results
        // for them.
        initObserver()
        getData()
        initClick()
        initBus()
    }

    private fun getShareUrlData() {
        val json = JSONObject()
        questionBoxViewModel.getBoxShareUrlData(NetUtil.getObject(json))
    }

    private fun initClick() {
        binding.rlChangeBoxShareUrl.setOnClickListener {
            // The loading shown here is dismissed by the share-url observer on success, or by the
            // failStatus observer.
            showLoading(true)
            getShareUrlData()
        }
    }

    private fun initBus() {
        // Each event on the "set_visible_time" channel replaces visible_time and redraws the
        // label. Register takes this activity as owner.
        ChatUIKitFlowBus.with<SetVisibleTimeEvent>("set_visible_time")
            .register(this) { data ->
                visible_time = data.visibleTime
                setVisibleTime()
            }
    }

    private fun initObserver() {
        // Every share-url result opens a new ChangeBoxShareUrlDialog with that data.
        questionBoxViewModel.getBoxShareUrlData.observe(this) {
            dismissLoading()
            ChangeBoxShareUrlDialog(it).show()
        }
        questionBoxViewModel.failStatus.observe(this) {
            dismissLoading()
        }
        viewModel.systemSetByDynamic.observe(this) {
            systemSetData = it
            setDynamicSetView()
        }
    }

    /**
     * A flag value of 1 checks its button and any other value unchecks it. This is only called
     * from the observer right after systemSetData is assigned, so the lateinit is set by then.
     */
    private fun setDynamicSetView() {
        binding.btnStatusOne.isChecked = systemSetData.is_chat == 1
        binding.btnStatusTwo.isChecked = systemSetData.is_save_post_file == 1
        binding.btnStatusThree.isChecked = systemSetData.is_share_post == 1
    }

    private fun getData() {
        val json = JSONObject()
        // The id goes through a safe call and then toString, so with no current user the value
        // sent is the text "null".
        json.put("user_id", EaseChatHelper.getInstance().getCurrentUser()?.id.toString())
        viewModel.getSystemSetByDynamic(NetUtil.getObject(json))
    }

    /**
     * Every view registered here is handled by onClick, which dispatches on its id.
     */
    override fun initListener() {
        super.initListener()
        binding?.ivBack?.setOnClickListener(this)
        binding?.tbPhoneFindOpen?.setOnClickListener(this)
        binding?.tbIdFindOpen?.setOnClickListener(this)
        binding?.tbNicknameFindOpen?.setOnClickListener(this)
        binding?.tbPauseReceivedMessage?.setOnClickListener(this)
        binding?.tbShowUnreadBadge?.setOnClickListener(this)
        binding?.rlKeywordSetting?.setOnClickListener(this)
        binding?.tbFirewall?.setOnClickListener(this)
        binding?.btnStatusOne?.setOnClickListener(this)
        binding?.btnStatusTwo?.setOnClickListener(this)
        binding?.btnStatusThree?.setOnClickListener(this)
        binding?.rlBlock?.setOnClickListener(this)
        binding?.consReplyTime?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // querySetting and modifySetting both use model, so it has to be assigned before either of
        // them runs.
        model = ViewModelProvider(this).get(BoxViewMode::class.java)
        querySetting()
    }

    private fun querySetting() {
        // stateIn starts with null and it?.run skips that value, so only real beans reach
        // refreshView. Errors are shown as a toast of their description, and onCompletion
        // dismisses any loading indicator.
        lifecycleScope.launch {
            model.querySetting()
                .onStart {
                }
                .onCompletion {
                    dismissLoading()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    it?.run {
                        refreshView(this)
                    }
                }
        }
    }

    /**
     * Here field is the server key and value is 1 or 0. The bean that comes back redraws every
     * switch, so turning the firewall off sends ("protection_mode", 0), and the switch then shows
     * the bean's protection_mode.
     */
    private fun modifySetting(field: String, value: Int) {
        lifecycleScope.launch {
            model.modifySetting(field, value)
                .onStart {
                }
                .onCompletion {
                    dismissLoading()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    it?.run {
                        refreshView(this)
                    }
                }
        }
    }

    /**
     * Each switch is checked only when its field equals 1. The bean's visible_time also replaces
     * the stored id and updates the label.
     */
    fun refreshView(bean: BoxPrivacySettingBean) {
        binding?.run {
            tbPhoneFindOpen.isChecked = bean.allow_iphone == 1
            tbIdFindOpen.isChecked = bean.allow_appId == 1
            tbNicknameFindOpen.isChecked = bean.allow_nickname == 1
            tbShowUnreadBadge.isChecked = bean.read_tag == 1
            tbPauseReceivedMessage.isChecked = bean.allow_send_letter == 1
            tbFirewall.isChecked = bean.protection_mode == 1

            visible_time = bean.visible_time
            setVisibleTime()
        }
    }

    private fun setVisibleTime() {
        // The whole list is scanned. For example, visible_time 3 shows the content of the entry
        // whose id is 3, and if several entries had that id the last one would win.
        list.forEachIndexed { index, data ->
            if (data.id == visible_time) {
                binding.tvReplyTime.text = data.content
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cons_reply_time -> {
                // This passes the current id. A new choice comes back through the
                // "set_visible_time" bus event, not as an activity result.
                SetVisibleTimeActivity.startSetVisibleTimeActivity(this, visible_time)
            }
            //拉黑管理
            R.id.rl_block -> {
                BlockManagementActivity.startBlockManagementActivity(this)
            }

            //手机搜索
            R.id.tb_phone_find_open -> {
                // The switch's checked state at click time decides the value sent, 1 when checked
                // and 0 otherwise. The same pattern is used for each toggle below.
                if (getBinding().tbPhoneFindOpen.isChecked) {
                    modifySetting("allow_iphone", 1)
                } else {
                    modifySetting("allow_iphone", 0)
                }
            }

            //昵称搜索
            R.id.tb_nickname_find_open -> {
                if (getBinding().tbNicknameFindOpen.isChecked) {
                    modifySetting("allow_nickname", 1)
                } else {
                    modifySetting("allow_nickname", 0)
                }
            }

            //账号搜索
            R.id.tb_id_find_open -> {
                if (getBinding().tbIdFindOpen.isChecked) {
                    modifySetting("allow_appId", 1)
                } else {
                    modifySetting("allow_appId", 0)
                }
            }

            //显示未读红点
            R.id.tb_show_unread_badge -> {
                if (getBinding().tbShowUnreadBadge.isChecked) {
                    modifySetting("read_tag", 1)
                } else {
                    modifySetting("read_tag", 0)
                }
            }

            //是否开启防火墙
            R.id.tb_firewall -> {
                if (getBinding().tbFirewall.isChecked) {
                    modifySetting("protection_mode", 1)
                } else {
                    modifySetting("protection_mode", 0)
                }
            }

            //是否暂停收信
            R.id.tb_pause_received_message -> {
                if (getBinding().tbPauseReceivedMessage.isChecked) {
                    modifySetting("allow_send_letter", 1)
                } else {
                    modifySetting("allow_send_letter", 0)
                }
            }
            //正常聊天
            R.id.btn_status_one -> {
                // The three status buttons do not go through modifySetting. They post a key/value
                // JSON to changeSystemSetByDynamic, and nothing here redraws them afterwards.
                val json = JSONObject()
                json.put("key", "is_chat")
                json.put("value", if (getBinding().btnStatusOne.isChecked) 1 else 0)
                viewModel.changeSystemSetByDynamic(NetUtil.getObject(json))
            }
            //保存相册
            R.id.btn_status_two -> {

                val json = JSONObject()
                json.put("key", "is_save_post_file")
                json.put("value", if (getBinding().btnStatusTwo.isChecked) 1 else 0)
                viewModel.changeSystemSetByDynamic(NetUtil.getObject(json))
            }
            //朋友圈
            R.id.btn_status_three -> {

                val json = JSONObject()
                json.put("key", "is_share_post")
                json.put("value", if (getBinding().btnStatusThree.isChecked) 1 else 0)
                viewModel.changeSystemSetByDynamic(NetUtil.getObject(json))
            }
            //关键词过滤
            R.id.rl_keyword_setting -> {
                BlockWordActivity.start(this)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * This launches the screen with a bare intent that has no extras, so the activity gets
         * everything it needs from its view models.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, BoxPrivacySettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
