/*
 * A bottom sheet shown after a signal is sent, whose visible buttons depend on whether this was
 * the first send. The Builder puts a single FirstTime flag into the fragment arguments, and
 * initView reads it to choose the buttons. Both personal buttons open EnhanceSignalListActivity.
 * The no-tips button stores enhance_never_show_tips as true in the chat data model. Every button
 * then dismisses the sheet.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.activity.EnhanceSignalListActivity
import com.mirirex.cn.databinding.DialogSendMessageSuccessBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

class SendSignalFinishTips : ChatUIKitBaseSheetFragmentDialog<DialogSendMessageSuccessBinding>(),
    View.OnClickListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSendMessageSuccessBinding {
        return DialogSendMessageSuccessBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        super.initView()
        // When FirstTime is true, only goPersonalBtn1 is shown. When it is false, which is also
        // the default if the key is absent, goPersonalBtn1 is hidden and goNoTipsBtn and
        // goPersonalBtn2 are shown. If arguments are null, the layout's visibility stays
        // unchanged.
        arguments?.run {
            val isFirstTime = getBoolean("FirstTime")
            binding?.goNoTipsBtn?.isGone = isFirstTime
            binding?.goPersonalBtn2?.isGone = isFirstTime
            binding?.goPersonalBtn1?.isGone = !isFirstTime
        }
        binding?.goPersonalBtn1?.setOnClickListener(this)
        binding?.goPersonalBtn2?.setOnClickListener(this)
        binding?.goNoTipsBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
            when (v?.id) {
            R.id.go_no_tips_btn -> {
                EaseChatHelper.getInstance().getDataModel().putBoolean("enhance_never_show_tips", true)
                dismissAllowingStateLoss()
            }

            // Both personal buttons act the same. When arguments are set, initView shows exactly
            // one of them.
            R.id.go_personal_btn1, R.id.go_personal_btn2 -> {
                EnhanceSignalListActivity.start(requireContext())
                dismissAllowingStateLoss()
            }


        }
    }

    open class Builder(private val context: AppCompatActivity) {
        /**
         * build passes this to the fragment as its arguments, so the flag survives fragment
         * recreation.
         */
        var bundle: Bundle = Bundle()
        fun setFirstTimeSend(isFirstTime:Boolean):Builder{
            bundle.putBoolean("FirstTime",isFirstTime)
            return this
        }
        protected open fun getFragment(): SendSignalFinishTips {
            return SendSignalFinishTips()
        }

        fun build(): SendSignalFinishTips {
            val fragment = getFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun show(): SendSignalFinishTips {
            val tips = build()
            context
                .supportFragmentManager
                .beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    add(tips, "SendSignalFinishTips1")
                    commitAllowingStateLoss()
                }
            return tips
        }
    }
}
