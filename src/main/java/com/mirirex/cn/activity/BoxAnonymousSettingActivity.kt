/*
 * Shows and edits the box's own settings. onCreate wires the rows, pairs each privacy toggle with
 * its server field, and loads the current settings into the toggles. A toggle tap sends one field
 * change; the settings bean that comes back redraws every toggle, and a failure toasts and
 * reloads. The nickname row first asks for the remaining change count, then opens the edit screen
 * whose result is saved and shown. The bind row fetches the binding state, and its observer opens
 * the bind or the unbind dialog.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.BoxAnonymousSettingActivityBinding
import com.mirirex.cn.dialog.BindWxDialog
import com.mirirex.cn.dialog.BoxUnBindWxDialog
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.dialog.BoxModifyLimitTipDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.QuestionBoxViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The box's own settings: nickname, background, block words and the privacy switches.
 */
class BoxAnonymousSettingActivity : BaseInitActivity<BoxAnonymousSettingActivityBinding>(), View.OnClickListener {
    lateinit var model: BoxViewMode
    /**
     * Only used for the binding flow: its wxCodeData is observed in onCreate, and it is refreshed
     * from the bind row.
     */
    private lateinit var wxModel: QuestionBoxViewModel
    /**
     * Passed on to the background settings screen unchanged.
     */
    private var shareContent: String? = null

    /** Told when the WeChat binding of letters has been removed. */
    interface UnBindStatusListener {
        fun success()
    }

    override fun getViewBinding(inflater: LayoutInflater): BoxAnonymousSettingActivityBinding? {
        return BoxAnonymousSettingActivityBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, share_content: String?) {
            val intent = Intent(context, BoxAnonymousSettingActivity::class.java)
            intent.putExtra("share_content", share_content)
            context.startActivity(intent)
        }
    }

    /** Each switch and the privacy field it sets. */
    private val switches: List<Pair<ToggleButton, String>>
        get() = listOf(
            binding.tbIdFindOpen to "allow_appId",
            binding.tbPhoneFindOpen to "allow_iphone",
            binding.tbNicknameFindOpen to "allow_nickname",
            binding.tbShowUnreadBadge to "read_tag",
            binding.tbPauseReceivedMessage to "allow_send_letter",
            binding.tbFirewall to "protection_mode"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareContent = intent.getStringExtra("share_content")
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        binding.ivBack.setOnClickListener(this)
        binding.layoutNickname.setOnClickListener(this)
        binding.layoutBgSetting.setOnClickListener(this)
        binding.rlKeywordSetting.setOnClickListener(this)
        binding.linBindWx.setOnClickListener(this)
        wxModel = ViewModelProvider(this)[QuestionBoxViewModel::class.java]
        // Letters already sent on to WeChat offer the unbinding; otherwise the code to bind with.
        wxModel.wxCodeData.observe(this) {
            // When wx_bind is 1 the unbind dialog opens, with a listener that toasts on success;
            // any other value opens the bind dialog with the fetched data.
            if (it.wx_bind == 1) BoxUnBindWxDialog(this, this, object : UnBindStatusListener {
                override fun success() = ToastUtils.showToast("解绑成功")
            }).show() else BindWxDialog(it).show()
        }
        // Each toggle sends its own field, with 1 when it is checked after the tap and 0
        // otherwise.
        switches.forEach { (button, field) ->
            button.setOnClickListener { modifySetting(field, if (button.isChecked) 1 else 0) }
        }
        // Fills the toggles from the server once the listeners are in place.
        querySetting()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.layout_nickname -> lifecycleScope.launch {
                // A null limit ends the collect without opening the dialog; otherwise the dialog
                // gets the limit and the nickname type, and its goModify opens the edit screen
                // with the current name.
                model.queryBoxUserModifyTimes()
                    .catchChatException { ToastUtils.showToast(it.description) }
                    .collect { limit ->
                        limit ?: return@collect
                        BoxModifyLimitTipDialogFragment.Builder.with(this@BoxAnonymousSettingActivity)
                            .setListener(object : BoxModifyLimitTipDialogFragment.Listener {
                                override fun goModify(modifyType: Int) = startActivityForResult(
                                    Intent(this@BoxAnonymousSettingActivity, BoxAnonymousModifyNicknameActivity::class.java)
                                        .putExtra("name", binding.tvUserName.text.toString()),
                                    BoxAnonymousModifyNicknameActivity.MODIFY_NAME_REQUEST_CODE
                                )
                            }).show(limit, ValueConstant.MODIFY_TYPE_NICKNAME)
                    }
            }
            R.id.layout_bg_setting -> BoxAnonymousBgSettingActivity.start(this, shareContent)
            R.id.rl_keyword_setting -> BlockWordActivity.start(this)
            // Asks for the binding state with an empty JSON body; the answer arrives through the
            // wxCodeData observer set up in onCreate.
            R.id.lin_bind_wx -> wxModel.getWxCodeData(NetUtil.getObject(JSONObject()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val name = data?.getStringExtra("name")
        // Other request codes, cancelled results and results without a name are ignored.
        if (requestCode != BoxAnonymousModifyNicknameActivity.MODIFY_NAME_REQUEST_CODE || resultCode != RESULT_OK || name == null) return
        lifecycleScope.launch {
            // The new name is sent with "" as the second argument, and the label changes only when
            // the call returns true.
            model.modifyBoxUserInfo(name, "")
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect { if (it) binding.tvUserName.text = name }
        }
    }

    /**
     * values must stay in the same order as switches, because entry i drives toggle i; for example
     * allow_iphone = 1 checks tbPhoneFindOpen.
     */
    private fun showSetting(bean: BoxPrivacySettingBean) {
        val values = listOf(bean.allow_appId, bean.allow_iphone, bean.allow_nickname, bean.read_tag, bean.allow_send_letter, bean.protection_mode)
        switches.forEachIndexed { i, (button, _) -> button.isChecked = values[i] == 1 }
    }

    private fun querySetting() {
        lifecycleScope.launch {
            model.querySetting()
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect { it?.let { bean -> showSetting(bean) } }
        }
    }

    /**
     * On success the returned bean redraws every toggle; a chat exception toasts and then reloads
     * the settings, so the tapped toggle goes back to the server's value.
     */
    private fun modifySetting(field: String, value: Int) {
        lifecycleScope.launch {
            model.modifySetting(field, value)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                    querySetting()
                }
                .collect { it?.let { bean -> showSetting(bean) } }
        }
    }
}
