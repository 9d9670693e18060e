/*
 * Custom title bar that inflates a fixed layout into itself and offers setters for its back icon,
 * title text, message-count label and right-side icon. After construction, callers configure it by
 * passing click listeners, text and visibility straight through to the child views looked up in
 * init. The bar keeps no copy of that state.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.hyphenate.easeui.R

class CustomChatUIKitTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val ivBack: ImageView
    private val tvTitle: TextView
    private val tvMessageCount: TextView
    private val ivRightButton: ImageView

    init {
        // Inflating with attachToRoot set to true returns this layout itself, so the lookups below
        // search the newly added children.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true)
        ivBack = view.findViewById(R.id.iv_back)
        tvMessageCount = view.findViewById(R.id.tv_message_count)
        tvTitle = view.findViewById(R.id.tv_title)
        ivRightButton = view.findViewById(R.id.iv_right_button)
    }

    // 设置返回按钮的点击事件
    fun setBackClickListener(listener: OnClickListener) {
        ivBack.setOnClickListener(listener)
    }

    // 设置消息计数
    fun setMessageCount(count: Int) {
        // The number is shown as given, including zero or negative values. Whether the label is
        // visible is controlled only by setTvMessageCountVisibility.
        tvMessageCount.text = count.toString()
    }

    // 设置标题
    fun setTitle(title: String) {
        tvTitle.text = title
    }

    // 获取标题的文本
    fun getTitle(): CharSequence {
        return tvTitle.text
    }

    /**
     * 在标题右侧显示图标，resId 为 0 时清除图标
     */
    fun setTitleRightDrawable(@DrawableRes resId: Int) {
        // A resId of 0 clears all four compound drawable slots of the title, not just the right
        // one.
        if (resId == 0) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // If the lookup yields null, the right slot is set to null and the icon is effectively
            // cleared.
            val drawable = ContextCompat.getDrawable(context, resId)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    fun hideRightButton() {
        ivRightButton.visibility = GONE
    }

    fun showRightButton() {
        ivRightButton.visibility = VISIBLE
    }

    // 设置右按钮的点击事件
    fun setRightButtonClickListener(listener: OnClickListener) {
        ivRightButton.setOnClickListener(listener)
    }

    /**
     * Expects one of the View visibility constants: VISIBLE, INVISIBLE or GONE.
     */
    fun setTvMessageCountVisibility(visibility: Int) {
        tvMessageCount.visibility = visibility
    }

    fun setIvRightButtonVisibility(visibility: Int) {
        ivRightButton.visibility = visibility
    }

}
