/*
 * Presents three test options as mutually exclusive frames plus a start button, and keeps the
 * chosen option in testType. onCreate preselects the first option by passing its frame through
 * onClick, then routes clicks from all four views to that same handler. Each frame branch marks
 * its own frame selected, shows only its own icon, sets the button label and records the type. The
 * start button dismisses the dialog and launches a test activity chosen by that type.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.MBTIGPTTestActivity
import com.mirirex.cn.activity.MBTINormalTestActivity
import com.mirirex.cn.databinding.DialogTestMbtiMenuBinding

class MBTITestMenuDialogFragment : BaseLifecycleDialog<DialogTestMbtiMenuBinding>(),
    View.OnClickListener {

    /**
     * Holds option number 1, 2 or 3. The default of 1 matches the frame preselected in onCreate,
     * and it also holds if binding is null there, since onClick(null) matches no branch.
     */
    private var testType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.mbtiQuestion1Frame?.isSelected = true
        // Applies the full selected state of option 1 (icon, label, testType) through the normal
        // click path, before any listener is attached.
        onClick(binding?.mbtiQuestion1Frame)
        binding?.apply {
            mbtiQuestion1Frame.setOnClickListener(this@MBTITestMenuDialogFragment)
            mbtiQuestion2Frame.setOnClickListener(this@MBTITestMenuDialogFragment)
            mbtiQuestion3Frame.setOnClickListener(this@MBTITestMenuDialogFragment)
            mbtiGotoTest.setOnClickListener(this@MBTITestMenuDialogFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mbti_question1_frame -> {
                binding?.mbtiQuestion1Frame?.isSelected = true
                binding?.mbtiQuestion2Frame?.isSelected = false
                binding?.mbtiQuestion3Frame?.isSelected = false
                binding?.mbtiQuestion1Icon?.visibility = View.VISIBLE
                binding?.mbtiQuestion2Icon?.visibility = View.GONE
                binding?.mbtiQuestion3Icon?.visibility = View.GONE
                binding?.mbtiGotoTest?.text = StringUtils.getString(R.string.start_test_question1)
                testType = 1
            }

            R.id.mbti_question2_frame -> {
                binding?.mbtiQuestion1Frame?.isSelected = false
                binding?.mbtiQuestion2Frame?.isSelected = true
                binding?.mbtiQuestion3Frame?.isSelected = false
                binding?.mbtiQuestion1Icon?.visibility = View.GONE
                binding?.mbtiQuestion2Icon?.visibility = View.VISIBLE
                binding?.mbtiQuestion3Icon?.visibility = View.GONE
                binding?.mbtiGotoTest?.text = StringUtils.getString(R.string.start_test_question2)
                testType = 2
            }

            R.id.mbti_question3_frame -> {
                binding?.mbtiQuestion1Frame?.isSelected = false
                binding?.mbtiQuestion2Frame?.isSelected = false
                binding?.mbtiQuestion3Frame?.isSelected = true
                binding?.mbtiQuestion1Icon?.visibility = View.GONE
                binding?.mbtiQuestion2Icon?.visibility = View.GONE
                binding?.mbtiQuestion3Icon?.visibility = View.VISIBLE
                binding?.mbtiGotoTest?.text = StringUtils.getString(R.string.start_test_question2)
                testType = 3
            }

            R.id.mbti_goto_test -> {
                dismiss()
                // Option 3 launches MBTIGPTTestActivity, which takes no type. Options 1 and 2 go
                // to MBTINormalTestActivity with that number, so choosing the second frame passes
                // 2.
                if (testType == 3) {
                    MBTIGPTTestActivity.start(ActivityUtils.getTopActivity())
                } else {
                    MBTINormalTestActivity.start(ActivityUtils.getTopActivity(), testType)
                }
            }
        }
    }
}
