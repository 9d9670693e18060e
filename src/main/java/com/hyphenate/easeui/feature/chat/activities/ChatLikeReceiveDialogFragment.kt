/*
 * Shows a non-draggable bottom sheet whose hint text is drawn in two colors: the first two
 * characters in one color and the rest in another. The base sheet class calls getViewBinding to
 * inflate the layout and then initView, which sets the colored hint and the tap listener. Builder
 * creates the fragment and adds it to the activity's fragment manager under a fixed tag with a
 * fade transition.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.databinding.DialogChatLikeReceiveBinding

class ChatLikeReceiveDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogChatLikeReceiveBinding>(),
    View.OnClickListener {


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogChatLikeReceiveBinding {
        return DialogChatLikeReceiveBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            llKnowArea.setOnClickListener(this@ChatLikeReceiveDialogFragment)
            // 设置提示文本
            val text = context?.getString(R.string.dialog_chat_like_receive_hint_after_text)
            // The span ranges use end-exclusive indices. For a six-character hint, the first span
            // covers indices 0 and 1, and the second covers 2 through 5, ending at 6.
            val spannableString = SpannableString(text)
            val color1 = Color.parseColor("#5C5C5C")
            val color2 = Color.parseColor("#2F93FC")
            spannableString.setSpan(ForegroundColorSpan(color1), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second span needs the string's length, so it is applied only when the resource
            // string resolved.
            if (text != null) {
                spannableString.setSpan(ForegroundColorSpan(color2), 2, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvHint.text = spannableString
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_know -> {
            }
        }
    }

    /**
     * Reports to the base sheet class that this dialog is not draggable.
     */
    override fun isDraggable(): Boolean = false

    open class Builder(private val context: AppCompatActivity) {

        fun build(): ChatLikeReceiveDialogFragment {
            return getFragment()
        }

        /**
         * This is the one place an instance is created, and both build and show go through it, so
         * a Builder subclass can override it to supply a subclass of the dialog.
         */
        protected open fun getFragment(): ChatLikeReceiveDialogFragment {
            return ChatLikeReceiveDialogFragment()
        }

        /**
         * Returns the same instance that was added, so the caller can keep a reference to it, for
         * example to dismiss it later.
         */
        fun show(): ChatLikeReceiveDialogFragment {
            val dialog = build()
            context.supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(
                    dialog,
                    "ChatLikeDialogFragment"
                )
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state. The cost is that the transaction can be lost if that state is
                // later restored.
                commitAllowingStateLoss()
            }
            return dialog
        }
    }

    companion object
}
