/*
 * Shows a non-draggable bottom sheet that closes when its know area is tapped. initView registers
 * the fragment as the click listener, and onClick dismisses the sheet for that view. Builder
 * creates the fragment and adds it to the activity's fragment manager with a fade transition,
 * committing even if the activity's state has already been saved.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.databinding.DialogChatLikeSuccessBinding

class ChatLikeSuccessDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogChatLikeSuccessBinding>(),
    View.OnClickListener {


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogChatLikeSuccessBinding {
        return DialogChatLikeSuccessBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            llKnowArea.setOnClickListener(this@ChatLikeSuccessDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The id is read from the binding at click time rather than from a constant, so it
            // matches whatever id the layout gives the know area.
            binding?.llKnowArea?.id -> {
                dismiss()
            }
        }
    }

    override fun isDraggable(): Boolean = false

    open class Builder(private val context: AppCompatActivity) {

        fun build(): ChatLikeSuccessDialogFragment {
            return getFragment()
        }

        /**
         * Both build and show create the fragment only through this method, so a Builder subclass
         * can return a subclass of the dialog.
         */
        protected open fun getFragment(): ChatLikeSuccessDialogFragment {
            return ChatLikeSuccessDialogFragment()
        }

        fun show(): ChatLikeSuccessDialogFragment {
            val dialog = build()
            context.supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(
                    dialog,
                    "ChatLikeDialogFragment"
                )
                // commitAllowingStateLoss lets the dialog be added after the activity has saved
                // its state, at the cost of losing the transaction if that state is restored.
                commitAllowingStateLoss()
            }
            return dialog
        }
    }

    companion object
}
