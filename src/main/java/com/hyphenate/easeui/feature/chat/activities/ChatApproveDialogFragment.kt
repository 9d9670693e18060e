/*
 * A dialog with close, approve and cancel actions. Approving asks ChatApproveDialogViewModel to
 * edit the video status for the stored room key, and a true result notifies the registered
 * listener and closes the dialog. Builder carries the room key into the fragment arguments and
 * shows the dialog through the activity's fragment manager. initData creates the view model and
 * initListener routes the three views to onClick, so both must run before any tap. Errors are
 * logged and shown as a toast, and the dialog stays open.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.databinding.DialogChatApproveBinding
import com.hyphenate.easeui.viewmodel.messages.ChatApproveDialogViewModel
import com.hyphenate.util.EMLog
import com.xuexiang.xui.utils.XToastUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 发起端发起同意
 */
class ChatApproveDialogFragment : EaseBaseDialogFragment<DialogChatApproveBinding>(),
    View.OnClickListener {
    /**
     * This is assigned in initData, and reading it earlier throws, so onClick relies on initData
     * having run first.
     */
    private lateinit var model: ChatApproveDialogViewModel

    /**
     * Set by Builder.build as an argument, so a recreated fragment keeps it; empty unless built
     * through Builder.
     */
    private val roomKey get() = arguments?.getString("roomKey") ?: ""

    fun setOnApproveSuccessListener(listener: OnApproveSuccessListener) {
        mOnApproveSuccessListener = listener
    }

    /**
     * The listener is held only in memory, not in the arguments, so a recreated dialog has no
     * listener until one is set again.
     */
    var mOnApproveSuccessListener: OnApproveSuccessListener? = null


    interface OnApproveSuccessListener {
        // 同意成功
        fun onApproveSuccess()
    }


    open class Builder(private val context: AppCompatActivity) {
        /**
         * The key stays empty unless setRoomKey is called, and build passes it through unchanged.
         */
        private var roomKey: String = ""

        fun setRoomKey(roomKey: String): Builder {
            this.roomKey = roomKey
            return this
        }


        /**
         * Copies the room key into the arguments of the fragment returned by getFragment, which
         * subclasses can override.
         */
        fun build(): ChatApproveDialogFragment {
            val fragment = getFragment()
            fragment.apply {
                arguments = Bundle().apply { putString("roomKey", this@Builder.roomKey) }
            }
            return fragment
        }

        protected open fun getFragment(): ChatApproveDialogFragment {
            return ChatApproveDialogFragment()
        }


        /**
         * Each call builds a fresh fragment and shows it with a fade transition and a null tag,
         * through a path that tolerates state loss.
         */
        fun show(): ChatApproveDialogFragment {
            val fragment = build()
            val ft = context.supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(ft, null)
            return fragment
        }

    }

    override fun getViewBinding(inflater: LayoutInflater): DialogChatApproveBinding? {
        return DialogChatApproveBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        // The view model is scoped to this fragment, so it lives as long as the dialog does.
        model = ViewModelProvider(this)[ChatApproveDialogViewModel::class.java]
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            loginDialogClose.setOnClickListener(this@ChatApproveDialogFragment)
            llApproveArea.setOnClickListener(this@ChatApproveDialogFragment)
            llCancelArea.setOnClickListener(this@ChatApproveDialogFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_dialog_close -> {
                dismiss()
            }

            R.id.ll_approve_area -> {
                // stateIn starts with null and keeps sharing for 5000 ms after the last collector
                // leaves. The collector ignores null and false, so only a true result from
                // editVideoStatus fires the listener and closes the dialog.
                lifecycleScope.launch {
                    model.editVideoStatus(roomKey)
                        .catchChatException { error ->
                            EMLog.i(
                                "ChatApproveDialogFragment:editVideoStatus",
                                error.description
                            )
                            XToastUtils.toast(error.description)
                        }
                        .stateIn(
                            lifecycleScope,
                            SharingStarted.WhileSubscribed(5000),
                            null
                        )
                        .collect {
                            if (it == true) {
                                mOnApproveSuccessListener?.onApproveSuccess()
                                dismissAllowingStateLoss()
                            }
                        }
                }
            }

            R.id.ll_cancel_area -> {
                // Close uses plain dismiss, while cancel and success use dismissAllowingStateLoss,
                // which does not throw once the state has been saved.
                dismissAllowingStateLoss()
            }


        }

    }
}
