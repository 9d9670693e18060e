/*
 * Shows a chat as a RecyclerView list of CustomChatMessage rows: each item is mapped to a view
 * type through CustomChatViewHolderFactory, the factory builds the holder, and onBindViewHolder
 * fills that holder's views according to its concrete class. Text, image, voice, approve, love,
 * tip and unknown rows draw only on the item itself (plus the current user's stored profile for
 * some sent rows). The note card row also reads adapter-wide state, the single ChatUserNote and
 * the topic list, which callers set through setters that do not refresh the list themselves.
 * Listeners and callbacks are plain fields set by callers, and note-card clicks read them when the
 * click happens. After its own binding, each bind ends by calling the base class's
 * onBindViewHolder.
 */
package com.hyphenate.easeui.feature.chat.adapter

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.enums.CustomChatMessageLocalStatus
import com.hyphenate.easeui.common.extensions.loadImageFromCustomerMessage
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.chat.interfaces.OnCustomMessageAckSendCallback
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageListItemClickListener
import com.hyphenate.easeui.feature.chat.reaction.interfaces.OnChatUIKitReactionErrorListener
import com.hyphenate.easeui.feature.chat.reply.interfaces.OnMessageNoteViewClickListener
import com.hyphenate.easeui.feature.chat.reply.interfaces.OnMessageReplyViewClickListener
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatMessageViewType
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatNoteViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatReceivedApproveTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatReceivedImageViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatReceivedLoveTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatReceivedTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatReceivedVoiceViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatSentApproveTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatSentImageViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatSentLoveTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatSentTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatSentVoiceViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatTipTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatUnknownTextViewHolder
import com.hyphenate.easeui.feature.chat.viewholders.CustomChatViewHolderFactory
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.helper.UIKitTextUtils
import com.hyphenate.easeui.interfaces.UrlPreviewStatusCallback
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView
import com.xuexiang.xui.widget.imageview.RadiusImageView

/**
 * Every item is a CustomChatMessage. View type lookup and holder creation go to the factory, while
 * this class does the per-row binding.
 */
class CustomChatMessagesAdapter : ChatUIKitBaseRecyclerViewAdapter<CustomChatMessage>() {

    // 自定义事件监听
    private var itemClickListener: OnMessageListItemClickListener? = null
    /**
     * Stored by setOnMessageReplyViewClickListener and replaced on each call; null clears it.
     */
    private var replyViewClickListener: OnMessageReplyViewClickListener? = null
    private var reactionErrorListener: OnChatUIKitReactionErrorListener? = null
    /**
     * Public, and also set by setOnMessageAckSendCallback, so both routes write the same field.
     */
    var messageAckSendCallback: OnCustomMessageAckSendCallback? = null

    private var colorAnimation: ValueAnimator? = null
    private var parentId: String? = null
    private var parentMsgId: String? = null

    /**
     * One note shared by every note card row. It is read at bind time, so changing it affects only
     * rows bound afterwards.
     */
    private var chatUserNote: ChatUserNote? = null
    /**
     * Searched for the topic label on the note card; null or empty hides that label.
     */
    private var topicsData: List<TopicDataBean>? = null
    private var urlPreviewDownLoadListener: UrlPreviewStatusCallback?= null
    private var messageNoteViewClickListener: OnMessageNoteViewClickListener? = null
    /**
     * Starts at -1, before highlightItem has been called.
     */
    private var highlightPosition = -1

    /**
     * 设置留言
     */
    fun setChatUserNote(chatUserNote: ChatUserNote) {
        // Only stores the note and triggers no redraw, so a note card already on screen keeps its
        // old content until the caller rebinds it.
        this.chatUserNote = chatUserNote
    }

    /**
     * 设置话题数据
     */
    fun setTopicsData(topics: List<TopicDataBean>) {
        // Stores the list without notifying; matching against it happens in the note card's bind.
        this.topicsData = topics
    }

    /**
     * 高亮消息
     * @param position 位置
     */
    fun highlightItem(position: Int) {
        // The position is stored first and then only that row is rebound. The row at any earlier
        // highlight position is not notified by this call.
        this.highlightPosition = position
        notifyItemChanged(position)
    }

    /**
     * The integer comes from the factory for the item at this position and is later turned back
     * into an enum in getViewType, so the two factory methods must agree on the mapping.
     */
    override fun getItemNotEmptyViewType(position: Int): Int {
        return CustomChatViewHolderFactory.getViewType(getItem(position))
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CustomChatMessage> {
        // CustomChatMessageViewType.from must accept every integer that getViewType can return, or
        // holder creation cannot pick a type.
        return CustomChatViewHolderFactory.createViewHolder(parent, CustomChatMessageViewType.from(viewType))
    }

    /**
     * Binding is one if/else chain keyed on the holder's class, so each holder gets the first
     * matching branch. A holder class with no branch here gets only the base class binding at the
     * end.
     */
    override fun onBindViewHolder(holder: ViewHolder<CustomChatMessage>, position: Int) {

        // Note card: the other user's profile, signature, reply, images, MBTI, region and topic
        // label.
        if (holder is CustomChatNoteViewHolder) {

            // Views are found with findViewById on every bind rather than cached in the holder.
            val data = getItem(position)
            val userHeader = holder.itemView.findViewById<RadiusImageView>(R.id.user_header)
            val userNameTv = holder.itemView.findViewById<TextView>(R.id.tv_user_name)
            val clKindArea = holder.itemView.findViewById<LinearLayout>(R.id.ll_frame_kind_area)
            val ivFrameKindImage = holder.itemView.findViewById<XUIAlphaImageView>(R.id.send_frame_kind_item_image)
            val frameKindTv = holder.itemView.findViewById<TextView>(R.id.send_frame_kind_item_type)
            // MBTI
            val mbtiArea = holder.itemView.findViewById<LinearLayout>(R.id.ll_mbti_area)
            val mbtiIv = holder.itemView.findViewById<ImageView>(R.id.iv_mbti)
            val mbtiTv = holder.itemView.findViewById<ShapeTextView>(R.id.tv_mbti_desc)
            val ipDesc = holder.itemView.findViewById<ShapeTextView>(R.id.tv_ip_desc)
            val replyArea = holder.itemView.findViewById<LinearLayout>(R.id.ll_reply_area)

            val sexIv = holder.itemView.findViewById<ImageView>(R.id.iv_sex)
            val cityTv = holder.itemView.findViewById<TextView>(R.id.tv_city)
            val ageTv = holder.itemView.findViewById<TextView>(R.id.tv_age)
            val signatureTv = holder.itemView.findViewById<TextView>(R.id.tv_signature_content)
            val replyTv = holder.itemView.findViewById<TextView>(R.id.tv_reply_content)
            val imagesRv = holder.itemView.findViewById<RecyclerView>(R.id.recycle_view_image_area)

            // Set even when data is null. The note and the listener are read at click time, so a
            // note or listener set later works without a rebind, and nothing happens if either is
            // missing.
            userHeader.setOnClickListener {
                if (data != null) {
                    val note = chatUserNote
                    if (messageNoteViewClickListener != null && note != null) {
                        messageNoteViewClickListener!!.onUserHeaderClick(data, note)
                    }
                }
            }

            // With a null item nothing below runs, so the recycled views keep whatever the
            // previous item put there.
            if (data != null) {
                userHeader.load(data.header)
                userNameTv.text = data.nickname
                // Only gender 1 gets the man icon; any other value, 0 or unset included, gets the
                // woman icon.
                if (data.gender == 1) {
                    sexIv.setImageResource(R.drawable.icon_user_man)
                } else {
                    sexIv.setImageResource(R.drawable.icon_user_woman)
                }
                cityTv.text = data.area
                // The age is derived from data.age by UIKitDateUtils.calculateAge and then placed
                // into the uikit_age_format string.
                val age = UIKitDateUtils.calculateAge(data.age)
                ageTv.text = mContext?.getString(R.string.uikit_age_format, age.toString())
                val signatureContent = mContext?.getString(R.string.uikit_ta_signal_desc_format, data.content)
                // Both !! need a non-null context and a non-null data.content, or this line
                // throws.
                signatureTv.text = UIKitTextUtils.formatTASignalDesc(signatureContent!!, data.content!!)
                // All note-based parts (MBTI, reply, images, region, topic label) are set only
                // when a note exists. Without one they keep their recycled state.
                if (chatUserNote != null) {
                    // MBTI
                    val mbti = chatUserNote!!.mbti
                    // The MBTI value is taken at bind time, so the click reports the note that was
                    // bound, not a later one.
                    mbtiIv.setOnClickListener {
                        if (data != null) {
                            if (messageNoteViewClickListener != null) {
                                messageNoteViewClickListener!!.onMbtiViewClick(mbti)
                            }
                        }
                    }
                    // Tapping the text runs the icon's click, so both views fire the same
                    // callback.
                    mbtiTv.setOnClickListener {
                        mbtiIv.performClick()
                    }
                    // 回复内容
                    val replyContent = chatUserNote!!.reply_content
                    // A null or empty reply hides the whole reply area.
                    if (TextUtils.isEmpty(replyContent)) {
                        replyArea.visibility = View.GONE
                    } else {
                        replyArea.visibility = View.VISIBLE
                        val replyDesc = mContext?.getString(R.string.uikit_reply_signal_desc_format, replyContent)
                        replyTv.text = UIKitTextUtils.formatTASignalDesc(replyDesc!!, replyContent!!)
                    }

                    // 图片列表
                    val images = chatUserNote!!.images
                    // An empty list hides the grid. Otherwise a new image adapter and layout
                    // manager are made on each bind.
                    if (images.isEmpty()) {
                        imagesRv.visibility = View.GONE
                    } else {
                        imagesRv.visibility = View.VISIBLE
                        val imageAdapter = UIKitNoteImageAdapter()
                        imageAdapter.submitList(images)
                        // A tap opens the image viewer on the full list, starting at the tapped
                        // index. The lambda passed to setClickRecyclerView names iv_image as the
                        // image view in each cell.
                        imageAdapter.setOnItemClickListener { _, _, position ->
                            OpenImage.with(mContext)
                                .setClickRecyclerView(imagesRv) { _, _ ->
                                    R.id.iv_image
                                } // 匹配列表的图片控件
                                .setSrcImageViewScaleType(
                                    ImageView.ScaleType.CENTER_CROP, true
                                )
                                .setImageUrlList(images, MediaType.IMAGE) // 列表数据
                                .setClickPosition(position) // 当前打开的是第几张
                                .show()

                        }
                        // Three columns, so for example 5 images fill one row of 3 and one row of
                        // 2.
                        val layoutManager = GridLayoutManager(mContext, 3)
                        imagesRv.layoutManager = layoutManager
                        imagesRv.adapter = imageAdapter
                    }


                    // IP地址
                    val ip = chatUserNote!!.province
                    // The area is hidden only when both MBTI and province are empty. The topic
                    // label is set only inside the else branch, so when both are empty clKindArea
                    // keeps its previous visibility.
                    if (TextUtils.isEmpty(mbti) && TextUtils.isEmpty(ip)) {
                        mbtiArea.visibility = View.GONE
                    } else {
                        mbtiArea.visibility = View.VISIBLE

                        if (TextUtils.isEmpty(mbti)) {
                            mbtiIv.visibility = View.GONE
                            mbtiTv.visibility = View.GONE
                        } else {
                            mbtiIv.visibility = View.VISIBLE
                            mbtiTv.visibility = View.VISIBLE

                            // mbti must be a type that MBTIDataHelper knows and that has a color
                            // and an avatar. The !! on the result, on catColorId and on avatarId
                            // throw otherwise.
                            val mbtiSubCategory = MBTIDataHelper.getInstance().getMBTISubCategoryByType(
                                mbti)
                            mbtiTv.text = mContext?.getString(
                                R.string.uikit_mbti_desc_format,
                                mbtiSubCategory!!.name,
                                mbtiSubCategory.category
                            )
                            mbtiTv.setTextColor(
                                ContextCompat.getColor(mContext!!,
                                    mbtiSubCategory!!.catColorId!!)
                            )
                            // The stroke uses the same category color as the text, and
                            // intoBackground applies the rebuilt shape as the view's background.
                            mbtiTv.getShapeDrawableBuilder().setStrokeColor(
                                ContextCompat.getColor(mContext!!, mbtiSubCategory.catColorId!!)
                            ).intoBackground()

                            mbtiIv.setImageResource(mbtiSubCategory.avatarId!!)

                        }

                        // An empty province hides only the region label; the MBTI views are
                        // unaffected.
                        if (TextUtils.isEmpty(ip)) {
                            ipDesc.visibility = View.GONE
                        } else {
                            ipDesc.visibility = View.VISIBLE
                            ipDesc.text = mContext?.getString(R.string.ip_desc_format, ip)
                        }

                        // 根据话题ID匹配标签
                        val topicId = chatUserNote!!.topic_id
                        // The note's topic_id is compared with each entry's gender field and the
                        // first match wins. Later duplicates are ignored, and no match hides the
                        // label.
                        if (topicsData != null && !topicsData!!.isEmpty()) {
                            val topicCategory = topicsData!!.firstOrNull { it.gender == topicId }
                            if (topicCategory != null) {
                                clKindArea.visibility = View.VISIBLE
                                ivFrameKindImage.load(topicCategory.image)
                                frameKindTv.text = topicCategory.category
                            } else {
                                clKindArea.visibility = View.GONE
                            }
                        } else {
                            clKindArea.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (holder is CustomChatSentTextViewHolder) {
            // Sent text: the avatar comes from the stored current user, not from the message.
            val data = getItem(position)
            val userHead = holder.itemView.findViewById<RadiusImageView>(R.id.iv_userhead)
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
            val content = holder.itemView.findViewById<TextView>(R.id.tv_chatcontent)
            val statusIv = holder.itemView.findViewById<ImageView>(R.id.msg_status)

            val userInfo = CurrentUserPreferences.getUserInfo()
            // When no user info is stored, neither the avatar nor the status views are touched and
            // keep their recycled state. The text below is still set.
            userInfo?.let {
                userHead.load(userInfo.header)
                // Status mapping: ING shows the spinner, FAIL shows the status icon, and anything
                // else, a null item included, hides both.
                if (data != null && CustomChatMessageLocalStatus.ING.value == data.msgLocalStatus) {
                    progressBar.visibility = View.VISIBLE
                    statusIv.visibility = View.GONE
                } else if (data != null && CustomChatMessageLocalStatus.FAIL.value == data.msgLocalStatus) {
                    progressBar.visibility = View.GONE
                    statusIv.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                    statusIv.visibility = View.GONE
                }
            }

            content.text = data?.content
        } else if (holder is CustomChatReceivedTextViewHolder) {
            val data = getItem(position)
            val userHead = holder.itemView.findViewById<RadiusImageView>(R.id.iv_userhead)
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
            val content = holder.itemView.findViewById<TextView>(R.id.tv_chatcontent)
            val statusIv = holder.itemView.findViewById<ImageView>(R.id.msg_status)

            // Received text uses the message's own header for the avatar and applies the same
            // status mapping.
            userHead.load(data?.header)
            if (data != null && CustomChatMessageLocalStatus.ING.value == data.msgLocalStatus) {
                progressBar.visibility = View.VISIBLE
                statusIv.visibility = View.GONE
            } else if (data != null && CustomChatMessageLocalStatus.FAIL.value == data.msgLocalStatus) {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.GONE
            }
            content.text = data?.content
        } else if (holder is CustomChatTipTextViewHolder) {
            // 提示消息不需要额外绑定
        } else if (holder is CustomChatSentApproveTextViewHolder || holder is CustomChatSentLoveTextViewHolder) {
            // One branch for both sent system notices. The inner check picks a fixed text, and the
            // item supplies only the time.
            val data = getItem(position)
            val message = holder.itemView.findViewById<TextView>(R.id.tv_message)
            val time = holder.itemView.findViewById<TextView>(R.id.tv_time)
            if (holder is CustomChatSentApproveTextViewHolder) {
                message.text = "你已认可对方，对方现在可向你发送语音、图片"
            } else if (holder is CustomChatSentLoveTextViewHolder) {
                message.text = "你向对方发送了超喜欢"
            }
            // sendTime is shown exactly as stored, with no formatting here.
            time.text = data?.sendTime
        } else if (holder is CustomChatReceivedApproveTextViewHolder || holder is CustomChatReceivedLoveTextViewHolder) {
            // Received counterpart of the branch above, with fixed wording for the other side.
            val data = getItem(position)
            val message = holder.itemView.findViewById<TextView>(R.id.tv_message)
            val time = holder.itemView.findViewById<TextView>(R.id.tv_time)
            if (holder is CustomChatReceivedApproveTextViewHolder) {
                message.text = "对方已认可你，你现在可向对方发送语音、图片"
            } else if (holder is CustomChatReceivedLoveTextViewHolder) {
                message.text = "对方向你发送了超喜欢"
            }
            time.text = data?.sendTime
        } else if (holder is CustomChatSentImageViewHolder || holder is CustomChatReceivedImageViewHolder) {
            // Sent and received images share one branch, and both load the avatar from the message
            // header, unlike sent text and voice, which use the stored current user.
            val data = getItem(position)
            val userHead = holder.itemView.findViewById<RadiusImageView>(R.id.iv_userhead)
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
            val statusIv = holder.itemView.findViewById<ImageView>(R.id.msg_status)
            val imageView = holder.itemView.findViewById<RadiusImageView>(R.id.iv_image)

            userHead.load(data?.header)
            if (data != null && CustomChatMessageLocalStatus.ING.value == data.msgLocalStatus) {
                progressBar.visibility = View.VISIBLE
                statusIv.visibility = View.GONE
            } else if (data != null && CustomChatMessageLocalStatus.FAIL.value == data.msgLocalStatus) {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.GONE
            }
            // The extension receives the item even when it is null.
            imageView.loadImageFromCustomerMessage(data)
        } else if (holder is CustomChatSentVoiceViewHolder) {
            // Sent voice: like sent text, the avatar and status are set only when current user
            // info is stored.
            val data = getItem(position)
            val userHead = holder.itemView.findViewById<RadiusImageView>(R.id.iv_userhead)
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
            val statusIv = holder.itemView.findViewById<ImageView>(R.id.msg_status)
            val duration = holder.itemView.findViewById<TextView>(R.id.tv_length)

            val userInfo = CurrentUserPreferences.getUserInfo()
            userInfo?.let {
                userHead.load(userInfo.header)
                if (data != null && CustomChatMessageLocalStatus.ING.value == data.msgLocalStatus) {
                    progressBar.visibility = View.VISIBLE
                    statusIv.visibility = View.GONE
                } else if (data != null && CustomChatMessageLocalStatus.FAIL.value == data.msgLocalStatus) {
                    progressBar.visibility = View.GONE
                    statusIv.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                    statusIv.visibility = View.GONE
                }
            }

            // totalTime is shown as stored, with no conversion to seconds or minutes here.
            duration.text = data?.totalTime
        } else if (holder is CustomChatReceivedVoiceViewHolder) {
            // Received voice sets the status before the avatar. The two steps are independent, so
            // the order has no effect.
            val data = getItem(position)
            val userHead = holder.itemView.findViewById<RadiusImageView>(R.id.iv_userhead)
            val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
            val statusIv = holder.itemView.findViewById<ImageView>(R.id.msg_status)
            val duration = holder.itemView.findViewById<TextView>(R.id.tv_length)

            if (data != null && CustomChatMessageLocalStatus.ING.value == data.msgLocalStatus) {
                progressBar.visibility = View.VISIBLE
                statusIv.visibility = View.GONE
            } else if (data != null && CustomChatMessageLocalStatus.FAIL.value == data.msgLocalStatus) {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
                statusIv.visibility = View.GONE
            }

            userHead.load(data?.header)

            duration.text = data?.totalTime
        } else if (holder is CustomChatUnknownTextViewHolder) {
            // Unknown types show a fixed resource string and the item's send time.
            val data = getItem(position)
            val message = holder.itemView.findViewById<TextView>(R.id.tv_message)
            val time = holder.itemView.findViewById<TextView>(R.id.tv_time)
            message.text = mContext?.getString(R.string.uikit_chat_unknown_message_type)
            time.text = data?.sendTime
        }

        // Runs after every branch above, so whatever the base class does to the holder comes last.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The id is the item's hashCode widened to Long, so items with equal hash codes share an
        // id. A null item falls back to the base class id.
        return item?.hashCode()?.toLong() ?: super.getItemId(position)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder<CustomChatMessage>) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    fun setOnMessageListItemClickListener(listener: OnMessageListItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnMessageReplyViewClickListener(listener: OnMessageReplyViewClickListener?) {
        replyViewClickListener = listener
    }

    /**
     * The note card reads this field when its avatar or MBTI icon is clicked, so changing it needs
     * no rebind.
     */
    fun setOnMessageNoteViewClickListener(listener: OnMessageNoteViewClickListener?) {
        messageNoteViewClickListener = listener
    }

    /**
     * Replaces the stored listener; null clears it.
     */
    fun setOnMessageReactionErrorListener(listener: OnChatUIKitReactionErrorListener?) {
        reactionErrorListener = listener
    }

    /**
     * Writes the same field as the public messageAckSendCallback property.
     */
    fun setOnMessageAckSendCallback(callback: OnCustomMessageAckSendCallback?) {
        messageAckSendCallback = callback
    }
}
