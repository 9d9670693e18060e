/*
 * Shows a report dialog whose seven reason checkboxes behave as a single-choice group.
 * Builder.show creates the fragment, starts a fade transaction on the host activity's fragment
 * manager and shows the dialog. initListener routes the close button and every checkbox through
 * onClick, which unchecks the other boxes and swaps the submit background. Pressing submit reads
 * the checked box and passes its id to handleSubmit, or shows a toast asking the user to pick a
 * reason.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.hyphenate.easeui.databinding.DialogReportBinding

class ReportDialogFragment : EaseBaseDialogFragment<DialogReportBinding>(), View.OnClickListener{
    /**
     * Open so that a subclass can override getFragment, because build and show both create the
     * fragment through it.
     */
    open class Builder(private val context: AppCompatActivity) {
        fun build(): ReportDialogFragment {
            return getFragment()
        }

        /**
         * Get the Fragment to show
         *
         * @return the fragment to show
         */
        protected open fun getFragment(): ReportDialogFragment {
            return ReportDialogFragment()
        }

        /**
         * Show the Fragment
         *
         * @return dialog
         */
        fun show(): ReportDialogFragment {
            val editDialog: ReportDialogFragment = build()
            val manager = context.supportFragmentManager.beginTransaction()
            manager.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            editDialog.showAllowingStateLoss(manager, null)
            return editDialog
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogReportBinding = DialogReportBinding.inflate(inflater)

    /**
     * Filled only in initListener; onCheckBoxClicked and getSelectedCheckBoxId read it, so neither
     * may run earlier.
     */
    private lateinit var checkBoxes: List<CheckBox>

    override fun initListener() {
        super.initListener()
        binding.run {
            loginDialogClose.setOnClickListener(this@ReportDialogFragment)
            // Submit stays clickable with nothing chosen, so the selection is checked at click
            // time.
            llReportSubmitArea.setOnClickListener {
                val selectedId = getSelectedCheckBoxId()
                if (selectedId != null) {
                    handleSubmit(selectedId)
                } else {
                    showToast("请选择一个举报原因")
                }
            }
            // Starts with the unselected background; onCheckBoxClicked switches it once a reason
            // is checked.
            llReportSubmitArea.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_report_un_submit)
        }

        checkBoxes = listOf(
            binding.cbAdvertisingHarassment,
            binding.cbLow,
            binding.cbInsultingOthers,
            binding.cbFalseDeception,
            binding.cbPoliticalReligion,
            binding.cbProhibitedContent,
            binding.cbOther
        )

        // 设置点击监听器
        checkBoxes.forEach { checkBox ->
            checkBox.setOnClickListener(this)
        }
    }

    /**
     * Views that are neither the close button nor a CheckBox are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_dialog_close -> {
                // 关闭对话框
                dismiss()
            }
            else -> {
                // 处理CheckBox点击
                if (v is CheckBox) {
                    onCheckBoxClicked(v)
                }
            }
        }
    }

    /**
     * A CheckBox toggles itself before its listener runs, so the clicked box keeps its new state
     * while all others are cleared. Tapping cbOther while cbLow is checked leaves only cbOther
     * checked, and tapping cbOther again unchecks it and restores the unselected background.
     */
    private fun onCheckBoxClicked(clickedCheckBox: CheckBox) {
        // 取消其他CheckBox的选中状态
        checkBoxes.forEach { checkBox ->
            if (checkBox != clickedCheckBox) {
                checkBox.isChecked = false
            }
        }

        // 处理当前选中的CheckBox
        if (clickedCheckBox.isChecked) {
            binding.llReportSubmitArea.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_report_submit)
        } else {
            binding.llReportSubmitArea.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_report_un_submit)
        }
    }

    private fun getSelectedCheckBoxId(): Int? {
        // Null when no box is checked; onCheckBoxClicked keeps at most one box checked.
        return checkBoxes.firstOrNull { it.isChecked }?.id
    }

    private fun handleSubmit(selectedCheckBoxId: Int) {
        // An id that matches no branch produces no toast.
        when (selectedCheckBoxId) {
            R.id.cb_advertising_harassment -> {
                showToast("")
            }
            R.id.cb_low -> {
                showToast("")
            }
            R.id.cb_insulting_others -> {
                showToast("您选择了：侮辱他人")
            }
            R.id.cb_false_deception -> {
                showToast("")
            }
            R.id.cb_political_religion -> {
                showToast("")
            }
            R.id.cb_prohibited_content -> {
                showToast("")
            }
            R.id.cb_other -> {
                showToast("您选择了：其他")
            }
        }
    }

    private fun showToast(message: String) {
        // requireContext throws once the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
