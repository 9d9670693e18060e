/*
 * Collects a WeChat account and a link in a bottom-anchored dialog, lets each field be filled from
 * the clipboard, and submits both through PersonalViewModel.createWorkPost. Every click goes
 * through the one onClick, which checks both fields, runs the request in lifecycleScope with a
 * loading indicator around it, and closes the dialog only on a true result. The nested Builder
 * takes an activity context, picks its fragment manager and shows the dialog with a fade
 * transition.
 */
package com.mirirex.cn.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogRecruitmentPlanSignUpBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xuexiang.xui.utils.KeyboardUtils

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RecruitmentPlanSignUpDialogFragment : EaseBaseDialogFragment<DialogRecruitmentPlanSignUpBinding>(),
    View.OnClickListener {
    private var listener: Listener? = null
    override fun getViewBinding(inflater: LayoutInflater): DialogRecruitmentPlanSignUpBinding {
        return DialogRecruitmentPlanSignUpBinding.inflate(inflater)
    }
    private lateinit var model: PersonalViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and is set before the view is inflated, so the
        // lateinit field is ready before any click handler can reach it.
        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The window exists by onStart. The transparent background lets the layout's own shape show
     * through. The width is the full screen width in pixels, for example 1080 on a 1080-pixel-wide
     * display, with the window pinned to the bottom and the area behind it dimmed to 0.7.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.7f
            params.width = resources.displayMetrics.widthPixels
            // Assigning attributes back is what makes the window apply the changed params.
            attributes = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvPasteWechatAccount.setOnClickListener(this@RecruitmentPlanSignUpDialogFragment)
            tvPasteLink.setOnClickListener(this@RecruitmentPlanSignUpDialogFragment)
            tvSignUp.setOnClickListener(this@RecruitmentPlanSignUpDialogFragment)
            // Focus starts in the account field, which is also the first field the sign-up check
            // reads.
            etWechatAccount.requestFocus()
        }
    }

    /**
     * Both fields lose focus and the keyboard is hidden before super.onDismiss runs; binding is
     * read with ?. because it may be null here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding?.etWechatAccount?.clearFocus()
        binding?.etLink?.clearFocus()
        KeyboardUtils.hideSoftInput(binding?.etWechatAccount)
        KeyboardUtils.hideSoftInput(binding?.etLink)
        super.onDismiss(dialog)
    }

    /**
     * Dispatches on the view id; a null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_paste_wechat_account -> pasteWechatFromClipboard()
            R.id.tv_paste_link -> pasteLinkFromClipboard()
            R.id.tv_sign_up -> {
                val wechatAccount = binding?.etWechatAccount?.text?.toString()
                val link = binding?.etLink?.text?.toString()
                // TextUtils.isEmpty treats null and "" alike, so a null binding also stops here
                // with the account message; the account is always checked before the link.
                if (TextUtils.isEmpty(wechatAccount)) {
                    ToastUtils.showToast(R.string.error_wechat_account_empty)
                    return
                }
                if (TextUtils.isEmpty(link)) {
                    ToastUtils.showToast(R.string.error_work_link_empty)
                    return
                }
                // Hides a tip left over from an earlier failed attempt before the new request.
                binding!!.tvErrorTip.visibility = View.INVISIBLE
                lifecycleScope.launch {
                    // The !! cannot throw, because the checks above return on null. onStart shows
                    // the loading indicator before the request starts, and onCompletion hides it
                    // when the flow ends, whether normally or with an error.
                    model.createWorkPost(wechatAccount!!, link!!)
                        .onStart { showLoading(false) }
                        .onCompletion { dismissLoading() }
                        .catchChatException { exception ->
                            if (exception.errorCode == 30011) {
                                binding!!.tvErrorTip.visibility = View.VISIBLE
                            } else {
                                ToastUtils.showToast(exception.description)
                            }
                        }.collect {
                            // Only an exact true closes the dialog; false or null leaves it open
                            // with no message. dismissAllowingStateLoss still works if the result
                            // arrives after the activity has saved its state.
                            if (it == true) {
                                ToastUtils.showToast(R.string.sign_up_success)
                                dismissAllowingStateLoss()
                            }
                        }
                }


            }
        }
    }

    /**
     * Puts the first item of the primary clip into the account field and moves the cursor to its
     * end. For example, clip text abc sets the field to abc with the selection at 3. No clip, an
     * item with no text, or empty text all show the same empty-paste toast.
     */
    private fun pasteWechatFromClipboard() {
        val cm: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //是否有输入值
        if (cm.hasPrimaryClip()) {
            val copyContent = cm.primaryClip?.getItemAt(0)?.text?.toString()
            if (copyContent.isNullOrEmpty()) {
                ToastUtils.showToast(R.string.paste_content_empty)
                return
            }
            binding?.etWechatAccount?.setText(copyContent)
            binding?.etWechatAccount?.setSelection(copyContent.length)
        } else {
            ToastUtils.showToast(R.string.paste_content_empty)
        }
    }

    /**
     * Works the same way as pasteWechatFromClipboard, but writes into the link field.
     */
    private fun pasteLinkFromClipboard() {
        val cm: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //是否有输入值
        if (cm.hasPrimaryClip()) {
            val copyContent = cm.primaryClip?.getItemAt(0)?.text?.toString()
            if (copyContent.isNullOrEmpty()) {
                ToastUtils.showToast(R.string.paste_content_empty)
                return
            }
            binding?.etLink?.setText(copyContent)
            binding?.etLink?.setSelection(copyContent.length)
        } else {
            ToastUtils.showToast(R.string.paste_content_empty)
        }
    }

    interface Listener {
    }

    /**
     * The listener is copied onto the fragment only in show, so a fragment obtained from build
     * alone does not have it.
     */
    class Builder(private val context: Context) {
        private var listener: Listener? = null
        fun setListener(listener: Listener) = apply {
            this.listener = listener
        }

        fun build(): RecruitmentPlanSignUpDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): RecruitmentPlanSignUpDialogFragment {
            return RecruitmentPlanSignUpDialogFragment()
        }

        fun show(): RecruitmentPlanSignUpDialogFragment {
            val dialog = build()
            dialog.listener = listener
            val manager: FragmentManager
            // AppCompatActivity is itself a FragmentActivity, so both branches return the same
            // supportFragmentManager; any other Context, such as an application context, throws
            // IllegalArgumentException.
            manager = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager
                }
                is FragmentActivity -> {
                    context.supportFragmentManager
                }
                else -> {
                    throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
                }
            }
            val transaction = manager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fade transition travels with the transaction into showAllowingStateLoss; the tag
            // is null, so the fragment manager cannot look the dialog up by tag.
            dialog.showAllowingStateLoss(transaction, null)
            return dialog
        }

        /**
         * Both with overloads only wrap the activity in a Builder, so callers can start from
         * either activity type.
         */
        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }

    }
}
