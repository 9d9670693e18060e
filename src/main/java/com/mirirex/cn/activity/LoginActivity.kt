/*
 * Hosts the login-related screens in fl_fragment, choosing one from the "loginType" extra that
 * startAction sets. LOGINACCOUNT, which is also the default, and IMPROVE_ACCOUNT each show a
 * LoginFragment built with that type. Any other value falls through to a check of the current
 * EaseChatHelper user, which either opens another activity or shows the profile-completion
 * fragment. The activity finishes when a String arrives on CLOSE_EVENT or when an event arrives on
 * a key built from the message-update event. The back button pops the fragment back stack before
 * leaving.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.LoginActivityBinding
import com.mirirex.cn.fragments.LoginFragment
import com.mirirex.cn.fragments.ProfileCompleteEditorFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.StatusBarUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent

class LoginActivity: BaseInitActivity<LoginActivityBinding>() {
    companion object {
        /**
         * These are the values of the "loginType" extra that initView switches on.
         */
        const val LOGINACCOUNT = 0
        const val EDITACCOUNT = 1
        const val IMPROVE_ACCOUNT = 2

        /**
         * Any post of a String on this key finishes the activity, as registered in initEventBus.
         */
        const val CLOSE_EVENT = "login_activity_close_event"

        const val OPEN_EVENT = "login_activity_open_event"

        fun startAction(context: Context,loginType: Int, register: Boolean) {
            Log.e("步骤", "startAction被调用了")
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("loginType", loginType)
            intent.putExtra("register", register)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): LoginActivityBinding {
        return LoginActivityBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the extra is missing, the screen falls back to the plain login fragment.
        val loginType = intent.getIntExtra("loginType", LOGINACCOUNT)
        if (loginType == LOGINACCOUNT) {
            //登录
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, LoginFragment.Bulder(LOGINACCOUNT).build())
                .commit()
            // The early returns stop the two fragment cases from reaching the current-user branch
            // below.
            return
        }
        if (loginType == IMPROVE_ACCOUNT) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, LoginFragment.Bulder(IMPROVE_ACCOUNT).build())
                .commit()
            return
        }
        //当前登录的用户
        val user = EaseChatHelper.getInstance().currentUser
        // This branch is reached with EDITACCOUNT or any unknown type. If the current user is
        // null, nothing is shown and fl_fragment stays empty.
        if (user != null) {
            val register = user.register
            // A register value of null or 1 launches ProfileEditorTwoActivity and leaves this
            // activity open, while only a value of exactly 0 shows ProfileCompleteEditorFragment
            // here.
            if (register == null || register != 0) {
                ProfileEditorTwoActivity.startToProfileEditorTwoActivity(this)
            }else{
                val show = ProfileCompleteEditorFragment.Builder().build()
                supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, show).commit()
            }
        }
    }

    override fun setActivityTheme() {
        //沉浸 fitSystem
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
    }

    private fun initEventBus() {
        ChatUIKitFlowBus.with<String>(LoginActivity.CLOSE_EVENT).register(this) {
            this@LoginActivity.finish()
        }
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app")
            .register(this) {
                finish()
            }
    }

    override fun onBackPressed() {
        //拦截返回事件
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
