/*
 * A dialog offers login choices. Its close view dismisses it, and its mobile-login view dismisses
 * it and opens LoginActivity. The open Builder creates the fragment through an overridable
 * getFragment, so a subclass can supply a different LoginDialogFragment. show then displays it
 * with a fade transition.
 */
package com.mirirex.cn.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogLoginBinding

class LoginDialogFragment : EaseBaseDialogFragment<DialogLoginBinding>(), View.OnClickListener {

    open class Builder(private val context: AppCompatActivity) {
        fun build(): LoginDialogFragment {
            return getFragment()
        }

        /**
         * Override point used by build; the default returns a plain LoginDialogFragment.
         */
        protected open fun getFragment(): LoginDialogFragment {
            return LoginDialogFragment()
        }

        fun show(): LoginDialogFragment {
            val loginDialogFragment = build()
            val transaction = context.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Hands the fade transaction to showAllowingStateLoss with no tag.
            loginDialogFragment.showAllowingStateLoss(transaction, null)
            return loginDialogFragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogLoginBinding? {
        return DialogLoginBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            loginDialogClose.setOnClickListener(this@LoginDialogFragment)
            wechatLoginBtn.setOnClickListener(this@LoginDialogFragment)
            mobileLoginBtn.setOnClickListener(this@LoginDialogFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_dialog_close -> {
                dismiss()
            }

            R.id.mobile_login_btn -> {
                dismiss()
                // mContext!! throws if the fragment has no context when the tap arrives; the
                // dialog is dismissed before the activity starts.
                LoginActivity.startAction(mContext!!, 0, false)
            }

            R.id.wechat_login_btn -> {
            }
        }
    }
}
