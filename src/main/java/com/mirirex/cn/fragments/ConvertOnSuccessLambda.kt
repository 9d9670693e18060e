/*
 * Fills a conversation row's views from an EMUserInfo result, the cached disturb flag and the
 * unread count.
 */
package com.mirirex.cn.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMUserInfo
import com.mirirex.cn.base.ConversationData
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.utils.OptionsUtils
import kotlin.jvm.internal.Ref

/** Shows a conversation row's fetched IM profile: name, avatar, do-not-disturb and unread count. */
fun convertOnSuccessLambda(
    fragment: ConversationFragment,
    info: EMUserInfo,
    head: ImageView,
    name: TextView,
    location: TextView,
    sex: ImageView,
    hxUserData: Ref.ObjectRef<DBConversationOtherUserInfoData>,
    block: ImageView,
    messageCount: TextView,
    messageCountTwo: TextView,
    conversationData: ConversationData,
    blockTwo: ImageView
) {
    // An empty nickname keeps whatever name text the row already had.
    if (info.nickname.isNotEmpty()) name.text = info.nickname
    Glide.with(fragment).load(info.avatarUrl).apply(OptionsUtils.getHeaderOptions()).into(head)
    // A null cached record counts as not disturbed, so both block icons hide.
    val disturb = hxUserData.element?.disturb == "1"
    block.visibility = if (disturb) View.VISIBLE else View.GONE
    blockTwo.visibility = block.visibility
    val unread = conversationData.data.unreadMsgCount
    messageCount.text = unread.toString()
    // Muted rows show the count in messageCountTwo instead; e.g. unread 3 with disturb "1" shows
    // only messageCountTwo, and unread 0 hides both.
    messageCount.visibility = if (unread > 0 && !disturb) View.VISIBLE else View.GONE
    messageCountTwo.visibility = if (unread > 0 && disturb) View.VISIBLE else View.GONE
}
