/*
 * Hosts a dialog for typing a reply to a comment, with text entered either through the soft
 * keyboard or through a seven-column emoji grid. onCreate wires the click handlers, builds the
 * emoji adapter, picks the opening panel, registers a keyboard listener and sets the send button
 * state, then fills the grid from ExpressionHelper's map. The keyboard listener and the emoji
 * button share keyBoardIsVisible, so showing the keyboard hides the emoji panel. Sending converts
 * emoji back to text, hands it to listener.reply and dismisses the dialog, which also unregisters
 * the keyboard listener.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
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
import com.mirirex.cn.databinding.DialogGroupDynamicDetailsBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.EmojiUtils
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * When showTypeInt is 2 the dialog opens on the emoji panel, and when it is 1 it opens on the
 * keyboard. A type of 2 puts the commenter's nickname into the reply hint.
 */
class GroupDynamicDetailsDialog(
    val showTypeInt: Int, //显示类型,2,emoji，1,键盘
    val type: Int,
    val data: CommentListItemDataBean,
    val iphone: String,
    val listener: InterFace.replyCommentListener
) :
    BaseLifecycleDialog<DialogGroupDynamicDetailsBinding>() {
    //表情map
    private lateinit var emojiMap: Map<String, Int>

    private val emojiList = ArrayList<ExpressionDataBean>()

    private lateinit var emojiAdapter: CommonAdapter<ExpressionDataBean>

    /**
     * initAdapter must run before getEmojiData because emojiAdapter is lateinit, and emojiMap must
     * also be assigned before getEmojiData iterates over it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resize mode lets the window shrink when the keyboard opens, so the input row stays above
        // the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        initClick()
        initAdapter()
        initView()
        setupKeyboardListener()
        setBtnView()
        emojiMap =
            ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap
        getEmojiData()
    }


    /**
     * The listener is attached to the current top activity and is removed again in dismiss.
     */
    private fun setupKeyboardListener() {
        if (binding?.root != null) {
            KeyboardUtils.addKeyboardToggleListener(
                ActivityUtils.getTopActivity(),
                keyboardListener
            )
        }
    }


    private fun initView() {

        if (type == 2) {
            binding.etEdit.hint = "回复  " + data.nickname + ":"
        }

        when (showTypeInt) {
            2 -> {
                binding.consEmoji.visibility = View.VISIBLE
            }

            1 -> {
                binding.consEmoji.visibility = View.GONE

                // Focus and the keyboard request are deferred by 200 ms rather than being made
                // directly during onCreate.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.etEdit.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etEdit)
                }, 200L)
            }
        }

    }

    /**
     * Only keyboardListener writes this flag. The emoji button reads it to decide whether to hide
     * the keyboard first.
     */
    private var keyBoardIsVisible = false
    //键盘监听
    private var keyboardListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                keyBoardIsVisible = isVisible
                // The keyboard and the emoji panel never show together: the keyboard appearing
                // hides the panel, but the keyboard closing does not reopen it.
                if (keyBoardIsVisible) {
                    Log.e("执行操作----", "软键盘可见")
                    binding.consEmoji.visibility = View.GONE
                } else {
                    Log.e("执行操作----", "软键盘bu可见")
                }
            }

        }

    private fun initAdapter() {
        emojiAdapter = object : CommonAdapter<ExpressionDataBean>(R.layout.item_emoji) {
            override fun convert(holder: ViewHolder?, t: ExpressionDataBean?, position: Int) {
                // t.value is a drawable resource shown as the cell image. A tap inserts that emoji
                // at the cursor, using its resource and its key.
                val ivEmoji: RadiusImageView = holder!!.itemView.findViewById(R.id.iv_emoji)
                ivEmoji.setBackgroundResource(t!!.value)
                holder.itemView.setOnClickListener {
                    EmojiUtils.insertEmoji(
                        binding.etEdit,
                        t.value,
                        t.key
                    )
                }
            }

        }

        // Seven columns means, for example, that 30 emoji fill four full rows plus two cells in a
        // fifth row.
        binding.recEmoji.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 7)
        binding.recEmoji.adapter = emojiAdapter
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries, and the grid order follows the
     * map's iteration order.
     */
    private fun getEmojiData() {
        emojiList.clear()
        for ((key, value) in emojiMap) {
            emojiList.add(ExpressionDataBean(key, value))
            Log.e("得到的key和value === ", "${key}     --- ${value}")
        }
        emojiAdapter.dataList.clear()
        emojiAdapter.dataList.addAll(emojiList)
        emojiAdapter.notifyDataSetChanged()
    }

    /**
     * The button is enabled for any non-empty text, whitespace included. It runs once at startup
     * and again on every text change.
     */
    private fun setBtnView() {
        if (binding.etEdit.text.isEmpty()) {
            binding.btnSend.isEnabled = false;
            binding.btnSend.setBackgroundResource(R.drawable.ic_group_dynamic_reply_send_not)
        } else {
            binding.btnSend.isEnabled = true;
            binding.btnSend.setBackgroundResource(R.drawable.ic_group_dynamic_reply_send)
        }
    }

    /**
     * The keyboard is hidden and the listener, which writes into this dialog's views, is removed
     * before the dialog closes.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.etEdit)
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.dismiss()

    }

    @SuppressLint("SetTextI18n")
    private fun initClick() {

        binding.btnAnswer.setOnClickListener {
            AnswerAnonymousMessageDialogFragment.Builder.with(ActivityUtils.getTopActivity())
                .show(0, "send", "", iphone)
        }

        binding.btnEmojiDelete.setOnClickListener {
            // A delete key press is simulated so the field removes text before the cursor just as
            // a hardware backspace would.
            val eventDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val eventUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            binding.etEdit.onKeyDown(KeyEvent.KEYCODE_DEL, eventDown)
            binding.etEdit.onKeyUp(KeyEvent.KEYCODE_DEL, eventUp)
        }
        binding.btnEmoji.setOnClickListener {
            // The keyboard is hidden first only when it is showing, and then the panel takes its
            // place.
            if (keyBoardIsVisible) {
                KeyboardUtils.hideSoftInput(binding.etEdit)
            }
            binding.consEmoji.visibility = View.VISIBLE

        }
        binding.btnSend.setOnClickListener {
            // The text is copied into a separate field so the emoji-to-text replacement leaves the
            // visible input untouched. The converted string is what reaches the listener.
            binding.etEditTemp.text = binding.etEdit.text
            EmojiUtils.replaceEmojisWithText(binding.etEditTemp)
            listener.reply(binding.etEditTemp.text.toString())
            dismiss()
        }

        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                setBtnView()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // This empty listener makes linAll clickable, so taps on it are consumed and do nothing.
        binding.linAll.setOnClickListener {
        }
    }
}
