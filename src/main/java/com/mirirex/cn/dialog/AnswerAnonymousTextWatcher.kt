/*
 * Keeps the answer dialog's length counter in step with the content field. Whenever the dialog's
 * type is not "edit", it also saves non-empty text as a draft keyed by the fragment's letterId.
 */
package com.mirirex.cn.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogAnswerAnonymousMessageBinding
import com.hyphenate.easeui.preferences.CurrentUserPreferences

class AnswerAnonymousTextWatcher(
    private val binding: DialogAnswerAnonymousMessageBinding,
    private val fragment: AnswerAnonymousMessageDialogFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The count is read from binding.etContent rather than s. For example, 12 typed characters
     * with maxLength 200 fill the format string with 12 and 200.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tvLength.text = fragment.getString(
            R.string.answer_content_length_format,
            binding.etContent.text.toString().length,
            fragment.maxLength
        )
    }

    override fun afterTextChanged(s: Editable?) {
        val str = binding.etContent.text.toString()

        //当前文本内容不为空，且状态不为"edit"
        if (fragment.type != "edit") {
            // Clearing the field saves nothing, so the previously stored draft for this letterId
            // is left unchanged.
            if (!TextUtils.isEmpty(str)) {
                CurrentUserPreferences.saveTempAnswerContent(fragment.letterId, str)
            }
        }
    }

}
