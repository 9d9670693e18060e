/*
 * Renders a thread of reply letters as two kinds of rows. A row whose user_id equals the current
 * chat user's id uses the right layout (type 2). Every other row uses the left layout (type 1),
 * and so does every row when no user is logged in. The setters store letter source, from type,
 * read-tag visibility and background info in fields that each onBind reads, so a change after
 * binding only reaches rows bound later. Both binders share the same background styling, text and
 * image-grid logic. Images go into a nested AnonymousMessageImageAdapter whose clicks open a
 * full-screen viewer with a long-press save dialog.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.databinding.AnonymousMessageLeftItemBinding
import com.mirirex.cn.databinding.AnonymousMessageRightItemBinding
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.AppTextUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType

/**
 * Multi-type adapter: type 1 binds MessageLeftItemVH and type 2 binds MessageRightItemVH, and the
 * selector registered in init decides which one each position gets.
 */
class AnonymousMessageAdapter(data: List<BoxMessageDetailReplyLetterBean>) :
    BaseMultiItemAdapter<BoxMessageDetailReplyLetterBean>(data) {

    /** 信件来源 */
    private var letterSource: String = ""

    /** 信件类型 */
    private var fromType: String = ""

    /**
     * Read only by the right-row binder, which hides tvReadStatus when this is false; left rows
     * never change that view's visibility.
     */
    private var isShowReadTag = true

    /**
     * Changing this does not notify the adapter, so rows already on screen keep their current tag
     * visibility until they are rebound.
     */
    fun setShowReadTag(isShowReadTag: Boolean) {
        this.isShowReadTag = isShowReadTag
    }

    /**
     * 设置信件来源
     */
    fun setLetterSource(source: String) {
        // Used only by left rows and only while fromType is "1", where it is formatted into the
        // displayed sender name.
        this.letterSource = source
    }

    /**
     * 设置信件类型
     */
    fun setFromType(fromType: String) {
        // When this is "1", left rows show the fixed anonymous avatar and the formatted source
        // label instead of the item's own header and nickname; right rows ignore it.
        this.fromType = fromType
    }

    /** 背景信息 */
    private var bgInfo: BoxLetterBgBean? = null

    /** 设置背景信息 */
    fun setBackgroundInfo(it: BoxLetterBgBean) {
        // A null value, or any image_type other than 0, selects the shadowed white-name style with
        // an opacity-derived bubble alpha in both binders.
        bgInfo = it
    }

    /**
     * Each addItemType call returns the adapter, so the chain registers both row types and then
     * the type selector on this same instance.
     */
    init {
        addItemType(
            1,
            object :
                OnMultiItemAdapterListener<BoxMessageDetailReplyLetterBean, MessageLeftItemVH> {
                // The view is inflated with attachToParent false because RecyclerView attaches
                // item views itself.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): MessageLeftItemVH {
                    val binding = AnonymousMessageLeftItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return MessageLeftItemVH(binding)
                }

                override fun onBind(
                    holder: MessageLeftItemVH,
                    position: Int,
                    item: BoxMessageDetailReplyLetterBean?
                ) {
                    // The literal comes first, so an empty fromType simply falls through to the
                    // item's own avatar and nickname.
                    if ("1" == fromType) {
                        holder.viewBinding.ivAvatar.load(R.drawable.anonymous_avatar)
                        holder.viewBinding.tvUserName.text =
                            context.getString(
                                R.string.received_box_message_from_format,
                                letterSource
                            ).let {
                                // Drops the first character of the formatted string; the string
                                // must hold at least one character or substring throws.
                                it.substring(1)
                            }
                    } else {
                        val avatarUri = item?.header
                        // A null item passes a null source to Coil's load.
                        holder.viewBinding.ivAvatar.load(avatarUri)
                        holder.viewBinding.tvUserName.text = item?.nickname
                    }

                    // Both branches below set the name shadow, name color, bubble alpha, time
                    // color and status color, so a recycled row never keeps the other branch's
                    // style.
                    val type: Int? = bgInfo?.image_type
                    val mBgDrawable = holder.viewBinding.layoutMessageContent.background
                    if (type != null && type == 0) {
                        //背景 昵称
                        holder.viewBinding.tvUserName.setShadowLayer(
                            0f,
                            0f,
                            0f,
                            ContextCompat.getColor(context, R.color.transparent)
                        )
                        holder.viewBinding.tvUserName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_000000_ffffff
                            )
                        )
                        // 255 makes the bubble background fully opaque when image_type is 0.
                        mBgDrawable.alpha = 255
                        //消息是否已读文案
                        holder.viewBinding.tvTime.setTextColor(Color.parseColor("#868E9D"))
                        holder.viewBinding.tvReadStatus.setTextColor(Color.parseColor("#868E9D"))
                    } else {
                        holder.viewBinding.tvUserName.setShadowLayer(
                            2f,
                            1f,
                            1f,
                            ContextCompat.getColor(context, R.color.black)
                        )
                        holder.viewBinding.tvUserName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        // A missing opacity string falls back to "0", which then goes through the
                        // same parsing and clamping as a real value.
                        val opacity = bgInfo?.opacity ?: "0"
                        val alpha = AppTextUtils.formatAlphaValue(opacity)
                        // Clamps the alpha to at least 0.2 so the bubble never becomes invisible.
                        // For example, 0.1 becomes 0.2 and gives an alpha of 51, while 0.5 gives
                        // (255 * 0.5).toInt() = 127 because toInt truncates.
                        val resultAlpha = if (alpha < 0.2f) 0.2f else alpha
                        mBgDrawable.alpha = (255 * resultAlpha).toInt()
                        // This color is resolved against the current top activity rather than the
                        // adapter's context.
                        holder.viewBinding.tvTime.setTextColor(
                            ContextCompat.getColor(
                                ActivityUtils.getTopActivity(),
                                R.color.color_505050_868E9D
                            )
                        )
                        holder.viewBinding.tvReadStatus.setTextColor(
                            ContextCompat.getColor(
                                ActivityUtils.getTopActivity(),
                                R.color.color_505050_868E9D
                            )
                        )
                    }
                    // A null item sets null text, which a TextView shows as empty.
                    holder.viewBinding.tvTime.text = item?.create_time
                    holder.viewBinding.tvMessageContent.text = item?.content
                    val imageUrls = item?.images
                    // Three layouts result. With no images, only the text shows and there is no
                    // divider. With images and empty content, only the image grid shows. With
                    // images and content, both show, separated by the divider. Every branch sets
                    // all three views because holders are recycled.
                    if (imageUrls.isNullOrEmpty()) {
                        holder.viewBinding.recyclerViewImage.visibility = View.GONE
                        holder.viewBinding.tvMessageContent.visibility = View.VISIBLE
                        holder.viewBinding.layoutContentImageDivider.visibility = View.GONE
                    } else {
                        holder.viewBinding.recyclerViewImage.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(item?.content)) {
                            holder.viewBinding.tvMessageContent.visibility = View.GONE
                            holder.viewBinding.layoutContentImageDivider.visibility = View.GONE
                        } else {
                            holder.viewBinding.tvMessageContent.visibility = View.VISIBLE
                            holder.viewBinding.layoutContentImageDivider.visibility = View.VISIBLE
                        }
                        // A new nested adapter is built on every bind, so the click listener
                        // always captures this item's URL list and this holder's RecyclerView.
                        val imageAdapter = AnonymousMessageImageAdapter()
                        // Opens the viewer at the clicked image's index. setClickRecyclerView maps
                        // each grid cell to its iv_image view, and the long-press callback opens
                        // the save dialog with that image's URL.
                        imageAdapter.setOnItemClickListener { adapter, _, position ->
                            OpenImage.with(context)
                                .setClickRecyclerView(holder.viewBinding.recyclerViewImage) { _, _ ->
                                    R.id.iv_image
                                }
                                .setSrcImageViewScaleType(
                                    ImageView.ScaleType.CENTER_CROP,
                                    true
                                ) //长按监听
                                .setOnItemLongClickListener { hf, imageUrl, position ->
                                    //长按监听回调，可用于自定义弹出框并监听
                                    SavePictureOperateDialogFragment.Builder(hf.requireContext())
                                        .show(imageUrl.imageUrl)
                                }
                                .setImageUrlList(
                                    imageUrls,
                                    MediaType.IMAGE
                                ) //触发跳转的时候初始的位置，如果在recyclerview里与浏览viewpager同步的话，需要设置这个值
                                .setClickPosition(position)
                                .show()
                        }
                        // The span count equals the image count, so every image sits in one row: 3
                        // images give 3 equal columns. The non-empty check above keeps the span
                        // count at 1 or more.
                        imageAdapter.submitList(imageUrls)
                        holder.viewBinding.recyclerViewImage.layoutManager =
                            GridLayoutManager(context, imageUrls.size)
                        holder.viewBinding.recyclerViewImage.adapter = imageAdapter
                    }
                    // Only a read_status of exactly 1 shows "read"; any other value, or a null
                    // item, shows "unread".
                    if (1 == item?.read_status) {
                        holder.viewBinding.tvReadStatus.setText(R.string.has_read)
                    } else {
                        holder.viewBinding.tvReadStatus.setText(R.string.unread)
                    }
                }
            }
        ).addItemType(
            2,
            object :
                OnMultiItemAdapterListener<BoxMessageDetailReplyLetterBean, MessageRightItemVH> {
                // Inflates the right-row binding the same way as the left type, not attached to
                // the parent.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): MessageRightItemVH {
                    val binding = AnonymousMessageRightItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return MessageRightItemVH(binding)
                }

                // Makes right rows span the full width when the adapter sits in a grid-style
                // layout; the left type keeps the library default.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

                override fun onBind(
                    holder: MessageRightItemVH,
                    position: Int,
                    item: BoxMessageDetailReplyLetterBean?
                ) {
                    // Same background styling rules as the left binder: image_type 0 gives an
                    // opaque bubble with no name shadow, and anything else gives a shadowed white
                    // name and a clamped partial alpha.
                    val type: Int? = bgInfo?.image_type
                    val mBgDrawable = holder.viewBinding.layoutMessageContent.background
                    if (type != null && type == 0) {
                        //背景 昵称
                        holder.viewBinding.tvUserName.setShadowLayer(
                            0f,
                            0f,
                            0f,
                            ContextCompat.getColor(context, R.color.transparent)
                        )
                        holder.viewBinding.tvUserName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_000000_ffffff
                            )
                        )
                        mBgDrawable.alpha = 255
                        //消息是否已读文案
                        holder.viewBinding.tvTime.setTextColor(Color.parseColor("#868E9D"))
                        holder.viewBinding.tvReadStatus.setTextColor(Color.parseColor("#868E9D"))
                    } else {
                        holder.viewBinding.tvUserName.setShadowLayer(
                            2f,
                            1f,
                            1f,
                            ContextCompat.getColor(context, R.color.black)
                        )
                        holder.viewBinding.tvUserName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        // Same fallback and 0.2 minimum as the left binder: opacity "0" still ends
                        // at (255 * 0.2).toInt() = 51.
                        val opacity = bgInfo?.opacity ?: "0"
                        val alpha = AppTextUtils.formatAlphaValue(opacity)
                        val resultAlpha = if (alpha < 0.2f) 0.2f else alpha
                        mBgDrawable.alpha = (255 * resultAlpha).toInt()
                        holder.viewBinding.tvTime.setTextColor(
                            ContextCompat.getColor(
                                ActivityUtils.getTopActivity(),
                                R.color.color_505050_868E9D
                            )
                        )
                        holder.viewBinding.tvReadStatus.setTextColor(
                            ContextCompat.getColor(
                                ActivityUtils.getTopActivity(),
                                R.color.color_505050_868E9D
                            )
                        )
                    }
                    // Right rows always show the item's own avatar and nickname, whatever fromType
                    // is.
                    holder.viewBinding.ivAvatar.load(item?.header)
                    holder.viewBinding.tvUserName.text = item?.nickname
                    holder.viewBinding.tvTime.text = item?.create_time
                    holder.viewBinding.tvMessageContent.text = item?.content
                    // Same three-way image/text/divider visibility and one-row grid as the left
                    // binder.
                    val imageUrls = item?.images
                    if (imageUrls.isNullOrEmpty()) {
                        holder.viewBinding.recyclerViewImage.visibility = View.GONE
                        holder.viewBinding.tvMessageContent.visibility = View.VISIBLE
                        holder.viewBinding.layoutContentImageDivider.visibility = View.GONE
                    } else {
                        holder.viewBinding.recyclerViewImage.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(item?.content)) {
                            holder.viewBinding.tvMessageContent.visibility = View.GONE
                            holder.viewBinding.layoutContentImageDivider.visibility = View.GONE
                        } else {
                            holder.viewBinding.tvMessageContent.visibility = View.VISIBLE
                            holder.viewBinding.layoutContentImageDivider.visibility = View.VISIBLE
                        }
                        val imageAdapter = AnonymousMessageImageAdapter()
                        imageAdapter.setOnItemClickListener { adapter, _, position ->
                            OpenImage.with(context)
                                .setClickRecyclerView(holder.viewBinding.recyclerViewImage) { _, _ ->
                                    R.id.iv_image
                                }
                                .setSrcImageViewScaleType(
                                    ImageView.ScaleType.CENTER_CROP,
                                    true
                                ) //长按监听
                                .setOnItemLongClickListener { hf, imageUrl, position ->
                                    //长按监听回调，可用于自定义弹出框并监听
                                    SavePictureOperateDialogFragment.Builder(hf.requireContext())
                                        .show(imageUrl.imageUrl)
                                }
                                .setImageUrlList(
                                    imageUrls,
                                    MediaType.IMAGE
                                ) //触发跳转的时候初始的位置，如果在recyclerview里与浏览viewpager同步的话，需要设置这个值
                                .setClickPosition(position)
                                .show()
                        }
                        imageAdapter.submitList(imageUrls)
                        holder.viewBinding.recyclerViewImage.layoutManager =
                            GridLayoutManager(context, imageUrls.size)
                        holder.viewBinding.recyclerViewImage.adapter = imageAdapter
                    }
                    // Set on every bind so a recycled right row follows the current flag; only
                    // right rows obey it.
                    holder.viewBinding.tvReadStatus.isVisible = isShowReadTag
                    if (1 == item?.read_status) {
                        holder.viewBinding.tvReadStatus.setText(R.string.has_read)
                    } else {
                        holder.viewBinding.tvReadStatus.setText(R.string.unread)
                    }
                }
            }
        ).onItemViewType { position, list ->
            val user = EaseChatHelper.getInstance().getCurrentUser()
            // With no logged-in user, every row falls back to the left layout.
            return@onItemViewType if (user != null) {
                // Rows are matched by equality of user_id with the current user's id: an equal
                // value selects the right layout (2), and anything else, including a null user_id,
                // selects the left one (1).
                val id = (list[position] as BoxMessageDetailReplyLetterBean).user_id
                when (user.id) {
                    id -> 2
                    else -> 1
                }
            } else {
                1
            }
        }
    }

    /**
     * The holder only keeps the generated binding so the binders can reach the row's views without
     * lookups.
     */
    class MessageLeftItemVH(val viewBinding: AnonymousMessageLeftItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

    class MessageRightItemVH(val viewBinding: AnonymousMessageRightItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
    }

}
