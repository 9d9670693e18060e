/*
 * Shows a vertical list whose first row is a profile header and whose other rows are the user's
 * answered anonymous messages, each with optional image strips. Callers load state through
 * setBoxUserInfo, setTotal or setDataAndNotify; binding reads that state, so the user info should
 * be set before a refresh or the header stays unbound. The constructor styling values glass, color
 * and fontWeight are shared by the header and every row. Row tints come from colors cached by
 * syncColors. Click listeners are attached during binding, so itemActionListener and
 * headerActionListener must be assigned before the list is bound to take effect.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.view.LiquidGlassLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xuexiang.xui.widget.imageview.RadiusImageView
import unnamed.FontWeightHelper

/**
 * Adapter with one header at adapter position 0, so row index = position - 1. glass == 1 switches
 * cards to LiquidGlassLayout fed by ivBg and recyclerViews. color must be six hex digits without
 * '#', because the code prepends two-digit alpha prefixes to it. The var styling fields are read
 * at bind time, so changes show only after a rebind.
 */
class BoxAnonymousMyAdapter(
    var glass: Int,
    var color: String,
    val ivBg: ImageView,
    val recyclerViews: RecyclerView,
    var fontWeight: Int
) : RecyclerView.Adapter<QuickViewHolder>() {

    /**
     * The view type decides which layout onCreateViewHolder inflates: the header layout for type 0
     * and the message row layout for type 1.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Both callbacks receive the adapter position, which counts the header, and a non-null item.
     */
    interface OnItemActionListener {
        fun onMoreClick(position: Int, item: BoxMessageDataBean)
        fun onPublicStatusClick(position: Int, item: BoxMessageDataBean)
    }

    /**
     * Read in setItemClickListeners; when it is null at bind time, no click listener is attached
     * to that row.
     */
    var itemActionListener: OnItemActionListener? = null
    /**
     * Receives the clicked view id; for tv_box_anonymous_desc and tv_content it also gets that
     * view's current text, otherwise null.
     */
    var headerActionListener: ((Int, Any?) -> Unit)? = null

    // 列表项数据
    private var innerDataList: MutableList<BoxMessageDataBean> = mutableListOf()
    
    // 数据信息
    private var total: Int = 0
    /**
     * Read only by getTypeText for the header label; refreshHeader changes it and rebinds the
     * header alone.
     */
    var typePublicFilter = 0 // 0请求全部 || 1请求公开 ||  2请求私密
    
    // 用户信息
    private var boxUserInfo: BoxUserInfo? = null

    // 样式相关缓存
    private var cachedColorSource: String? = null
    /**
     * These four values stay 0 until the first row bind calls syncColors.
     */
    private var baseColor: Int = 0
    private var messageColor: Int = 0
    private var tipColor: Int = 0
    private var statusColor: Int = 0
    
    /**
     * Taken from the host RecyclerView and used for Glide, string resources and the image preview.
     */
    private val context: Context = recyclerViews.context

    /**
     * 根据 color 更新缓存的颜色对象。仅在 color 变化时执行计算。
     */
    private fun syncColors() {
        // Recomputes only when color changed. Example: color "333333" gives base #333333, message
        // #e6333333 (alpha 230), tip #4d333333 (alpha 77) and status #cc333333 (alpha 204).
        if (cachedColorSource == color) return
        cachedColorSource = color
        // toColorInt throws IllegalArgumentException if color is not valid hex of a parseable
        // length, so a bad color fails the first row bind.
        baseColor = "#$color".toColorInt()
        messageColor = "#e6$color".toColorInt()
        tipColor = "#4d$color".toColorInt()
        statusColor = "#cc$color".toColorInt()
    }

    fun setBoxUserInfo(boxUserInfo: BoxUserInfo?) {
        this.boxUserInfo = boxUserInfo
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    /**
     * The header is always counted, so an empty list still yields 1 item and three messages yield
     * 4.
     */
    override fun getItemCount(): Int = innerDataList.size + 1 // +1 for header

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        val layoutRes = if (viewType == VIEW_TYPE_HEADER) {
            R.layout.item_box_anonymous_preview_header
        } else {
            R.layout.item_box_anonymous_my
        }
        return QuickViewHolder(layoutRes, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
        if (position == 0) {
            bindHeader(holder)
        } else {
            // getOrNull returns null instead of throwing when the data shrank below the bound
            // position; bindItem accepts a null item.
            val item = innerDataList.getOrNull(position - 1)
            bindItem(holder, position, item)
        }
    }

    /**
     * 绑定Header数据
     */
    private fun bindHeader(holder: QuickViewHolder) {
        // Without user info, the header views are left as inflated or as last bound.
        val userInfo = boxUserInfo ?: return
        val linStyleOne: View = holder.getView(R.id.lin_style_one)
        val consStyleTwo: View = holder.getView(R.id.cons_style_two)
        
        // Only the exact string "1" selects the first style; any other value, null included, shows
        // the second.
        if (userInfo.style == "1") {
            linStyleOne.visibility = View.VISIBLE
            consStyleTwo.visibility = View.GONE
        } else {
            linStyleOne.visibility = View.GONE
            consStyleTwo.visibility = View.VISIBLE
        }
        
        val replyCount = userInfo.reply_count
        val userName = userInfo.nickname ?: ""
        // Example: nickname "Amy" with total 12 gives "Amy回答过的(12)"; a null nickname leaves just
        // "回答过的(12)".
        val answerExampleTotal = "${userName}回答过的($total)"
        
        val opacity = AppTextUtils.formatAlphaValue(userInfo.opacity)
        // Clamps the card alpha to at least 0.2, so 0.05 becomes 0.2 while 0.8 is kept.
        val alpha = if (opacity < 0.2f) 0.2f else opacity

        // 头像
        val ivAvatar = holder.getView<RadiusImageView>(R.id.iv_avatar)
        Glide.with(context)
            .load(userInfo.header)
            .apply(OptionsUtils.headerOptions)
            .into(ivAvatar)
            
        // 用户名
        holder.setText(R.id.tv_user_name, "@$userName")

        // 匿名内容样式（灵动透明卡片）
        holder.setText(R.id.tv_box_anonymous_desc, userInfo.share_content)
        
        val tvAnonymousContentAlpha = holder.getView<View>(R.id.tv_anonymous_content_alpha)
        tvAnonymousContentAlpha.alpha = alpha

        val tvAnonymousContent = holder.getView<TextView>(R.id.tv_anonymous_content)
        // The 0x99 prefix gives the anonymous content text and its hint 153/255 alpha over the
        // theme color.
        tvAnonymousContent.setTextColor("#99$color".toColorInt())
        tvAnonymousContent.setHintTextColor("#99$color".toColorInt())

        // 设置 Header 字重
        setHeaderFontWeight(holder, R.id.tv_anonymous_content)

        holder.setText(R.id.tv_answer_example_total, answerExampleTotal)
        
        holder.setText(R.id.tv_type, getTypeText())

        val consContent = holder.getView<View>(R.id.cons_content)
        consContent.alpha = alpha
        
        holder.setText(R.id.tv_content, userInfo.share_content)
        holder.setText(R.id.tv_answer_example_total_two, answerExampleTotal)

        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.setTextColor("#$color".toColorInt())

        // 设置各文本字重
        setHeaderFontWeight(holder, R.id.tv_content)
        setHeaderFontWeight(holder, R.id.btn_question)
        setHeaderFontWeight(holder, R.id.tv_answer_example_total_two)

        // 处理灵动透明效果 (Content)
        bindHeaderGlass(holder, R.id.layout_content_glass, R.id.cons_content)

        // 处理灵动透明效果 (Anonymous)
        bindHeaderGlass(holder, R.id.layout_anonymous_content_glass, R.id.tv_anonymous_content_alpha)

        // Header 点击事件
        setHeaderClickListeners(holder)
    }

    /**
     * 设置Header文本字重
     */
    private fun setHeaderFontWeight(holder: QuickViewHolder, viewId: Int) {
        // Uses the null-returning lookup so that ids absent from the header layout are skipped.
        val view = holder.getViewOrNull<TextView>(viewId) ?: return
        when (fontWeight) {
            0 -> FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_NORMAL)
            1 -> FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_MEDIUM)
            2 -> FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_SEMI_BOLD)
            else -> FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_MEDIUM)
        }
    }

    /**
     * 绑定Header灵动透明效果
     */
    private fun bindHeaderGlass(holder: QuickViewHolder, glassId: Int, contentId: Int) {
        // With glass on, the glass layer is shown and the plain content view is made INVISIBLE,
        // not GONE, so it still holds its layout space. With glass off, the roles swap.
        val layoutGlass = holder.getView<LiquidGlassLayout>(glassId)
        val contentView = holder.getView<View>(contentId)
        
        if (glass == 1) {
            layoutGlass.visibility = View.VISIBLE
            contentView.visibility = View.INVISIBLE
            layoutGlass.bindRecyclerView(recyclerViews)
            layoutGlass.setSourceImageView(ivBg)
        } else {
            layoutGlass.visibility = View.INVISIBLE
            contentView.visibility = View.VISIBLE
        }
    }

    /**
     * Maps typePublicFilter 1 and 2 to their labels; every other value falls back to the "all"
     * label.
     */
    private fun getTypeText(): String {
        return when (typePublicFilter) {
            1 -> "查看公开"
            2 -> "查看私密"
            else -> "查看全部"
        }
    }

    /**
     * 刷新Header
     */
    fun refreshHeader(publicFilter: Int) {
        typePublicFilter = publicFilter
        // Rebinds only position 0; message rows are not refreshed by a filter change.
        notifyItemChanged(0)
    }

    /**
     * 设置Header点击事件
     */
    private fun setHeaderClickListeners(holder: QuickViewHolder) {
        // Without a header listener, nothing is attached and earlier listeners on reused views
        // stay.
        val listener = headerActionListener ?: return
        
        holder.getViewOrNull<View>(R.id.tv_get_new_ask)?.setOnClickListener { 
            listener.invoke(R.id.tv_get_new_ask, null) 
        }
        
        holder.getViewOrNull<View>(R.id.btn_question)?.setOnClickListener { 
            listener.invoke(R.id.btn_question, null) 
        }
        
        // 匿名描述点击
        holder.getViewOrNull<View>(R.id.tv_box_anonymous_desc)?.setOnClickListener { 
            // The text is read when the click happens, so it reflects what the view shows then,
            // not at bind time.
            listener.invoke(R.id.tv_box_anonymous_desc, holder.getView<TextView>(R.id.tv_box_anonymous_desc).text?.toString()) 
        }
        
        // 回答内容点击
        holder.getViewOrNull<View>(R.id.tv_content)?.setOnClickListener {
            listener.invoke(R.id.tv_content, holder.getView<TextView>(R.id.tv_content).text?.toString())
        }

        // 类型切换点击
        holder.getViewOrNull<View>(R.id.lin_type)?.setOnClickListener { 
            listener.invoke(R.id.lin_type, null) 
        }

        holder.getViewOrNull<View>(R.id.lin_type_two)?.setOnClickListener {
            listener.invoke(R.id.lin_type_two, null)
        }
    }

    /**
     * Binds one message row; item may be null, in which case every field lookup yields null.
     * syncColors runs before any tint is applied, so colors are current for this row.
     */
    private fun bindItem(holder: QuickViewHolder, position: Int, item: BoxMessageDataBean?) {
        holder.setText(R.id.tv_message_content, item?.letter_content)
            .setText(R.id.tv_answer_content, item?.content)

        // 头像
        val ivAvatar = holder.getView<RadiusImageView>(R.id.iv_avatar)
        Glide.with(context).load(item?.header).apply(OptionsUtils.headerOptions).into(ivAvatar)

        // 私信图
        bindMessageImages(holder, item)

        // 回答图
        bindAnswerImages(holder, item)

        // 置顶标识
        holder.setVisible(R.id.iv_top_indi, false)

        // 回答时间
        holder.setText(R.id.tv_answer_time, context.getString(R.string.answer_time_format, item?.create_time))

        // 状态与样式设置
        val publicStatus = item?.public_status
        
        // 获取View引用
        val tvPublicStatus = holder.getView<TextView>(R.id.tv_public_status)
        // View references are fetched once and reused by the styling, visibility and listener
        // steps below.
        val ivStatusOpen = holder.getView<ImageView>(R.id.iv_status_open)
        val ivStatusClose = holder.getView<ImageView>(R.id.iv_status_close)
        val tvMessageContent = holder.getView<TextView>(R.id.tv_message_content)
        val tvAnswerContent = holder.getView<TextView>(R.id.tv_answer_content)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        val sflTips = holder.getView<ShapeFrameLayout>(R.id.sfl_tips)
        val layoutGlass = holder.getView<LiquidGlassLayout>(R.id.layout_glass_1)
        val layoutContent = holder.getView<ShapeRelativeLayout>(R.id.layout_content)

        // 设置字重
        setFontWeight(tvMessageContent, tvAnswerContent)
        
        // 设置背景样式
        applyBackground(layoutGlass, layoutContent)

        // 同步颜色并应用
        syncColors()

        // Tips背景色
        sflTips.shapeDrawableBuilder.setSolidColor(tipColor).intoBackground()

        // 文本颜色
        tvMessageContent.setTextColor(messageColor)
        // tipColor, messageColor and baseColor are read here and come from the syncColors call
        // just above; without it they would still be 0 on the first bind.
        tvAnswerContent.setTextColor(baseColor)

        // The answer time and the public/secret label share statusColor.
        holder.getView<TextView>(R.id.tv_answer_time).setTextColor(statusColor)
        tvPublicStatus.setTextColor(statusColor)

        // Icon 颜色 tint
        applyDrawableColors(ivMore, ivStatusOpen, ivStatusClose)

        // 状态图标显示逻辑
        if (publicStatus == 1) {
            // Reached only when public_status is 1; any other value, null included, takes the
            // secret branch.
            tvPublicStatus.text = context.getString(R.string.public_str)
            ivStatusOpen.visibility = View.VISIBLE
            ivStatusClose.visibility = View.GONE
            // The top marker was hidden earlier in this bind, so it appears only for public items
            // with top_up == 1.
            val isTop = item?.top_up == 1
            holder.setVisible(R.id.iv_top_indi, isTop)
        } else {
            tvPublicStatus.text = context.getString(R.string.secret_str)
            ivStatusOpen.visibility = View.GONE
            ivStatusClose.visibility = View.VISIBLE
        }

        // 绑定点击事件
        setItemClickListeners(ivMore, tvPublicStatus, position, item)
    }

    /**
     * Nothing is attached if either the listener or the item is null.
     */
    private fun setItemClickListeners(ivMore: ImageView, tvPublicStatus: TextView, position: Int, item: BoxMessageDataBean?) {
        val listener = itemActionListener ?: return
        val safeItem = item ?: return
        // The captured position includes the header offset; getItemForPosition applies the same
        // minus-one mapping.
        ivMore.setOnClickListener { listener.onMoreClick(position, safeItem) }
        tvPublicStatus.setOnClickListener { listener.onPublicStatusClick(position, safeItem) }
    }

    /**
     * Shows a horizontal strip of message images when letter_images is non-empty. The text block
     * and divider are hidden when the letter text is empty; without images, the text block is
     * shown and the divider hidden.
     */
    private fun bindMessageImages(holder: QuickViewHolder, item: BoxMessageDataBean?) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view_message_image)
        if (!item?.letter_images.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            if (TextUtils.isEmpty(item?.letter_content)) {
                holder.setGone(R.id.layout_message_content, true)
                holder.setGone(R.id.layout_content_image_divider, true)
            } else {
                holder.setVisible(R.id.layout_message_content, true)
                holder.setVisible(R.id.layout_content_image_divider, true)
            }
            
            // A recycled row keeps its inner adapter, so the adapter and layout manager are
            // created only on the first bind of that view.
            var adapter = recyclerView.adapter as? AnonymousMessageImageAdapter
            if (adapter == null) {
                adapter = AnonymousMessageImageAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = adapter
            }
            
            val imageList = item?.letter_images
            // Replaces the strip's contents with this item's list, so a reused row does not keep
            // the previous item's images.
            adapter.submitList(imageList)
            // Re-set on every bind so the click captures this item's list. It opens a full-screen
            // preview at the tapped index, and a long press there opens the save-picture dialog
            // with that image's URL.
            adapter.setOnItemClickListener { _, _, clickPos ->
                OpenImage.with(context)
                    .setClickRecyclerView(recyclerView) { _, _ -> R.id.iv_image }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { fragment, dataUrl, _ ->
                        SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                            .show(dataUrl.imageUrl)
                    }
                    .setImageUrlList(imageList, MediaType.IMAGE)
                    .setClickPosition(clickPos)
                    .show()
            }
        } else {
            // No images: the message text block stays visible even if its text is empty, and the
            // divider is hidden.
            recyclerView.visibility = View.GONE
            holder.setVisible(R.id.layout_message_content, true)
            holder.setGone(R.id.layout_content_image_divider, true)
        }
    }

    /**
     * Same flow as bindMessageImages but for images and content. Here the answer text view itself
     * is hidden when the content is empty.
     */
    private fun bindAnswerImages(holder: QuickViewHolder, item: BoxMessageDataBean?) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view_image)
        if (!item?.images.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            if (TextUtils.isEmpty(item?.content)) {
                holder.setGone(R.id.tv_answer_content, true)
                holder.setGone(R.id.layout_answer_content_image_divider, true)
            } else {
                holder.setVisible(R.id.tv_answer_content, true)
                holder.setVisible(R.id.layout_answer_content_image_divider, true)
            }
            
            var adapter = recyclerView.adapter as? AnonymousMessageImageAdapter
            if (adapter == null) {
                adapter = AnonymousMessageImageAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = adapter
            }
            
            val imageList = item?.images
            adapter.submitList(imageList)
            adapter.setOnItemClickListener { _, _, clickPos ->
                OpenImage.with(context)
                    .setClickRecyclerView(recyclerView) { _, _ -> R.id.iv_image }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { fragment, dataUrl, _ ->
                        SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                            .show(dataUrl.imageUrl)
                    }
                    .setImageUrlList(imageList, MediaType.IMAGE)
                    .setClickPosition(clickPos)
                    .show()
            }
        } else {
            recyclerView.visibility = View.GONE
            holder.setVisible(R.id.tv_answer_content, true)
            holder.setGone(R.id.layout_answer_content_image_divider, true)
        }
    }
    
    /**
     * Same mapping as setHeaderFontWeight: 0 normal, 1 medium, 2 semi-bold, and any other value
     * medium.
     */
    private fun setFontWeight(messageContent: TextView, answerContent: TextView) {
        when (fontWeight) {
            0 -> {
                FontWeightHelper.setWeight(messageContent, FontWeightHelper.WEIGHT_NORMAL)
                FontWeightHelper.setWeight(answerContent, FontWeightHelper.WEIGHT_NORMAL)
            }
            1 -> {
                FontWeightHelper.setWeight(messageContent, FontWeightHelper.WEIGHT_MEDIUM)
                FontWeightHelper.setWeight(answerContent, FontWeightHelper.WEIGHT_MEDIUM)
            }
            2 -> {
                FontWeightHelper.setWeight(messageContent, FontWeightHelper.WEIGHT_SEMI_BOLD)
                FontWeightHelper.setWeight(answerContent, FontWeightHelper.WEIGHT_SEMI_BOLD)
            }
            else -> {
                FontWeightHelper.setWeight(messageContent, FontWeightHelper.WEIGHT_MEDIUM)
                FontWeightHelper.setWeight(answerContent, FontWeightHelper.WEIGHT_MEDIUM)
            }
        }
    }

    /**
     * With glass on, the card fill is fully transparent so the glass layer behind it shows
     * through. Otherwise the card is white with alpha from the user's opacity.
     */
    private fun applyBackground(layoutGlass: LiquidGlassLayout, layoutContent: ShapeRelativeLayout) {
        if (glass == 1) {
            layoutGlass.bindRecyclerView(recyclerViews)
            layoutContent.shapeDrawableBuilder
                .setSolidColor("#00ffffff".toColorInt())
                .intoBackground()
            layoutGlass.visibility = View.VISIBLE
            layoutGlass.setSourceImageView(ivBg)
        } else {
            layoutGlass.visibility = View.INVISIBLE
            if (boxUserInfo != null) {
                val opacity = AppTextUtils.formatAlphaValue(boxUserInfo!!.opacity)
                val alpha = if (opacity < 0.2f) 0.2f else opacity
                // Example: alpha 0.5 gives 127, hex "7F" and fill #7FFFFFFF. The 0.2 floor gives
                // 51 ("33"), so the value never drops to a single hex digit.
                val alphaHex = (alpha * 255)
                    .toInt()
                    .toString(16)
                    .uppercase()
                layoutContent.shapeDrawableBuilder
                    .setSolidColor("#${alphaHex}FFFFFF".toColorInt())
                    .intoBackground()
            } else {
                // Without user info, the card falls back to opaque white.
                layoutContent.shapeDrawableBuilder
                    .setSolidColor("#FFFFFF".toColorInt())
                    .intoBackground()
            }
        }
    }

    private fun applyDrawableColors(ivMore: ImageView, ivStatusOpen: ImageView, ivStatusClose: ImageView) {
        // SRC_IN replaces the icon's color with baseColor while keeping its shape. Icons without a
        // drawable are skipped.
        ivMore.drawable?.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN)
        ivStatusOpen.drawable?.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN)
        ivStatusClose.drawable?.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN)
    }
    
    /**
     * 设置列表数据与总数并刷新
     */
    fun setDataAndNotify(dataList: List<BoxMessageDataBean>, total: Int) {
        // Replaces the list contents and total, then refreshes every row including the header,
        // whose count text depends on total.
        innerDataList.clear()
        innerDataList.addAll(dataList)
        this.total = total
        notifyDataSetChanged()
    }

    fun getItemForPosition(position: Int): BoxMessageDataBean? {
        // Expects an adapter position: position 1 is the first message, while the header position
        // 0 gives index -1 and so null.
        return innerDataList.getOrNull(position - 1)
    }

    /**
     * Turns any exception thrown by getView for an id into null, so optional views can be skipped.
     */
    private fun <T : View> QuickViewHolder.getViewOrNull(viewId: Int): T? {
        return try {
            getView<T>(viewId)
        } catch (e: Exception) {
            null
        }
    }
}
