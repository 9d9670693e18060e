/*
 * Shows a bottom sheet with the avatar or nickname change limits, and on confirm hands the modify
 * type back to a listener supplied by the caller. Builder.show creates the fragment through
 * newInstance, which packs the limit bean and the type into the arguments. onCreateView reads them
 * back into fields, so initData can fill the title and description from them. onClick checks the
 * remaining count for that type again before it calls the listener and dismisses.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.BoxUserModifyLimitBean
import com.mirirex.cn.databinding.DialogBoxModifyLimitTipBinding
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.ToastUtils

class BoxModifyLimitTipDialogFragment : EaseBaseDialogFragment<DialogBoxModifyLimitTipBinding>(), View.OnClickListener {

    private var limitBean: BoxUserModifyLimitBean? = null
    /**
     * A value of 1 selects the avatar branch in both initData and onClick, and any other value
     * selects the nickname branch.
     */
    private var modifyType = 1
    private var listener: Listener? = null

    companion object {
        /**
         * Stores the bean as Serializable under "object_bean" and the type under "type".
         * onCreateView reads these same keys, so a change to one side must be matched on the
         * other.
         */
        fun newInstance(limitBean: BoxUserModifyLimitBean, modifyType: Int): BoxModifyLimitTipDialogFragment {
            val fragment = BoxModifyLimitTipDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("object_bean", limitBean)
            bundle.putInt("type", modifyType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxModifyLimitTipBinding {
        return DialogBoxModifyLimitTipBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fields are read here, before super.onCreateView builds the view, so they are already
        // set when the binding is filled.
        limitBean = arguments?.getSerializable("object_bean") as BoxUserModifyLimitBean?
        modifyType = arguments?.getInt("type")!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The background is made transparent, and attributes is assigned back so the window
            // applies bottom gravity, 0.7 dim and the full screen width.
            it.window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes = attributes?.apply {
                    gravity = Gravity.BOTTOM
                    dimAmount = 0.7f
                    width = resources.displayMetrics.widthPixels
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.btnGo?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        binding?.let {
            if (limitBean != null) {

                val type: String
                val modify_times_format: Int
                // Example: modifyType 1 gives the avatar label with letter_header_update_num, and
                // modifyType 2 gives the nickname label with letter_nickname_update_num.
                if (1 == modifyType) {
                    type = getString(R.string.avatar)
                    modify_times_format = limitBean!!.letter_header_update_num
                } else {
                    type = getString(R.string.nickname)
                    modify_times_format = limitBean!!.letter_nickname_update_num
                }

                // The title is formatted from the bean's update_num and the label picked above.
                it.tvTitle.text = getString(R.string.modify_times_title_format, limitBean!!.update_num, type)

                val formatDesc = getString(R.string.limit_modify_times_format, modify_times_format)

                // The count is formatted into the text, then passed again with that text to
                // AppTextUtils, which produces what tvDesc shows.
                it.tvDesc.text = AppTextUtils.formatModifyTimesPerMonthDesc(formatDesc, modify_times_format)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_go) {
            // A remaining count of 0 or less, for example 0 avatar changes, shows the matching
            // toast and returns early, so the dialog stays open and the listener is not called.
            if (1 == modifyType) {
                if (limitBean!!.letter_header_update_num <= 0) {
                    ToastUtils.showToast(R.string.error_modify_avatar_times)
                    return
                }
            } else {
                if (limitBean!!.letter_nickname_update_num <= 0) {
                    ToastUtils.showToast(R.string.error_modify_nickname_times)
                    return
                }
            }

            // The dialog is dismissed only when a listener is set. With none, the button does
            // nothing after the count check.
            if (null != listener) {
                listener!!.goModify(modifyType)
                dismissAllowingStateLoss()
            }
        }
    }

    interface Listener {
        fun goModify(modifyType: Int)
    }

    /**
     * Keeps the listener until show attaches it to the fragment built by newInstance.
     */
    class Builder(private val context: Context) {

        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BoxModifyLimitTipDialogFragment {
            return fragment
        }

        protected val fragment: BoxModifyLimitTipDialogFragment
            get() = BoxModifyLimitTipDialogFragment()

        /**
         * The context decides which supportFragmentManager opens the transaction, and any other
         * context throws IllegalArgumentException. The transaction gets a fade transition and goes
         * to showAllowingStateLoss with no tag.
         */
        fun show(limitBean: BoxUserModifyLimitBean, modifyType: Int): BoxModifyLimitTipDialogFragment {
            val dialogFragment = BoxModifyLimitTipDialogFragment.newInstance(limitBean, modifyType)
            dialogFragment.listener = listener
            val fragmentTransaction: FragmentTransaction
            if (context is AppCompatActivity) {
                fragmentTransaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                fragmentTransaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return dialogFragment

        }

        companion object {

            /**
             * Both overloads only wrap the activity, and show later matches its type to find the
             * fragment manager.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
}
