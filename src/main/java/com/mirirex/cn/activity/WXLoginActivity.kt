/*
 * A WeChat sign-in screen: the user must tick the protocol box before the WeChat button sends an
 * auth request tagged with a random state. The response comes back through ChatUIKitFlowBus and is
 * accepted only if its state matches the stored one. A good code is exchanged through the view
 * model, and the resulting user is saved. The screen then either opens phone binding or broadcasts
 * the app-login event, and closes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityWxLoginBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.WXLoginViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.security.SecureRandom

class WXLoginActivity : BaseInitActivity<ActivityWxLoginBinding>() {

    private lateinit var model: WXLoginViewModel
    /**
     * Starts false, so WeChat login stays blocked until the checkbox has been tapped an odd number
     * of times.
     */
    private var hasCheckProtocol = false
    /**
     * State of the outstanding WeChat request. Null means none is pending, and any callback
     * arriving then is ignored.
     */
    private var wxLoginState: String? = null

    companion object {
        const val TAG = "WXLoginActivity"
        /**
         * The callback listener subscribes under this key, so whatever posts a SendAuth.Resp must
         * use the same string.
         */
        const val WX_LOGIN_EVENT = "wx_login_event"
        const val WX_LOGIN_SUCCESS = "wx_login_success"

        fun startAction(context: Context) {
            val intent = Intent(context, WXLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWxLoginBinding {
        return ActivityWxLoginBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        model = ViewModelProvider(this)[WXLoginViewModel::class.java]

        initClickListeners()
        setBtnView()
    }

    private fun initEventBus() {
        // 监听微信登录回调
        ChatUIKitFlowBus.with<SendAuth.Resp>(WX_LOGIN_EVENT)
            .register(this) { resp ->
                Log.d(TAG, "onResp: ${resp.code}")
                handleWXLoginResult(resp)
            }

        // 监听应用用户登录成功事件
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app")
            .register(this) {
                // This fires for any app login, including the event this screen posts itself after
                // a successful exchange.
                finish()
            }
    }

    private fun handleWXLoginResult(resp: SendAuth.Resp) {
        val expectedState = wxLoginState
        // For example, if the stored state is "ab…" and the response carries a different one or
        // none, it is dropped with only a warning.
        if (expectedState == null || resp.state != expectedState) {
            Log.w(TAG, "WeChat login state mismatch")
            return
        }
        // Cleared before handling, so a second delivery of the same response fails the null check
        // above.
        wxLoginState = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = resp.code
                if (code != null) {
                    Log.d(TAG, "WeChat login success, code: $code")
                    performWXLogin(code)
                } else {
                    ToastUtils.showToast("登录失败")
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.showToast("用户取消")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.showToast("用户取消授权")
            }
            else -> {
                ToastUtils.showToast("微信授权失败")
            }
        }
    }

    private fun performWXLogin(code: String) {
        lifecycleScope.launch {
            showLoading(true)
            // Exchange errors surface only as a toast. stateIn starts with null, which the let
            // below skips, and keeps the upstream alive for 15 seconds after collection stops.
            model.wxLoginFromAppServer(code)
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException { e ->
                    ToastUtils.showToast(e.description)
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(15000L),
                    null
                )
                .collect { user ->
                    user?.let {
                        // If saving or routing throws, the toast shows the message and finish is
                        // skipped, so the user can retry.
                        try {
                            // 保存登录信息
                            EaseChatHelper.getInstance().setAppUser(user)
                            // The user is kept in the helper and persisted as Gson JSON for later
                            // sessions.
                            val json = Gson().toJson(user)
                            CurrentUserPreferences.saveUserInfo(json)
                            
                            // 检查是否需要绑定手机号
                            val currentUser = EaseChatHelper.getInstance().currentUser
                            // An empty phone number sends the user to binding. Otherwise,
                            // including when the helper has no current user, the app-login event
                            // is broadcast.
                            if (currentUser != null && currentUser.iphone!!.isEmpty()) {
                                BindPhoneActivity.start(this@WXLoginActivity)
                                // Posted sticky on both branches, so screens that subscribe later
                                // still receive it.
                                ChatUIKitFlowBus.withStick<String>("personal_event_update")
                                    .post(lifecycleScope, "personal_event_update")
                            } else {
                                // The key and the event name are the same string; the listener in
                                // initEventBus also reacts to it.
                                ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app")
                                    .post(lifecycleScope, ChatUIKitEvent(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app", ChatUIKitEvent.TYPE.MESSAGE))
                                ChatUIKitFlowBus.withStick<String>("personal_event_update")
                                    .post(lifecycleScope, "personal_event_update")
                            }
                            finish()
                        } catch (e: Exception) {
                            Log.e(TAG, "WeChat login error", e)
                            ToastUtils.showToast("登录失败: ${e.message}")
                        }
                    }
                }
        }
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            fitSystemForTheme = false,
            color = ContextCompat.getColor(this, R.color.transparent),
            isDarkText = !StatusBarUtil.isDarkModeEnabled()
        )
    }

    private fun initClickListeners() {
        // 关闭按钮
        binding.ivClose.setOnClickListener {
            finish()
        }
        // 微信登录按钮
        binding.llWechatLogin.setOnClickListener {
            // Without agreement, only the tip toast appears and no request is sent.
            if (checkProtocolAgreement()) {
                wxlogin()
            }
        }

        // 手机号登录按钮
        binding.btnMobileLogin.setOnClickListener {
            // Switches to account login and removes this screen from the back stack.
            LoginActivity.startAction(this, LoginActivity.LOGINACCOUNT, false)
            finish()
        }

        // 用户协议
        binding.tvUserProtocol.setOnClickListener {
            WebviewActivity.start(this, getString(R.string.title_user_protocol),"https://user-agreement.example")
        }

        // 隐私协议
        binding.tvPrivacyProtocol.setOnClickListener {
            WebviewActivity.start(this, getString(R.string.title_privacy_protocol),"https://privacy-policy.example")
        }

        // 协议复选框
        binding.cbProtocol.setOnClickListener {
            // Flips the flag on each tap and redraws the box to match.
            hasCheckProtocol = !hasCheckProtocol
            setBtnView()
        }
    }

    /**
     * Run once from initView, so the box first shows the unticked image.
     */
    private fun setBtnView() {
        if(hasCheckProtocol) {
            binding.cbProtocol.setBackgroundResource(R.drawable.ic_login_se)
        } else {
            binding.cbProtocol.setBackgroundResource(R.drawable.ic_login_se_not)
        }
    }

    private fun wxlogin() {
        // A fresh API instance is created on every tap; scope snsapi_userinfo asks for profile
        // access.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        //用于保持请求和回调的状态，授权请求后原样带回给第三方
        val state = generateWXLoginState()
        // The state is stored before sendReq, so a response that arrives quickly can still be
        // matched.
        wxLoginState = state
        req.state = state
        wxApi.sendReq(req)
    }

    private fun generateWXLoginState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        // Each of the 16 bytes becomes two lowercase hex digits (for example, -1 becomes "ff" and
        // 10 becomes "0a"), giving a 32-character string.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private fun checkProtocolAgreement(): Boolean {
        // Returns false and shows the tip whenever the box is unticked.
        if (!hasCheckProtocol) {
            ToastUtils.showToast(getString(R.string.protocol_check_tip))
            return false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default back handling, so the screen closes either way.
        finish()
    }
}
