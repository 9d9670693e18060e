/*
 * Shows a full-width tip at the bottom of the screen about unlocking replies. It places the
 * current user's avatar on the left and the chosen user's avatar on the right.
 * Builder.show(userId) must store the userId on the fragment before the transaction commits,
 * because initData later fetches that user's profile through ChatUIKitUserViewModel. The cost and
 * open-VIP buttons are forwarded to a Listener supplied through the Builder.
 */
package com.hyphenate.easeui.feature.chat.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.databinding.DialogMessageReplyLimitUnlockTipBinding
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.hyphenate.easeui.viewmodel.user.ChatUIKitUserViewModel
import com.hyphenate.util.EMLog
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MessageReplyLimitUnlockTipDialogFragment : EaseBaseDialogFragment<DialogMessageReplyLimitUnlockTipBinding>(),
    View.OnClickListener {

    private var listener: Listener? = null
    private lateinit var model: ChatUIKitUserViewModel
    /**
     * Holds an empty string until Builder.show assigns it. initData queries the profile with
     * whatever value the field holds at that moment.
     */
    private var userId = ""

    override fun getViewBinding(inflater: LayoutInflater): DialogMessageReplyLimitUnlockTipBinding {
        return DialogMessageReplyLimitUnlockTipBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = this.attributes
            // Pins the sheet to the bottom edge at the full screen width, with no side margin.
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.7f
            params.width = resources.displayMetrics.widthPixels
            attributes = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvCost.setOnClickListener(this@MessageReplyLimitUnlockTipDialogFragment)
            tvOpenVip.setOnClickListener(this@MessageReplyLimitUnlockTipDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // The ViewModel is scoped to this fragment, so it is created anew for each dialog
        // instance.
        model = ViewModelProvider(this)[ChatUIKitUserViewModel::class.java]
        // Left avatar: the stored current-user info. If getUserInfo returns null, that avatar is
        // left unloaded.
        CurrentUserPreferences.getUserInfo()?.let {
            binding!!.ivLeftUserAvatar.load(it.header)
        }
        lifecycleScope.launch {
            // Profile errors are only logged with their description. The stateIn flow starts with
            // null, which the collector skips, so the right avatar loads only once a profile
            // arrives. WhileSubscribed(5000) keeps the upstream running while this collector is
            // active and stops it 5 seconds after collection ends.
            val stateFlow = model.getUserProfile(userId).catchChatException { error ->
                EMLog.i("MessageReplyLimitUnlockTipDialogFragment:getUserProfile", error.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), initialValue = null)
            stateFlow.collect {
                it?.let {
                    binding!!.ivRightUserAvatar.load(it.avatar)
                }
            }
        }
    }

    /**
     * Unlike the clear-history dialog, a click with no listener set does nothing and leaves the
     * dialog open. Dismissal happens only inside the listener?.let blocks.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_open_vip -> listener?.let {
                it.openVip()
                dismissAllowingStateLoss()
            }

            R.id.tv_cost -> listener?.let {
                it.onCost()
                dismissAllowingStateLoss()
            }
        }
    }

    class Builder(private val context: Context) {
        private var listener: Listener? = null

        companion object {
            fun with(activity: AppCompatActivity): Builder = Builder(activity)

            fun with(activity: FragmentActivity): Builder = Builder(activity)
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): MessageReplyLimitUnlockTipDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): MessageReplyLimitUnlockTipDialogFragment {
            return MessageReplyLimitUnlockTipDialogFragment()
        }

        /**
         * userId and listener are both set before the commit, so they are in place when the
         * fragment's initialization runs. A context that is not a FragmentActivity throws
         * IllegalArgumentException.
         */
        fun show(userId: String): MessageReplyLimitUnlockTipDialogFragment {
            val fragment = build()
            fragment.userId = userId
            fragment.listener = listener
            val transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }
    }

    /**
     * openVip is bound to tv_open_vip and onCost to tv_cost. Each is called just before the dialog
     * dismisses itself.
     */
    interface Listener {
        fun openVip()
        fun onCost()
    }
}
