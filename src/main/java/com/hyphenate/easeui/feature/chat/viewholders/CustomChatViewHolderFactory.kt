/*
 * Maps a custom chat message to a row type, and a row type to its view holder. getViewType
 * compares the message's userId with the signed-in user's id as text and combines the result with
 * the message type, giving one of seven CustomChatMessageViewType values. createViewHolder turns
 * such a type into the holder with the matching sent or received binding.
 */
package com.hyphenate.easeui.feature.chat.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter.ViewHolder
import com.hyphenate.easeui.common.enums.CustomChatMessageType
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.CustomRowReceivedImageBinding
import com.hyphenate.easeui.databinding.CustomRowReceivedMessageBinding
import com.hyphenate.easeui.databinding.CustomRowReceivedVoiceBinding
import com.hyphenate.easeui.databinding.CustomRowSentImageBinding
import com.hyphenate.easeui.databinding.CustomRowSentMessageBinding
import com.hyphenate.easeui.databinding.CustomRowSentVoiceBinding
import com.hyphenate.easeui.databinding.CustomRowUnknownMessageBinding

/**
 * The row of a custom chat message: its type (text, voice, image) and whether the signed-in user
 * sent it.
 */
object CustomChatViewHolderFactory {

    fun getViewType(message: CustomChatMessage?): Int {
        // A null message gets the unknown-message type instead of failing.
        message ?: return CustomChatMessageViewType.UNKNOWN_OTHER.value
        // With no signed-in user, the right side is the text "null", so the message counts as mine
        // only if its userId is "null" too. For example, a user id of 42 becomes "42" and matches
        // a message whose userId is "42".
        val isMine = message.userId == CustomerChatHelper.getInstance().getUser()?.id.toString()
        // Any msgType other than the three listed falls to UNKNOWN_OTHER, whoever the sender is.
        return when (message.msgType) {
            CustomChatMessageType.TEXT.value -> if (isMine) CustomChatMessageViewType.TEXT_ME else CustomChatMessageViewType.TEXT_OTHER
            CustomChatMessageType.VOICE.value -> if (isMine) CustomChatMessageViewType.VOICE_ME else CustomChatMessageViewType.VOICE_OTHER
            CustomChatMessageType.IMAGE.value -> if (isMine) CustomChatMessageViewType.IMAGE_ME else CustomChatMessageViewType.IMAGE_OTHER
            else -> CustomChatMessageViewType.UNKNOWN_OTHER
        }.value
    }

    fun createViewHolder(parent: ViewGroup, viewType: CustomChatMessageViewType): ViewHolder<CustomChatMessage> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type without its own branch, UNKNOWN_OTHER included, gets the unknown-message row.
        return when (viewType) {
            // Each binding is inflated with attachToParent false, since the RecyclerView attaches
            // rows itself.
            CustomChatMessageViewType.TEXT_ME -> CustomChatSentTextViewHolder(CustomRowSentMessageBinding.inflate(inflater, parent, false))
            CustomChatMessageViewType.TEXT_OTHER -> CustomChatReceivedTextViewHolder(CustomRowReceivedMessageBinding.inflate(inflater, parent, false))
            CustomChatMessageViewType.VOICE_ME -> CustomChatSentVoiceViewHolder(CustomRowSentVoiceBinding.inflate(inflater, parent, false))
            CustomChatMessageViewType.VOICE_OTHER -> CustomChatReceivedVoiceViewHolder(CustomRowReceivedVoiceBinding.inflate(inflater, parent, false))
            CustomChatMessageViewType.IMAGE_ME -> CustomChatSentImageViewHolder(CustomRowSentImageBinding.inflate(inflater, parent, false))
            CustomChatMessageViewType.IMAGE_OTHER -> CustomChatReceivedImageViewHolder(CustomRowReceivedImageBinding.inflate(inflater, parent, false))
            else -> CustomChatUnknownTextViewHolder(CustomRowUnknownMessageBinding.inflate(inflater, parent, false))
        }
    }
}
