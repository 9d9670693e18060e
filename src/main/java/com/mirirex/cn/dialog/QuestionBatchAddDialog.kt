/*
 * Collects several entries, one per line, and hands them to the listener as a list when the
 * confirm button is pressed. Two paths stop a new line from starting while the current line is
 * blank. The key listener handles Enter key events. The TextWatcher handles newlines that arrive
 * as text changes: onTextChanged records the position and afterTextChanged removes the newline,
 * with pendingDelete and rollingBack shared between the two callbacks. The confirm button is
 * enabled only while the text holds a non-blank character.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogQuestionBatchAddBinding
import com.mirirex.cn.face.InterFace

class QuestionBatchAddDialog(
    val listener: InterFace.QuestionBatchAddListener
) : BaseLifecycleDialogV2<DialogQuestionBatchAddBinding>() {
    //新加的内容有非空字符
    var hasValidContent: Boolean = false
        private set

    //标记是否正在执行回退操作，防止对程序化删除再次触发删除
    private var rollingBack = false

    //记录待删除换行符的位置
    private var pendingDelete = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.etContent.requestFocus()
        // Starts disabled because the field is empty; afterTextChanged enables it once there is
        // content.
        binding.btnChange.isEnabled = false
        initClick()
    }

    private fun initClick() {
        //排除按了回车还是空的问题
        binding.btnChange.setOnClickListener {
            // Each line is trimmed and blank lines are dropped, so " a \n\n b" yields ["a", "b"].
            val lines = binding.etContent.text.toString()
                .split("\n")
                .map { it.trim() }
                .filter { it.isNotBlank() }   // 过滤空行
            lines.forEachIndexed { index, item ->
                Log.e("QuestionBatchAddDialog", "第 ${index + 1} 段: $item")
            }
            Log.e("QuestionBatchAddDialog", "共 ${lines.size} 段，整体内容: $lines")
            listener.add(lines.toMutableList())
            dismiss()
        }

        binding.etContent.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)
                && event.action == KeyEvent.ACTION_DOWN
            ) {
                // 当前行的内容
                val text = binding.etContent.text.toString()
                val cursor = binding.etContent.selectionStart
                // lastIndexOf returns -1 when there is no earlier newline, so adding 1 gives 0 for
                // the first line. With "abc\n" and the cursor at 4 the current line is empty, and
                // returning true consumes the Enter key.
                val lineStart = text.lastIndexOf('\n', cursor - 1) + 1
                val currentLine = text.substring(lineStart, cursor)
                // 当前行为空
                currentLine.isBlank()
            } else {
                false
            }
        }

        //监听输入，撤销在空行上插入的换行符
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //检测到插入了换行符
                if (!rollingBack && before == 0 && count > 0
                    && s?.subSequence(start, start + count).toString().contains('\n')
                ) {
                    val text = s.toString()
                    // Same line-start computation as the key listener, applied to the text in
                    // front of the inserted chunk.
                    val lineStart = text.lastIndexOf('\n', start - 1) + 1
                    val currentLine = text.substring(lineStart, start)
                    if (currentLine.isBlank()) {
                        // 当前行为空，记录位置，afterTextChanged 再处理
                        pendingDelete = start
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //新加的内容有非空字符
                hasValidContent = !s.isNullOrBlank()
                binding.btnChange.isEnabled = hasValidContent
                if (hasValidContent) {
                    binding.btnChange.setBackgroundResource(R.drawable.ic_question_batch_add_2)
                } else {
                    binding.btnChange.setBackgroundResource(R.drawable.ic_question_batch_add_1)
                }

                //删除空行上插入的换行符
                if (pendingDelete >= 0 && s != null && pendingDelete < s.length
                    && s[pendingDelete] == '\n'
                ) {
                    // pendingDelete is cleared and rollingBack is set before the delete, because
                    // s.delete calls back into this watcher and the nested afterTextChanged could
                    // otherwise delete again. setSelection puts the cursor where the removed
                    // newline was.
                    val pos = pendingDelete
                    pendingDelete = -1
                    rollingBack = true
                    s.delete(pos, pos + 1)
                    binding.etContent.setSelection(pos)
                    rollingBack = false
                }
            }
        })
    }
}
