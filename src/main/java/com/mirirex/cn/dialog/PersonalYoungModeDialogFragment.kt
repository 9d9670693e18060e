/*
 * Shows a confirm dialog built on DialogCommonConfirmBinding, whose text and confirm action depend
 * on the teenage_mode value in a YoungModeBean. Builder.show creates the fragment, assigns the
 * bean and adds the fragment through a transaction. After that, initData picks the texts, and
 * onClick picks which activity to start.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.activity.CloseYoungModeActivity
import com.mirirex.cn.activity.YoungModePasswordSettingActivity
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.YoungModeBean
import com.mirirex.cn.databinding.DialogCommonConfirmBinding

/**
 * Young-mode prompt of the older profile tab. With the mode on, confirming leads to closing it;
 * otherwise to setting the password that turns it on.
 */
class PersonalYoungModeDialogFragment : EaseBaseDialogFragment<DialogCommonConfirmBinding>(), View.OnClickListener {

    /**
     * This stays null unless Builder.show assigns it. A null bean compares unequal to 1, so it is
     * handled the same as the mode being off.
     */
    private var youngModeBean: YoungModeBean? = null

    override fun getViewBinding(inflater: LayoutInflater) = DialogCommonConfirmBinding.inflate(inflater)

    override fun initListener() {
        super.initListener()
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        binding.tvTitle.text = getString(R.string.young_mode_text)
        // Only teenage_mode == 1 counts as on. A value such as 0 or 2, or a null bean, selects the
        // text for turning the mode on.
        if (youngModeBean?.teenage_mode == 1) {
            binding.tvContent.text = getString(R.string.young_mode_is_open)
            binding.btnConfirm.text = getString(R.string.close_young_mode)
        } else {
            binding.tvContent.text = getString(R.string.young_mode_is_closed)
            binding.btnConfirm.text = getString(R.string.open_young_mode)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_confirm) {
            // This uses the same test as initData, so the button text and the activity it opens
            // stay in step.
            if (youngModeBean?.teenage_mode == 1) {
                CloseYoungModeActivity.start(requireContext())
            } else {
                YoungModePasswordSettingActivity.start(requireContext())
            }
        }
        // Runs for both buttons. A cancel click only dismisses, and a confirm click starts the
        // chosen activity first.
        dismissAllowingStateLoss()
    }

    class Builder(private val context: Context) {

        /**
         * The bean is set before the transaction so that it is in place when initData runs.
         */
        fun show(youngModeBean: YoungModeBean): PersonalYoungModeDialogFragment {
            val fragment = PersonalYoungModeDialogFragment()
            fragment.youngModeBean = youngModeBean
            // A context that is not a FragmentActivity throws here, before any transaction starts.
            val activity = context as? FragmentActivity
                ?: throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(fragment, "PersonalYoungModeDialogFragment")
            // Commits even after the activity's state has been saved, at the cost of losing the
            // dialog if that state is restored. The commit runs asynchronously, so the returned
            // fragment may not be attached yet.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }
}
