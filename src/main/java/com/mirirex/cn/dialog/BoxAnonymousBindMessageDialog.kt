/*
 * A dialog where the user types or pastes a code and submits it to bind. Each text change toggles
 * the clear button and the bottom background color. A bind tap trims the input, rejects an empty
 * value, and collects the view model's bindLink flow. While the flow runs, the bind button is
 * swapped for a progress view. A caught chat exception restores the button and shows the error,
 * while a non-null result goes to the listener, shows a toast and dismisses the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.mirirex.cn.databinding.DialogBoxAnonymousBindMessageNewBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FontWeightHelper

class BoxAnonymousBindMessageDialog(val listener: InterFace.BoxBindSuccessListener) : BaseLifecycleDialog<DialogBoxAnonymousBindMessageNewBinding>() {

    /**
     * Assigned in onCreate before initClick registers the handlers that reach bindLink, so no tap
     * can read it uninitialized.
     */
    private lateinit var boxViewMode: BoxViewMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boxViewMode = ViewModelProvider(this).get(BoxViewMode::class.java)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) // 软键盘弹起时component上移

        setTextFont()
        initView()
        initClick()
    }

    private fun initView() {
        // The field starts empty, so the initial state matches afterTextChanged with no content.
        binding.btnDelete.visibility = View.GONE
        updateBottomBg(false)
    }

    private fun initClick() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so "   " still hides the clear button and
                // keeps the inactive color.
                val hasContent: Boolean = hasRealContent(s)
                binding.btnDelete.setVisibility(if (hasContent) View.VISIBLE else View.GONE)
                updateBottomBg(hasContent)
            }
        })
        // Setting empty text fires afterTextChanged, which hides this button and resets the
        // background.
        binding.btnDelete.setOnClickListener { binding.etContent.setText("") }
        binding.btnZt.setOnClickListener {
            // A null clipboard becomes "", which clears the field; the cursor is then moved to the
            // end of the pasted text.
            val clipText = ClipboardUtils.getText()?.toString() ?: ""
            binding.etContent.setText(clipText)
            binding.etContent.setSelection(clipText.length)
        }
        binding.tvBind.setOnClickListener {
            // Surrounding spaces are dropped, so " abc " is submitted as "abc".
            val input = binding.etContent.text?.toString()?.trim().orEmpty()
            if (input.isEmpty()) {
                ToastUtils.showToast(com.mirirex.cn.R.string.bind_code_not_empty)
                return@setOnClickListener
            }
            bindLink(input)
        }
        // Registering a listener makes this container clickable, so taps on it are handled here
        // and go no further.
        binding.linAll.setOnClickListener { }
    }

    private fun hasRealContent(content: CharSequence?): Boolean = content?.trim()?.isNotEmpty() == true

    private fun updateBottomBg(hasContent: Boolean) {
        binding.consBottom.shapeDrawableBuilder
            .setSolidColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    if (hasContent) com.mirirex.cn.R.color.colorAccent else com.mirirex.cn.R.color.color_d4e9fe_153358
                )
            )
            .intoBackground()
    }

    private fun setTextFont() {
        FontWeightHelper.setWeight(binding.tvBind, FontWeightHelper.WEIGHT_MEDIUM)
    }

    internal fun setCommittingView() {
        binding.tvBind.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Restores the bind button and hides the progress view so the user can retry, and marks the
     * input box with an error stroke.
     */
    internal fun setCommittingError(msg: String) {
        binding.linContent.shapeDrawableBuilder
            .setStrokeColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    com.mirirex.cn.R.color.color_F79F9F_873031
                )
            )
            .intoBackground()
        binding.tvTips1.visibility = View.GONE
        binding.tvMsg.text = msg
        binding.linMsg.visibility = View.VISIBLE
        binding.tvBind.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    private fun bindLink(code: String) {
        lifecycleScope.launch {
            boxViewMode.bindLink(code)
                .onStart { setCommittingView() }
                .onCompletion { }
                .catchChatException {
                    setCommittingError(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    it?.let {
                        listener.success(it.answer)
                        ToastUtils.showToast(com.mirirex.cn.R.string.bind_success)
                        dismiss()
                    }
                }
        }
    }
}
