/*
 * Lets the user choose between two scopes, 1 for the current-session row and 2 for the
 * all-sessions row, and returns the choice through listener when Save is tapped. Tapping rl1 or
 * rl2 overwrites apply_scope and calls setView again to restyle both rows. Any value other than 1
 * or 2 leaves the rows styled as the layout defines them.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogChoiceQuestionApplyTypeBinding
import com.mirirex.cn.face.InterFace
import unnamed.FontWeightHelper

class ChoiceQuestionApplyTypeDialog(
    var apply_scope: Int,
    val listener: InterFace.QuestionChangeListener
) :
    BaseLifecycleDialog<DialogChoiceQuestionApplyTypeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FontWeightHelper.setWeight(binding.tvCurrentSession, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvSetAllSession, FontWeightHelper.WEIGHT_MEDIUM)
        setView()
        initClick()
    }

    private fun initClick() {
        binding.tvSave.setOnClickListener {
            // Passes the current value, which is the initial one if no row was tapped.
            listener.apply(apply_scope)
            dismiss()
        }
        binding.rl1.setOnClickListener {
            apply_scope = 1
            setView()
        }
        binding.rl2.setOnClickListener {
            apply_scope = 2
            setView()
        }
        // The empty listener makes linAll consume taps, so they do not fall through to the views
        // beneath it.
        binding.linAll.setOnClickListener { }
    }

    @SuppressLint("ResourceAsColor")
    private fun setView() {
        // The chosen row gets colorAccent text and the selected background, and the other row gets
        // gray text and the unselected background.
        if (apply_scope == 1) {
            binding.tvCurrentSession.setTextColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.colorAccent
                )
            )
            binding.tvSetAllSession.setTextColor(Color.parseColor("#898989"))
            binding.cbSelectCurrent.setBackgroundResource(R.drawable.question_dialog_sel)
            binding.cbSelectAll.setBackgroundResource(R.drawable.question_dialog_sel_not)
        } else if (apply_scope == 2) {
            binding.tvCurrentSession.setTextColor(Color.parseColor("#898989"))
            binding.tvSetAllSession.setTextColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.colorAccent
                )
            )
            binding.cbSelectCurrent.setBackgroundResource(R.drawable.question_dialog_sel_not)
            binding.cbSelectAll.setBackgroundResource(R.drawable.question_dialog_sel)
        }
    }

}
