/*
 * Builds a reply dialog with a text field, a seven-column emoji grid, a send button and an
 * optional answer button. onCreate wires the clicks, builds the adapter, sets the initial panel
 * and hint, registers the soft-keyboard listener and sets the send-button state, then loads the
 * emoji map into the adapter. The keyboard listener and the emoji button share keyBoardIsVisible,
 * and the listener hides the emoji panel whenever the keyboard appears. Sending converts the typed
 * emojis to text in a hidden field, passes that string to listener.reply and dismisses, and
 * dismiss unregisters the keyboard listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ExpressionDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.DialogDynamicDetailsBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.EmojiUtils
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView

class DynamicDetailsDialog(
    isCommentPublisher: Boolean = false,
    iphone: String,
    showTypeInt: Int,
    type: Int,
    data: CommentListItemDataBean,
    listener: InterFace.replyCommentListener
) : BaseLifecycleDialog<DialogDynamicDetailsBinding>() {
    /**
     * Decides whether btnAnswer is shown or gone in initView.
     */
    var isCommentPublisher = false
    val iphone: String
    val data: CommentListItemDataBean
    private val emojiList: MutableList<ExpressionDataBean> = ArrayList()
    private lateinit var emojiAdapter: CommonAdapter<ExpressionDataBean>
    /**
     * 1 opens the keyboard on the text field, 2 opens the emoji panel, and any other value leaves
     * consEmoji as the layout defines it.
     */
    val showTypeInt: Int
    private lateinit var emojiMap: Map<String, Int>
    /**
     * Only the value 2 changes the text field, adding a hint that names data.nickname.
     */
    val type: Int
    /**
     * Written by the keyboard toggle listener and read by the emoji button to decide whether the
     * keyboard must be hidden first.
     */
    private var keyBoardIsVisible = false
    val listener: InterFace.replyCommentListener
    /**
     * Keeps the emoji panel from staying open under the keyboard; hiding the keyboard leaves the
     * panel as it is.
     */
    private var keyboardListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                keyBoardIsVisible = isVisible
                if (keyBoardIsVisible) {
                    Log.e("执行操作----", "软键盘可见")
                    binding.consEmoji.visibility = View.GONE
                } else {
                    Log.e("执行操作----", "软键盘bu可见")
                }
            }
        }

    init {
        this.isCommentPublisher = isCommentPublisher
        this.iphone = iphone
        this.showTypeInt = showTypeInt
        this.type = type
        this.data = data
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window

        if (dialogWindow != null) {
            // Resizing the window keeps the input row above the keyboard instead of letting the
            // keyboard cover it.
            dialogWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        initClick()
        // Must run before getEmojiData, because emojiAdapter is lateinit and is only assigned
        // here.
        initAdapter()
        initView()
        setupKeyboardListener()
        setBtnView()
        val currentActivity = ActivityUtils.getTopActivity()
        // Assigned before getEmojiData reads it, since emojiMap is also lateinit.
        emojiMap =
            ExpressionHelper.getInstance(currentActivity).expressionMap
        getEmojiData()
    }


    private fun setupKeyboardListener() {
        if (binding?.root != null) {
            KeyboardUtils.addKeyboardToggleListener(
                ActivityUtils.getTopActivity(),
                keyboardListener
            )
        }
    }

    private fun initView() {
        if (isCommentPublisher) {
            binding.btnAnswer.visibility = View.VISIBLE
        } else {
            binding.btnAnswer.visibility = View.GONE
        }
        if (type == 2) {
            binding.etEdit.hint = "回复  " + data.nickname + ":"
        }

        when (showTypeInt) {
            1 -> {
                binding.consEmoji.visibility = View.GONE
                // The 200 ms delay gives the dialog window time to show before the field takes
                // focus and the keyboard is requested.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.etEdit.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etEdit)
                }, 200)
            }
            2 -> binding.consEmoji.visibility = View.VISIBLE
        }
    }

    private fun initAdapter() {
        emojiAdapter = object : CommonAdapter<ExpressionDataBean>(R.layout.item_emoji) {
            override fun convert(holder: ViewHolder?, t: ExpressionDataBean?, position: Int) {
                val view: RadiusImageView =
                    holder!!.itemView.findViewById(R.id.iv_emoji)
                // The value is a drawable resource id shown as the cell background, and a tap
                // inserts that image with its key into etEdit.
                view.setBackgroundResource(t!!.value)
                holder.itemView.setOnClickListener {
                    EmojiUtils.insertEmoji(
                        binding.etEdit,
                        t.value,
                        t.key
                    )
                }
            }
        }
        binding.recEmoji.layoutManager =
            GridLayoutManager(ActivityUtils.getTopActivity(), 7)
        binding.recEmoji.adapter = emojiAdapter
    }

    private fun getEmojiData() {
        emojiList.clear()
        // The list follows the map's own iteration order.
        for ((key, value) in emojiMap) {
            emojiList.add(ExpressionDataBean(key, value))
            Log.e("得到的key和value === ", "$key     --- $value")
        }
        // Replaces the adapter's contents rather than appending, so a second call does not
        // duplicate the emojis.
        emojiAdapter.dataList.clear()
        emojiAdapter.dataList.addAll(emojiList)
        emojiAdapter.notifyDataSetChanged()
    }

    private fun setBtnView() {
        val s = binding.etEdit.text
        // With empty text, send is disabled with the grey icon, and one typed character enables
        // it; this runs at start and on every text change.
        if (s.isEmpty()) {
            binding.btnSend.isEnabled = false
            binding.btnSend.setBackgroundResource(R.drawable.ic_group_dynamic_reply_send_not)
        } else {
            binding.btnSend.isEnabled = true
            binding.btnSend.setBackgroundResource(R.drawable.ic_group_dynamic_reply_send)
        }
    }

    override fun dismiss() {
        // The keyboard is hidden and the listener removed first, so the listener no longer touches
        // binding once the dialog is gone.
        KeyboardUtils.hideSoftInput(binding.etEdit)
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.dismiss()
    }

    private fun initClick() {
        binding.btnAnswer.setOnClickListener {
            val currentActivity = ActivityUtils.getTopActivity()
            AnswerAnonymousMessageDialogFragment.Builder.with(currentActivity)
                .show(0, "send", "", iphone)
        }
        binding.btnEmojiDelete.setOnClickListener {
            // A down and up DEL pair makes the field act as if backspace were pressed, removing
            // what precedes the cursor.
            val down = KeyEvent(
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL
            )
            val up = KeyEvent(
                KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL
            )
            binding.etEdit.onKeyDown(KeyEvent.KEYCODE_DEL, down)
            binding.etEdit.onKeyUp(KeyEvent.KEYCODE_DEL, up)
        }
        binding.btnEmoji.setOnClickListener {
            if (keyBoardIsVisible) {
                KeyboardUtils.hideSoftInput(binding.etEdit)
            }
            // The panel is shown in both cases; hiding the keyboard reports false to the listener,
            // which leaves the panel visible.
            binding.consEmoji.visibility = View.VISIBLE
        }
        binding.btnSend.setOnClickListener {
            // The conversion runs on the hidden copy so the visible field keeps its emoji images.
            binding.etEditTemp.text = binding.etEdit.text
            EmojiUtils.replaceEmojisWithText(binding.etEditTemp)
            listener.reply(binding.etEditTemp.text.toString())
            dismiss()
        }
        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
                setBtnView()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // The empty listener makes linAll consume its own taps.
        binding.linAll.setOnClickListener(View.OnClickListener {
        })
    }
}
