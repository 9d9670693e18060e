/*
 * Displays block words as chips, each with a delete icon whose clicks pass the item and its bound
 * position to one listener held by the adapter. That listener is set through
 * setOnDeleteClickListener and is read only when a click happens, so it can be set before or after
 * binding. The companion builds the flexbox layout manager that lays the chips out in left-aligned
 * wrapping rows.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.bean.BlockWordBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 不想看到的屏蔽词列表适配器
 */
@Suppress("unused")
class BlockWordAdapter : BaseQuickAdapter<BlockWordBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BlockWordBean?) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) return
        
        val blockWord = holder.getView<TextView>(R.id.tv_block_word)
        val deleteButton = holder.getView<ImageView>(R.id.iv_delete)
        
        blockWord.text = item.blockWord
        
        // 删除按钮点击事件
        deleteButton.setOnClickListener {
            // position is the value captured at bind time; nothing happens if no listener has been
            // set.
            onDeleteClickListener?.invoke(item, position)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_block_word, parent)
    }

    /**
     * 删除点击监听器 - 手动设置
     */
    private var onDeleteClickListener: ((BlockWordBean, Int) -> Unit)? = null
    
    /**
     * 设置删除点击监听器
     */
    fun setOnDeleteClickListener(listener: (BlockWordBean, Int) -> Unit) {
        this.onDeleteClickListener = listener
    }
    
    companion object {
        /**
         * 创建FlexboxLayoutManager配置
         */
        fun createFlexboxLayoutManager(context: Context): FlexboxLayoutManager {
            return FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW  // 横向排列
                flexWrap = FlexWrap.WRAP  // 允许换行
                justifyContent = JustifyContent.FLEX_START  // 从左侧开始排列
            }
        }
    }
}
