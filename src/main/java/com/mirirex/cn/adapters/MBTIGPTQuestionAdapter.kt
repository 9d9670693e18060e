/*
 * Drives a list of multiple-choice questions. Rows of type 0 show up to seven checkboxes for the
 * letters A to G, and rows of any other type show only a bottom button. Picking a box stores its
 * letter in the item's answerOption, sets isSelected, reports the item through
 * OnSelectQuestionListener.onClick and rebinds the row, which then shows dimmed. Each bind
 * detaches the checkbox listeners, restores the stored answer, and only then attaches fresh
 * listeners, so restoring state never fires the selection path. setEnd switches every bottom
 * button from the continue text to the pay text.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.databinding.GptQuestionViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.easeui.bean.MBTIGPTQuestionItem

/**
 * Answers are written straight onto the item objects bound here, so whoever holds the same items
 * sees answerOption and isSelected change.
 */
class MBTIGPTQuestionAdapter(questionList: MutableList<MBTIGPTQuestionItem>) : BaseQuickAdapter<MBTIGPTQuestionItem, MBTIGPTQuestionAdapter.ViewHolder>(questionList) {
    class ViewHolder(var binding: GptQuestionViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var mSelectQuestionListener : OnSelectQuestionListener? = null

    /**
     * Once setEnd makes this true, button-only rows use the pay text; nothing in this class sets
     * it back to false.
     */
    private var isEnd : Boolean = false

    fun setCurrentQuestion(currentQuestion: String) {
        currentIndex = currentQuestion
    }

    private var currentIndex = ""

    fun setSelectQuestionListener(listener : OnSelectQuestionListener?) {
        this.mSelectQuestionListener = listener
    }

    /**
     * Order matters here: clear and detach all boxes, re-check the saved answer, then attach
     * listeners; attaching first would let the restore call checkboxChanged and re-report the
     * item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MBTIGPTQuestionItem?) {
        item?.let {
            holder.binding.mbtiQuestionTitle.text = item.questionTitle
            setAllUnChecked(holder)
            // answerOption holds one letter; any value other than A to G leaves every box
            // unchecked.
            item.answerOption?.let {
                setOptionChecked(holder, it, true)
            }

            // Type 0 is an answerable question; any other type value gives a button-only row, e.g.
            // a continue or pay step.
            if (item.type == 0) {
                holder.binding.mbtiOptionContent.visibility = View.VISIBLE
                holder.binding.mbtiBottomBtn.visibility = View.GONE

            } else {
                holder.binding.mbtiOptionContent.visibility = View.GONE
                holder.binding.mbtiBottomBtn.visibility = View.VISIBLE

                if (this.isEnd) {
                    holder.binding.tvBottomText?.text = context.getString(R.string.mbti_btn_pay_text)
                } else {
                    holder.binding.tvBottomText?.text = context.getString(R.string.mbti_btn_text)
                }
            }

            // The click listener is set on every row, but the button is only visible on rows whose
            // type is not 0.
            holder.binding.mbtiBottomBtn.setOnClickListener {
                mSelectQuestionListener?.onContinueClick()
            }

            // Boxes 1 to 7 map to letters A to G, the same mapping setOptionChecked uses to
            // restore them.
            holder.binding.mbtiGptCheckbox1.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "A", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox2.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "B", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox3.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "C", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox4.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "D", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox5.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "E", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox6.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "F", item, isChecked)
            }

            holder.binding.mbtiGptCheckbox7.setOnCheckedChangeListener { _, isChecked ->
                checkboxChanged(holder, "G", item, isChecked)
            }

            // Answered rows are drawn at 0.4 alpha; false or null isSelected keeps full opacity.
            holder.binding.root.alpha = if ( item.isSelected == true) 0.4F else 1.0F

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = GptQuestionViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Removing each listener before unchecking keeps this reset silent, so it cannot re-enter
     * checkboxChanged, which itself calls this method.
     */
    private fun setAllUnChecked(holder: ViewHolder) {
        listOf(
            holder.binding.mbtiGptCheckbox1,
            holder.binding.mbtiGptCheckbox2,
            holder.binding.mbtiGptCheckbox3,
            holder.binding.mbtiGptCheckbox4,
            holder.binding.mbtiGptCheckbox5,
            holder.binding.mbtiGptCheckbox6,
            holder.binding.mbtiGptCheckbox7
        ).forEach { checkBox ->
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = false
        }
    }

    /**
     * An unknown letter gives a null box and the call does nothing; otherwise the box is detached
     * and set silently, and bind reattaches listeners later.
     */
    private fun setOptionChecked(holder: ViewHolder, index : String, checked: Boolean) {
        val checkBox =
            when (index) {
                "A" -> {
                   holder.binding.mbtiGptCheckbox1
                }
                "B" -> {
                    holder.binding.mbtiGptCheckbox2
                }
                "C" -> {
                    holder.binding.mbtiGptCheckbox3
                }
                "D" -> {
                    holder.binding.mbtiGptCheckbox4
                }
                "E" -> {
                    holder.binding.mbtiGptCheckbox5
                }
                "F" -> {
                    holder.binding.mbtiGptCheckbox6
                }
                "G" -> {
                    holder.binding.mbtiGptCheckbox7
                }
                else -> {
                    null
                }
            }
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.isChecked = checked
    }

    /**
     * Keeps a single choice: tapping C after A clears A, checks C and stores "C". The checked flag
     * is not read, so tapping a checked box to clear it checks it again.
     */
    private fun checkboxChanged(holder: ViewHolder, index: String, item: MBTIGPTQuestionItem, checked: Boolean) {
        setAllUnChecked(holder)
        // 确保当前选项被选中
        setOptionChecked(holder, index, true)

        item.answerOption = index
        item.isSelected = true
        mSelectQuestionListener?.onClick(item)

        // Rebinding restores the listeners that setAllUnChecked removed and applies the dimmed
        // alpha for the now-selected item.
        notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Every row is refreshed so that bottom buttons already on screen pick up the pay text.
     */
    fun setEnd() {
        isEnd = true
        notifyDataSetChanged()
    }

    /**
     * onClick receives the item after its answer letter is stored; onContinueClick comes from the
     * bottom button.
     */
    interface OnSelectQuestionListener {
        fun onClick(question: MBTIGPTQuestionItem)
        fun onContinueClick()
    }
}
