/*
 * Binds search hits to the same row layouts used by the received and sent letter lists. The layout
 * is chosen once per holder from fromPage. The caller sets highlightText, and it is applied to
 * both texts of every bound row.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.utils.KeywordHighlightUtil

/**
 * Letters found by a search, in the row of the page the search came from (received or sent
 * letters); the searched words are coloured in the question and the answer.
 */
class BoxSearchMessageResultAdapter(private val fromPage: String, private val tabType: Int) :
    BaseQuickAdapter<BoxMessageDataBean, QuickViewHolder>() {

    /**
     * Only onBindViewHolder reads this, so after changing it the caller must rebind the rows for
     * the new colouring to show.
     */
    var highlightText: String = ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxMessageDataBean?) {
        if (item == null) return
        // A letter with no text gets the picture placeholder, so a picture-only question still has
        // a line for highlighting.
        val question = if (TextUtils.isEmpty(item.content)) "[图片]" else item.content
        holder.setText(
            R.id.tv_question_content,
            KeywordHighlightUtil.highlightKeyword(question, highlightText, R.color.colorAccent)
        )
        // Reply text wins. With no text but at least one reply image, the placeholder is shown.
        // With neither, the not-answered string is shown.
        val answer = when {
            !TextUtils.isEmpty(item.reply_content) -> item.reply_content
            item.reply_images?.isNotEmpty() == true -> "[图片]"
            else -> context.getString(R.string.has_not_answered)
        }
        holder.setText(
            R.id.tv_answer_content,
            KeywordHighlightUtil.highlightKeyword(answer, highlightText, R.color.colorAccent)
        )
        // Search rows never enter delete mode, so the check box area is always hidden here.
        holder.getView<View>(R.id.lin_select).visibility = View.GONE
        holder.setVisible(R.id.tv_unread_count, item.unread > 0)
        // The badge is capped: 150 unread shows "99", and 7 shows "7".
        holder.setText(R.id.tv_unread_count, if (item.unread > 99) "99" else item.unread.toString())
        holder.setText(R.id.tv_time_desc, UIKitDateUtils.getTimeAgo(item.update_time))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Any fromPage other than the received page gets the sent-letter layout.
        val layout = if ("RECEIVED_MESSAGE_PAGE" == fromPage) R.layout.received_box_message_item
        else R.layout.sent_box_message_item
        return QuickViewHolder(layout, parent)
    }
}
