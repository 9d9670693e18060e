/*
 * Shows an ad prompt as a sheet built on the chat UI kit's base sheet dialog. It inflates its own
 * binding and handles the look-ad button in onClick, which notifies an optional listener and then
 * dismisses. The nested Builder creates an MBTiAdDialogFragment and shows it with a fade
 * transaction.
 */
package com.mirirex.cn.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogMbtiadBinding
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

class GesTestAdDialog : ChatUIKitBaseSheetFragmentDialog<DialogMbtiadBinding>(), View.OnClickListener {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogMbtiadBinding? {
        return DialogMbtiadBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // binding is nullable here, so the click handler is attached only when a binding exists.
        binding?.llLookAd?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_look_ad -> {
                // If no listener is set, the ?. call skips the callback and the tap only dismisses
                // the sheet.
                mOnLookAdListener?.onLookAdSuccess()
                dismiss()
            }
        }
    }

    private var mOnLookAdListener: MBTiAdDialogFragment.OnLookAdListener? = null

    open class Builder internal constructor(private val context: AppCompatActivity) {
        /**
         * 构建MBTiAdDialogFragment
         */
        fun build(): MBTiAdDialogFragment {
            val fragment = getFragment()
            return fragment
        }

        /**
         * 构建MBTiAdDialogFragment
         */
        protected open fun getFragment(): MBTiAdDialogFragment {
            // 创建一个dialogFragment实例
            val dialogFragment = MBTiAdDialogFragment()
            return dialogFragment
        }

        /**
         * 对话框显示
         */
        fun show(): MBTiAdDialogFragment {
            val dialogFragment = build()
            val ft: FragmentTransaction = context.supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.add(dialogFragment, "MBTiAdDialogFragment")
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, but the dialog may then be lost if that state is restored.
            ft.commitAllowingStateLoss()
            return dialogFragment
        }
    }
}
