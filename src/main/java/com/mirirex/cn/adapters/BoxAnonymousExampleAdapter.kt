/*
 * Feeds a RecyclerView whose position 0 is always a header built from a BoxUserInfo, while each
 * later position shows one MessageBean, so every data lookup subtracts one from the adapter
 * position. Callers set the header info and the click listener. They then fill the rows with
 * setList or extend them with addList, and both also store the total printed in the header.
 * Binding reads the styling state passed to the constructor: color as six hex digits without a
 * leading '#', fontWeight to pick the text weight, and glass to switch between LiquidGlassLayout
 * layers (fed by ivBg and recyclerViews) and plain tinted backgrounds. Header and row clicks go
 * out through OnItemChildClickListener with the tapped view id and the adapter position, which is
 * 0 for the header.
 */
package com.mirirex.cn.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.MessageBean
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

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.FontWeightHelper

/**
 * 盒子匿名用户提问的示例
 * 两种Item
 * 0 头部：盒子主人的头像，昵称，匿名发送标签，背景玻璃层级，字体粗细
 * 1 例子：其他用户的提问
 *
 */
class BoxAnonymousExampleAdapter(var glass: Int, var color: String, val ivBg: ImageView, val recyclerViews: RecyclerView, var fontWeight: Int) :
    RecyclerView.Adapter<QuickViewHolder>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 0  // 头部 View 类型
        private const val VIEW_TYPE_ITEM = 1    // Item View 类型
    }

    /**
     * Holds only data rows and never the header, so list index i sits at adapter position i + 1.
     */
    private val innerDataList = ArrayList<MessageBean>() // 内部维护的数据列表
    private var boxUserInfo: BoxUserInfo? = null
    private var childClickListener: OnItemChildClickListener? = null
    var phone : String = ""
    /**
     * Count shown in the header's answer-total text; setList and addList set it apart from how
     * many rows are actually held.
     */
    private var total = 0
    interface OnItemChildClickListener {
        /**
         * For rows, position is the adapter position captured at bind time, so the data index is
         * position - 1.
         */
        fun onItemChildClick(viewId: Int, position: Int)  // position 0为头部，大于0为实际数据位置
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        childClickListener = listener
    }

    /**
     * Only stores the info and sends no notify; the header shows it the next time position 0 is
     * bound, for example after setList's full refresh.
     */
    fun setBoxUserInfo(info: BoxUserInfo?) {
        boxUserInfo = info
    }

    // 替换整个数据列表
    fun setList(list: List<MessageBean>, total: Int) {
        this.total = total
        // An empty list still clears the old rows and refreshes, which leaves only the header.
        innerDataList.clear()
        if (list.isNotEmpty()) {
            innerDataList.addAll(list)
        }
        notifyDataSetChanged() // 通知全列表数据已变化
    }

    // 将新数据添加到列表末尾
    fun addList(list: List<MessageBean>, total: Int) {
        this.total = total
        // An empty page returns here after total was already stored, so the count changes but
        // nothing is notified.
        if (list.isEmpty()) return
        // Example: with 3 rows held, the new rows start at adapter position 4, because position 0
        // is the header.
        val startPosition = innerDataList.size + 1 // +1 是因为头部
        innerDataList.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    // 获取指定位置的数据项
    fun getItem(position: Int): MessageBean? {
        // getOrNull returns null for the header position 0 and for positions past the end instead
        // of throwing.
        return innerDataList.getOrNull(position - 1) // 减去头部占位
    }

    // Adapter 中有头部，所以总数要在数据量基础上+1
    override fun getItemCount(): Int {
        return innerDataList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        // viewType comes from getItemViewType, which maps only position 0 to the header layout.
        val layout = if (viewType == VIEW_TYPE_HEADER)
            R.layout.item_box_anonymous_home_header else {
            R.layout.item_box_anonymous_example
        }
        return QuickViewHolder(layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
        if (position == 0) {
            bindHeader(holder)
        } else {
            // A null item is still bound; bindItem reads every field through safe calls.
            val item = innerDataList.getOrNull(position - 1)
            bindItem(holder, position, item)
        }
    }

    // --- 头部绑定 ---
    private fun bindHeader(holder: QuickViewHolder) {
        // With no info set, the header returns here and keeps whatever a recycled view last
        // showed, with no click listeners attached.
        val info = boxUserInfo ?: return
        val context = holder.itemView.context

        val view1 = holder.getView<View>(R.id.lin_style_one)
        val view2 = holder.getView<View>(R.id.cons_style_two)

        // Style "1" shows the first layout; any other value, null included, shows the second.
        if (info.style == "1") {
            view1.visibility = View.VISIBLE
            view2.visibility = View.GONE
        } else {
            view1.visibility = View.GONE
            view2.visibility = View.VISIBLE
        }

        // The floor keeps the content panels at least 20% opaque even if the opacity formats to a
        // lower value.
        val alpha =   AppTextUtils.formatAlphaValue( info.opacity).coerceAtLeast(0.2f)

        holder.setText(R.id.tv_user_name, "@" + (info.nickname ?: ""))
        holder.setText(R.id.tv_box_anonymous_desc, info.share_content ?: "")
        val ivAvatar = holder.getView<RadiusImageView>(R.id.iv_avatar)
        Glide.with(ActivityUtils.getTopActivity()).load(info.header).apply(OptionsUtils.headerOptions).into(ivAvatar)
        holder.setText(
            R.id.tv_answer_example_total,
            context.getString(R.string.answer_example_total_desc_format1, info.nickname ?: "", total)
        )
        holder.getView<View>(R.id.tv_anonymous_content_alpha).alpha = alpha
        val views = holder.getView<TextView>(R.id.tv_anonymous_content)
        // The 99 prefix is the alpha byte of an eight-digit ARGB string, so color must be exactly
        // six hex digits or parseColor throws.
        val alpha_color = "#99$color"
        views.setTextColor(android.graphics.Color.parseColor(alpha_color))
        views.setHintTextColor(android.graphics.Color.parseColor(alpha_color))

        holder.setText(R.id.tv_box_anonymous_desc_two, info.share_content ?: "")
        holder.setText(
            R.id.tv_answer_example_total_two,
            context.getString(R.string.answer_example_total_desc_format1, info.nickname ?: "", total)
        )
        holder.getView<View>(R.id.cons_content).alpha = alpha
        holder.getView<TextView>(R.id.tv_box_anonymous_desc_two).setTextColor(android.graphics.Color.parseColor("#$color"))

        // bindHeaderGlass runs last and decides whether cons_content and
        // tv_anonymous_content_alpha, which only got their alpha above, are visible at all.
        bindHeaderFontWeight(holder)
        bindHeaderGlass(holder)

        // 点击事件
        holder.getView<View>(R.id.tv_anonymous_content).setOnClickListener {
            // Header clicks always report position 0, whichever layout style is showing.
            childClickListener?.onItemChildClick(R.id.tv_anonymous_content, 0)
        }
        holder.getView<View>(R.id.tv_question).setOnClickListener {
            childClickListener?.onItemChildClick(R.id.tv_question, 0)
        }
        holder.getView<View>(R.id.cons_content).setOnClickListener {
            childClickListener?.onItemChildClick(R.id.cons_content, 0)
        }
        holder.getView<View>(R.id.tv_send).setOnClickListener {
            childClickListener?.onItemChildClick(R.id.tv_send, 0)
        }
    }

    private fun bindHeaderFontWeight(holder: QuickViewHolder) {
        val textViews = listOf(
            holder.getView<TextView>(R.id.tv_anonymous_content),
            holder.getView<TextView>(R.id.tv_box_anonymous_desc),
            holder.getView<TextView>(R.id.tv_box_anonymous_desc_two),
            holder.getView<TextView>(R.id.tv_question),
        )
        // 0, 1 and 2 select normal, medium and semi-bold; any other value falls back to medium,
        // the same mapping bindItem uses.
        val weight = when (fontWeight) {
            0 -> FontWeightHelper.WEIGHT_NORMAL
            1 -> FontWeightHelper.WEIGHT_MEDIUM
            2 -> FontWeightHelper.WEIGHT_SEMI_BOLD
            else -> FontWeightHelper.WEIGHT_MEDIUM
        }
        for (tv in textViews) {
            FontWeightHelper.setWeight(tv, weight)
        }
    }

    private fun bindHeaderGlass(holder: QuickViewHolder) {
        val layoutContentGlass = holder.getView<LiquidGlassLayout>(R.id.layout_content_glass)
        val layoutAnonymousContentGlass = holder.getView<LiquidGlassLayout>(R.id.layout_anonymous_content_glass)
        val consContent = holder.getView<View>(R.id.cons_content)
        val anonymousContentAlpha = holder.getView<View>(R.id.tv_anonymous_content_alpha)

        // Only glass == 1 turns on the glass layers, which take their image from ivBg and are
        // bound to recyclerViews.
        if (glass == 1) {
            layoutContentGlass.visibility = View.VISIBLE
            layoutAnonymousContentGlass.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden views' layout space, so switching glass
            // leaves the header's size unchanged.
            consContent.visibility = View.INVISIBLE
            anonymousContentAlpha.visibility = View.INVISIBLE

            layoutContentGlass.setSourceImageView(ivBg)
            layoutAnonymousContentGlass.setSourceImageView(ivBg)
            layoutContentGlass.bindRecyclerView(recyclerViews)
            layoutAnonymousContentGlass.bindRecyclerView(recyclerViews)
        } else {
            layoutContentGlass.visibility = View.INVISIBLE
            layoutAnonymousContentGlass.visibility = View.INVISIBLE
            consContent.visibility = View.VISIBLE
            anonymousContentAlpha.visibility = View.VISIBLE
        }
    }

    // --- 数据项绑定 ---
    private fun bindItem(holder: QuickViewHolder, position: Int, item: MessageBean?) {
        // 1. 基础文本与头像
        holder.setText(R.id.tv_message_content, item?.letter_content)
            .setText(R.id.tv_answer_content, item?.content)

        // 加载头像
        val ivAvatar = holder.getView<RadiusImageView>(R.id.iv_avatar)
        Glide.with(ActivityUtils.getTopActivity()).load(item?.header).apply(OptionsUtils.headerOptions).into(ivAvatar)
        // iv_top_indi shows only when top_up is 1; a null item hides it.
        holder.setVisible(R.id.iv_top_indi, item?.top_up == 1)

        // 2. 内容区图片
        val messageImageRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view_message_image)
        // Visibility is set in both branches because the holder is recycled and may still carry
        // the previous row's state.
        if (!item?.letter_images.isNullOrEmpty()){
            messageImageRecyclerView.visibility = View.VISIBLE

            // With images but no text, the text block and the divider between text and images are
            // both removed.
            if (TextUtils.isEmpty(item?.letter_content)) {
                holder.setGone(R.id.layout_message_content, true)
                holder.setGone(R.id.layout_content_image_divider, true)
            } else {
                holder.setVisible(R.id.layout_message_content, true)
                holder.setVisible(R.id.layout_content_image_divider, true)
            }

            // A new image adapter and layout manager are created on every bind, so the nested list
            // never shows a previous row's images.
            val messageImageListAdapter = AnonymousMessageImageAdapter()
            messageImageListAdapter.submitList(item?.letter_images)
            // Inside this lambda, position is the tapped image's index in letter_images and hides
            // the row position; it becomes the viewer's start index, and a long press in the
            // viewer opens the save-picture dialog for that image's URL.
            messageImageListAdapter.setOnItemClickListener { _, _, position ->
                OpenImage.with(messageImageRecyclerView.context)
                    .setClickRecyclerView(messageImageRecyclerView) { _, _ -> R.id.iv_image }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { openImageFragment, imageUrl, position ->
                        SavePictureOperateDialogFragment.Builder(openImageFragment.requireContext())
                            .show(imageUrl.imageUrl)
                    }
                    .setImageUrlList(item?.letter_images, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()
            }
            messageImageRecyclerView.layoutManager = LinearLayoutManager(messageImageRecyclerView.context, RecyclerView.HORIZONTAL, false)
            messageImageRecyclerView.adapter = messageImageListAdapter
        } else {
            // Without images, the message text stays visible even when empty, and the divider is
            // removed.
            messageImageRecyclerView.visibility = View.GONE
            holder.setVisible(R.id.layout_message_content, true)
            holder.setGone(R.id.layout_content_image_divider, true)
        }

        val answerImageRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view_image)
        // 回答区图片
        if (!item?.images.isNullOrEmpty()){
            answerImageRecyclerView.visibility = View.VISIBLE
            // The answer area follows the same rules as the message area, using content and images
            // instead.
            if (TextUtils.isEmpty(item?.content)) {
                holder.setGone(R.id.tv_answer_content, true)
                holder.setGone(R.id.layout_answer_content_image_divider, true)
            } else {
                holder.setVisible(R.id.tv_answer_content, true)
                holder.setVisible(R.id.layout_answer_content_image_divider, true)
            }

            val answerImageListAdapter = AnonymousMessageImageAdapter()
            answerImageListAdapter.submitList(item?.images)
            answerImageListAdapter.setOnItemClickListener { _, _, position ->
                // 跳转大图
                OpenImage.with(answerImageRecyclerView.context)
                    .setClickRecyclerView(answerImageRecyclerView) { _, _ -> R.id.iv_image }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { openImageFragment, imageUrl, position ->
                        SavePictureOperateDialogFragment.Builder(openImageFragment.requireContext())
                            .show(imageUrl.imageUrl)
                    }
                    .setImageUrlList(item?.images, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()
            }
            answerImageRecyclerView.layoutManager = LinearLayoutManager(answerImageRecyclerView.context, RecyclerView.HORIZONTAL, false)
            answerImageRecyclerView.adapter = answerImageListAdapter
        } else {
            answerImageRecyclerView.visibility = View.GONE
            holder.setVisible(R.id.tv_answer_content, true)
            holder.setGone(R.id.layout_answer_content_image_divider, true)
        }

        // 3. 时间格式化（解析失败时显示空字符串）
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The seconds are dropped on output; a null time also gives an empty string, which is then
        // placed inside the answer_time_format text.
        val millSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val time = item?.create_time
        val formattedTime =
            if (time != null) try { sdf.format(millSdf.parse(time)) } catch (e: Exception) { "" } else ""
        holder.setText(
            R.id.tv_answer_time,
            holder.itemView.context.getString(R.string.answer_time_format, formattedTime)
        )

        // 4. 视图引用与样式设置
        val glassLayout1 = holder.getView<LiquidGlassLayout>(R.id.layout_glass_1)
        val layoutContent = holder.getView<ShapeRelativeLayout>(R.id.layout_content)
        val layoutTip = holder.getView<ShapeFrameLayout>(R.id.sfl_tips)
        val tvQuestion = holder.getView<TextView>(R.id.tv_message_content)
        val tvAnswer = holder.getView<TextView>(R.id.tv_answer_content)
        val tvTime = holder.getView<TextView>(R.id.tv_answer_time)
        val tvMore = holder.getView<TextView>(R.id.tv_more)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        val ivDetails = holder.getView<ImageView>(R.id.iv_details)

        // 颜色逻辑
        layoutTip.shapeDrawableBuilder.setSolidColor(Color.parseColor("#4d$color")).intoBackground()
        // Each prefix is an alpha byte in front of the six-digit color: e6, cc and 4d give roughly
        // 90%, 80% and 30% opacity, while the plain "#$color" is fully opaque.
        tvQuestion.setTextColor(Color.parseColor("#e6$color"))
        tvAnswer.setTextColor(Color.parseColor("#$color"))
        tvTime.setTextColor(Color.parseColor("#cc$color"))
        tvMore.setTextColor(Color.parseColor("#cc$color"))

        android.util.Log.e("fontWeight", "adapter中        fontWeight=============${fontWeight}")

        // 字体权重逻辑
        when (fontWeight) {
            // Same 0/1/2 mapping as bindHeaderFontWeight, applied here only to the question and
            // answer texts.
            0 -> {
                FontWeightHelper.setWeight(tvQuestion, FontWeightHelper.WEIGHT_NORMAL)
                FontWeightHelper.setWeight(tvAnswer, FontWeightHelper.WEIGHT_NORMAL)
            }
            1 -> {
                FontWeightHelper.setWeight(tvQuestion, FontWeightHelper.WEIGHT_MEDIUM)
                FontWeightHelper.setWeight(tvAnswer, FontWeightHelper.WEIGHT_MEDIUM)
            }
            2 -> {
                FontWeightHelper.setWeight(tvQuestion, FontWeightHelper.WEIGHT_SEMI_BOLD)
                FontWeightHelper.setWeight(tvAnswer, FontWeightHelper.WEIGHT_SEMI_BOLD)
            }
            else -> {
                FontWeightHelper.setWeight(tvQuestion, FontWeightHelper.WEIGHT_MEDIUM)
                FontWeightHelper.setWeight(tvAnswer, FontWeightHelper.WEIGHT_MEDIUM)
            }
        }

        // 图标颜色过滤
        ivMore.drawable?.setColorFilter(Color.parseColor("#$color"), PorterDuff.Mode.SRC_IN)
        // The safe call skips the tint when the image has no drawable; SRC_IN recolors the icon's
        // shape with the row's text color.
        ivDetails.drawable?.setColorFilter(Color.parseColor("#$color"), PorterDuff.Mode.SRC_IN)

        // 背景玻璃层级逻辑
        if (glass == 1) {
            // With glass on, the content background is made fully transparent and the glass layer
            // is shown instead.
            glassLayout1.bindRecyclerView(recyclerViews)
            glassLayout1.setSourceImageView(ivBg)
            layoutContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00ffffff")).intoBackground()
            glassLayout1.visibility = View.VISIBLE
        } else {
            glassLayout1.visibility = View.INVISIBLE
            if (this.boxUserInfo != null) {
                // This uses the header's opacity and 0.2 floor as an alpha byte: opacity 0.5 gives
                // 127, hex 7F, background #7FFFFFFF. The floor keeps the byte at 51 or more, so
                // the hex always has two digits.
                val alpha = AppTextUtils.formatAlphaValue(boxUserInfo!!.opacity).coerceAtLeast(0.2f)
                var alpha_hex: String = Integer.toHexString((alpha * 255).toInt())
                alpha_hex = alpha_hex.uppercase( )
                layoutContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#" + alpha_hex + "FFFFFF")).intoBackground()
            } else {
                // Without header info the panel is solid white.
                layoutContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#" + "FFFFFF")).intoBackground()
            }
        }

        // 5. 交互点击事件
        holder.getView<View>(R.id.iv_more).setOnClickListener {
            // position is the adapter position at bind time, so the listener can fetch the row
            // with getItem(position).
            childClickListener?.onItemChildClick(R.id.iv_more, position)
        }
        holder.getView<View>(R.id.tv_more).setOnClickListener {
            childClickListener?.onItemChildClick(R.id.tv_more, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, matching the position check in onBindViewHolder.
        return if (position == 0)  VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }
}
