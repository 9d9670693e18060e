/*
 * Runs a screen for managing a list of blocked words. The list is loaded through
 * BlockWordViewModel as a flow, copied into dataList and shown in a flexbox RecyclerView, with an
 * empty view when the list is empty. New words come from a text field that is checked locally and
 * sent to the model, and the whole list is reloaded afterwards. Deletion is confirmed in a dialog
 * and then removed by position from both dataList and the adapter. A soft-keyboard listener and a
 * global layout listener keep the visibility flag and the bottom padding in step with the
 * keyboard.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.BlockWordAdapter
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.BlockWordBean
import com.mirirex.cn.databinding.ActivityBlockWordSettingBinding
import com.mirirex.cn.dialog.DeleteBlockWordDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BlockWordViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xuexiang.xui.utils.KeyboardUtils

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * All four clickable views share the single onClick handler below, which dispatches by view id.
 */
class BlockWordActivity : BaseActivity<ActivityBlockWordSettingBinding>(),View.OnClickListener {
    private var adapter: BlockWordAdapter? = null
    /**
     * Holds the last loaded list. It drives the duplicate check in addBlockWord, removal by
     * position in deleteBlockWord, and the empty or non-empty choice in updateUI.
     */
    private val dataList = mutableListOf<BlockWordBean>()
    /**
     * Only keyboardListener writes this flag; onClick reads it to decide whether the keyboard icon
     * hides or shows input.
     */
    private var keyBoardIsVisible = false // 键盘是否展开
    private lateinit var model: BlockWordViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_block_word_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // model has to be assigned before loadData runs, because loadData and every add or delete
        // call go through it, and reading an unassigned lateinit throws.
        model = ViewModelProvider(this)[BlockWordViewModel::class.java]

        // 键盘弹出时为底部留出键盘高度的间距
        binding.consAll.viewTreeObserver.addOnGlobalLayoutListener {
            // This runs on every layout pass. It compares the root view height with the bottom of
            // the visible window frame. Example: a root of 2400 px with a visible bottom of 1500
            // gives 900 > 200, so a bottom padding of 900 lifts the content above the keyboard.
            // When the keyboard closes the difference is near 0 and the padding is reset.
            val rect = Rect()
            // 获取根视图的可视区域
            binding.consAll.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.consAll.rootView.height
            val keyboardHeight = screenHeight - rect.bottom
            // 如果被遮挡的高度大于 200 像素，认为是键盘弹出状态
            if (keyboardHeight > 200) { // 可以根据需求调整阈值
                binding.consAll.setPadding(0, 0, 0, keyboardHeight)
            } else {
                binding.consAll.setPadding(0, 0, 0, 0)
            }
        }

        loadData()
        initView()
        // initListener must come after initView, because the adapter is created there; before
        // that, adapter is null and the ?. call would silently attach nothing.
        initListener()
    }


    private fun setView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.llAction) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBarsInsets.top, 0, 0)
            WindowInsetsCompat.CONSUMED
        }
    }


    private fun setupKeyboardListener() {
        // 首先检查binding及其根视图是否可用
        if (binding == null || binding.root == null) {
            return
        }
        // The same listener instance is removed in onDestroy, which is why it is held in a
        // property.
        KeyboardUtils.addKeyboardToggleListener(this,keyboardListener)
    }
    override fun onDestroy() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroy()
    }

    private val keyboardListener: KeyboardUtils.SoftKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            // 当键盘显示/隐藏时调用
            keyBoardIsVisible = isVisible
        }
    }

    private fun initView() {
        // 初始化键盘监听
        setupKeyboardListener()

        // 设置点击事件
        binding.backIcon.setOnClickListener(this)
        binding.ivKeyboard.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)


        // Words are laid out by a flexbox manager from the adapter, so chips wrap across lines
        // instead of forming one column.
        binding.recyclerView.layoutManager = BlockWordAdapter.createFlexboxLayoutManager(this)

        adapter = BlockWordAdapter()
        binding.recyclerView.adapter = adapter


        // 设置输入框监听
        setupEditText()
    }


    private fun initListener() {
        adapter?.setOnDeleteClickListener { blockWord, position ->
            showDeleteDialog(blockWord, position)
        }

    }


    private fun setupEditText() {
        binding.etBlockWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as length 0, which disables the add button.
                val length = s?.length ?: 0

                // 更新字数统计
                binding.tvCharCount.text = "$length/10"

                // 更新添加按钮状态
                updateAddButtonState(length > 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 初始状态
        updateAddButtonState(false)
    }

    private fun updateAddButtonState(hasText: Boolean) {
        binding.btnAdd.apply {
            isEnabled = hasText

            // 更新按钮背景
            shapeDrawableBuilder.apply {
                if (!hasText) {
                    setSolidColor(
                        ContextCompat.getColor(
                            this@BlockWordActivity,
                            R.color.color_C1C1C1_383838
                        )
                    )
                } else {
                    setSolidColor(
                        ContextCompat.getColor(
                            this@BlockWordActivity,
                            R.color.colorAccent
                        )
                    )
                }
                intoBackground()
            }
        }

        // 更新清除按钮显示状态
        binding.ivClear.visibility = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * Each call starts a new collection. It is called once from onCreate and again after every
     * successful add, replacing dataList wholesale.
     */
    private fun loadData() {
        lifecycleScope.launch {
            model.getBlockWordList()
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }
                // 捕获上游流中发生的聊天异常并进行处理。
                // 与`catch`一样，它只会捕获上游操作符的异常，不会捕获下游操作符的异常。
                // 这意味着如果异常发生在`collect`操作中，将无法捕获该异常。
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(
                    lifecycleScope, // 这里使用生命周期作用域确保和视图同步
                    SharingStarted.WhileSubscribed(5000), // 没有订阅者 5 秒后停止上游 Flow
                    null // 初始值可以是 null
                )
                .collect { data ->
                    data?.let {
                        // 到这里数据就已经更新成功了
                        dataList.clear()
                        // stateIn starts with a null value, which data?.let skips, so the UI
                        // changes only when a real response arrives; its inner list replaces
                        // everything held locally.
                        dataList.addAll(it.data.data)
                        updateUI()
                    }
                }
        }
    }


    private fun updateUI() {
        // An empty list shows the empty view and leaves the adapter's contents untouched.
        if (dataList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // notifyDataSetChanged follows so that every row is rebound, whatever submitList does
            // with the list it is given.
            adapter?.submitList(dataList)
            adapter?.notifyDataSetChanged()
        }
    }







    private fun addBlockWord() {

        // Trimming makes whitespace-only input count as empty, so "   " hits the first toast.
        val text = binding.etBlockWord.text.toString().trim()

        if (text.isEmpty()) {
            ToastUtils.showToast("请输入屏蔽词")
            return
        }

        // A 21-character word is rejected and a 20-character word is accepted.
        if (text.length > 20) {
            ToastUtils.showToast("屏蔽词最多20个字符")
            return
        }

        // 检查是否重复
        if (dataList.any { it.blockWord == text }) {
            // The match is exact and case-sensitive against the currently loaded dataList, so a
            // word added elsewhere since the last load is not detected here.
            ToastUtils.showToast("屏蔽词已存在")
            return
        }


        // Loading is shown from the flow's start until its completion, and chat exceptions
        // upstream become a toast with their description.
        lifecycleScope.launch {
            model.addBlockWord(text)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }
                // 捕获上游流中发生的聊天异常并进行处理。
                // 与`catch`一样，它只会捕获上游操作符的异常，不会捕获下游操作符的异常。
                // 这意味着如果异常发生在`collect`操作中，将无法捕获该异常。
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect { data ->
                    data?.let {
                        // 到这里数据就已经更新成功了
                        ToastUtils.showToast("添加成功")

                        // 清空输入框
                        binding.etBlockWord.setText("")
                        // On success the field is cleared, which disables add and hides clear
                        // through the TextWatcher. The keyboard is then hidden and the full list
                        // reloaded, instead of inserting the word locally.
                        hideInputKeyboard()
                        // 重新加载数据
                        loadData()
                    }
                }
        }
    }

    private fun deleteBlockWord(blockWord: BlockWordBean, position: Int) {
        lifecycleScope.launch {
            model.deleteBlockWord(blockWord.id)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }
                // 捕获上游流中发生的聊天异常并进行处理。
                // 与`catch`一样，它只会捕获上游操作符的异常，不会捕获下游操作符的异常。
                // 这意味着如果异常发生在`collect`操作中，将无法捕获该异常。
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect { data ->
                    data?.let {
                        // 到这里数据就已经更新成功了
                        ToastUtils.showToast("删除成功")

                        // position is the one captured when the dialog opened, and the item is
                        // removed locally without reloading.
                        dataList.removeAt(position)
                        adapter?.notifyItemRemoved(position)
                        // Items after the removed one are rebound so that their stored positions
                        // shift down. Example: removing index 2 from 5 items leaves 4 and rebinds
                        // from index 2 onward.
                        adapter?.notifyItemRangeChanged(position, dataList.size)

                        // If the last word was removed, this switches to the empty view.
                        updateUI()
                    }
                }
        }
    }

    private fun showDeleteDialog(blockWord: BlockWordBean, position: Int) {
        // Deletion runs only from the dialog's delete callback; cancel does nothing.
        DeleteBlockWordDialogFragment.Builder.with(this)
            .setListener(object : DeleteBlockWordDialogFragment.Listener{
                override fun delete() {
                    deleteBlockWord(blockWord, position)
                }

                override fun cancel() {
                }

            }).show()

    }


    private fun showKeyboard() {

        binding.etBlockWord.requestFocus()
        val inputManager =  this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.etBlockWord,InputMethodManager.SHOW_IMPLICIT)

    }

    private fun hideInputKeyboard() {
        val inputManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The edit text's window token identifies the window whose soft input is hidden; flag 0
        // requests no special hide behaviour.
        inputManager.hideSoftInputFromWindow(binding.etBlockWord.windowToken, 0)
    }


    /**
     * 点击监听
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.back_icon -> {
                finish()
            }
            R.id.iv_keyboard -> {
                // The branch follows the last visibility reported by keyboardListener. The icon is
                // set to the _0 drawable after hiding and to _1 after showing.
                if (keyBoardIsVisible) {
                    KeyboardUtils.hideSoftInput(binding.etBlockWord)

                    binding.ivKeyboard.load(R.drawable.ic_post_dt_bottom_0)
                } else {
                    KeyboardUtils.showSoftInput(binding.etBlockWord)

                    binding.ivKeyboard.load(R.drawable.ic_post_dt_bottom_1)
                }
            }
            R.id.btn_add ->{
                addBlockWord()
            }
            R.id.iv_clear ->{
                binding.etBlockWord.setText("")
            }


        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity from any caller context.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, BlockWordActivity::class.java)
            context.startActivity(intent)
        }
    }

}
