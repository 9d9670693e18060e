/*
 * Shows a sheet dialog whose single action view, llLookAd, reports onLookAdSuccess to an optional
 * listener and then dismisses the dialog. The nested Builder creates the fragment through an
 * overridable factory method and adds it to the activity's fragment manager under a fixed tag.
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

class MBTiAdDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogMbtiadBinding>(),
    View.OnClickListener {

    /**
     * The listener is optional, and when it is unset, tapping the action only dismisses. Because
     * show returns the fragment, the listener can be set after showing, as long as that happens
     * before the tap.
     */
    private var mOnLookAdListener: OnLookAdListener? = null

    fun setOnLookAdListener(listener: OnLookAdListener) {
        mOnLookAdListener = listener
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMbtiadBinding =
        DialogMbtiadBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        binding?.let { it.llLookAd.setOnClickListener(this) }
    }

    open class Builder(private val context: AppCompatActivity) {

        /**
         * build object
         *
         * @return MBTiAdDialogFragment
         */
        fun build(): MBTiAdDialogFragment {
            return getFragment()
        }


        /**
         * Get dialogFragment
         *
         * @return MBTiAdDialogFragment
         */
        protected open fun getFragment(): MBTiAdDialogFragment {
            return MBTiAdDialogFragment()
        }

        /**
         * show
         *
         * @return MBTiAdDialogFragment
         */
        fun show(): MBTiAdDialogFragment {
            val fragment = build()
            val transaction = context.supportFragmentManager
                .beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(fragment, "MBTiAdDialogFragment")
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // but the added dialog may then be lost when state is restored.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_look_ad -> {
                mOnLookAdListener?.onLookAdSuccess()
                dismiss()
            }
        }
    }

    interface OnLookAdListener {
        fun onLookAdSuccess()
    }
}
