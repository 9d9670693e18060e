/*
 * A bottom-anchored dialog that shows a notice about sending messages, with the current user's
 * avatar on the left and the target user's avatar on the right. The nested Builder creates the
 * fragment, sets its userId and commits it through the host activity's fragment manager; initData
 * then uses that userId to load the peer's profile. On the first display ever, a three-second
 * countdown runs before the acknowledge area appears; later displays show that area at once. Both
 * buttons dismiss the dialog, and the no-more-hint button also stores an ignore flag in
 * CurrentUserPreferences.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.databinding.DialogSendMessageNoteBinding
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.hyphenate.easeui.viewmodel.user.ChatUIKitUserViewModel
import com.hyphenate.util.EMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChatSendMessageNoteDialogFragment : EaseBaseDialogFragment<DialogSendMessageNoteBinding>(), View.OnClickListener {
    private lateinit var model: ChatUIKitUserViewModel
    /**
     * Set only by Builder.show. It is not stored in the fragment's arguments, so a fragment that
     * the system recreates keeps the default.
     */
    private var userId = ""
    /**
     * The countdown runs in its own Main-dispatcher scope rather than in lifecycleScope, so this
     * handle is the only reference to it.
     */
    private var countdownJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Styling happens in onStart because the dialog window exists by then. It uses full screen
        // width, 0.7 dim behind the dialog and a transparent background so the layout's own shape
        // shows.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.7f
            val displayMetrics = resources.displayMetrics
            params.width = (displayMetrics.widthPixels)
            attributes = params
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogSendMessageNoteBinding? =
        DialogSendMessageNoteBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        binding?.apply {
            llKnow.setOnClickListener(this@ChatSendMessageNoteDialogFragment)
            llNoMoreHint.setOnClickListener(this@ChatSendMessageNoteDialogFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The flag is cleared as soon as the countdown starts, so closing the dialog early still
        // counts as the first display.
        if (CurrentUserPreferences.isFirstShowSendMessageNote()) {
            startCountdown()
            CurrentUserPreferences.saveFirstShowSendMessageNote(false)
        } else {
            binding!!.llHintArea.visibility = View.GONE
            binding!!.llKnowArea.visibility = View.VISIBLE
        }

    }
    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[ChatUIKitUserViewModel::class.java]
        CurrentUserPreferences.getUserInfo()?.let {
            binding!!.ivLeftUserAvatar.load(it.header)
        }
        // Errors are logged and swallowed. stateIn starts with null, which the let skips, so the
        // right avatar only loads once a profile arrives. WhileSubscribed(5000) keeps the upstream
        // alive for 5 s after collection stops.
        lifecycleScope.launch {
            model.getUserProfile(userId)
                .catchChatException {
                    EMLog.i("ChatSendMessageNoteDialogFragment:getUserProfile", it.description)
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(5000),
                    null
                )
                .collect {
                    it?.let { binding!!.ivRightUserAvatar.load(it.avatar) }
                }
        }
    }

    private fun startCountdown() {
        // The label reads 3S, 2S and 1S, one second each. After about 3 s the hint area is hidden
        // and the acknowledge area is shown, matching what later displays show immediately.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            // 从3到1倒计时，每次递减1秒
            for (i in 3 downTo 1) {
                binding?.tvCountDown?.text = "${i}S"
                delay(1000L)
            }
            binding!!.llHintArea.visibility = View.GONE
            binding!!.llKnowArea.visibility =  View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ll_know -> {
                dismissAllowingStateLoss()
            }
            R.id.ll_no_more_hint -> {
                // Only this button records the ignore preference; ll_know just closes.
                CurrentUserPreferences.saveIgnoreSendMessageNote(true)
                dismissAllowingStateLoss()
            }
        }
    }

    class Builder(private val context: Context) {

        companion object {
            fun with(activity: AppCompatActivity): Builder = Builder(activity)

            fun with(activity: FragmentActivity): Builder = Builder(activity)
        }

        fun build(): ChatSendMessageNoteDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): ChatSendMessageNoteDialogFragment {
            return ChatSendMessageNoteDialogFragment()
        }

        fun show(userId: String): ChatSendMessageNoteDialogFragment {
            val dialog = build().apply {
                this.userId = userId
            }
            // AppCompatActivity extends FragmentActivity, so both branches yield the same kind of
            // manager. Any other Context throws before anything is shown.
            val transaction: FragmentTransaction? = when(context) {
                is AppCompatActivity ->
                    context.supportFragmentManager.beginTransaction()
                is FragmentActivity ->
                    context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Commits with a fade transition and a null tag, even if the activity's state has
            // already been saved.
            dialog.showAllowingStateLoss(transaction, null)
            return dialog
        }
    }
}
