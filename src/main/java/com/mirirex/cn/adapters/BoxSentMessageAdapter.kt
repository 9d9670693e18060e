/*
 * Binds each BoxMessageDataBean to the sent-letter row. Delete mode is driven per item by
 * isShowDeleteButton and isSelectByDelete, which the list owner sets before rebinding. Each branch
 * sets the state it shows, so a recycled row does not keep the previous letter's answer colour,
 * check box or badge.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean

/**
 * Rows of the letters the user sent: the question, the owner's answer (or "not answered"), the
 * unread badge, the time, and the check box in delete mode.
 */
class BoxSentMessageAdapter : BaseQuickAdapter<BoxMessageDataBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxMessageDataBean?) {
        if (item == null) return
        val question = if (TextUtils.isEmpty(item.content)) "[图片]" else item.content
        // The question goes through a format string resource rather than being set as raw text.
        holder.setText(R.id.tv_question_content, context.getString(R.string.box_item_question_content_format, question))

        val answerImages = item.reply_images
        // Not answered means no reply text and no reply images, and a null image list counts as
        // none. Example: empty text with one image takes the else branch and shows the picture
        // placeholder.
        if (TextUtils.isEmpty(item.reply_content) && (answerImages == null || answerImages.isEmpty())) {
            holder.setText(R.id.tv_answer_content, context.getString(R.string.has_not_answered))
            // The accent colour marks the unanswered state. The else branch must set the normal
            // colour back, because a recycled holder keeps the last colour it was given.
            holder.setTextColor(R.id.tv_answer_content, ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            val answer = if (TextUtils.isEmpty(item.reply_content)) "[图片]" else item.reply_content
            holder.setText(R.id.tv_answer_content, context.getString(R.string.box_item_answer_content_format, answer))
            holder.setTextColor(R.id.tv_answer_content, ContextCompat.getColor(context, R.color.color_000000_E8E8E8))
        }

        val linSelect: LinearLayout = holder.getView(R.id.lin_select)
        val btnSelect: ImageView = holder.getView(R.id.btn_select)
        // In delete mode the container appears, and its icon shows whether this letter is picked
        // for deletion.
        if (item.isShowDeleteButton) {
            linSelect.visibility = View.VISIBLE
            btnSelect.setBackgroundResource(
                if (item.isSelectByDelete) R.drawable.ic_item_delete_select else R.drawable.ic_item_delete_select_not
            )
        } else {
            linSelect.visibility = View.GONE
        }

        if (item.unread > 0) {
            holder.setVisible(R.id.tv_unread_count, true)
            // More than 99 unread shows "99".
            holder.setText(R.id.tv_unread_count, if (item.unread > 99) "99" else item.unread.toString())
        } else {
            holder.setVisible(R.id.tv_unread_count, false)
        }

        holder.setText(R.id.tv_time_desc, UIKitDateUtils.getTimeAgo(item.update_time))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.sent_box_message_item, parent)
    }
}
