/*
 * Renders one received questionnaire response as a list. Row 0 shows where, when and from what
 * client the response was submitted, and each later row shows one question with its answer. Both
 * bind paths read the same settings to pick a text color and a card background. Background type 1
 * gives a plain white card. With glass on, the card is transparent over a LiquidGlassLayout that
 * tracks the given RecyclerView and draws from ivBg. Otherwise the card is semi-transparent white.
 * Text colors share one RGB hex with different alpha prefixes, so labels read at half strength and
 * values at full.
 */
package com.mirirex.cn.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.view.LiquidGlassLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import unnamed.FontWeightHelper

/**
 * ivBg and recyclerView are only handed to the glass layout. data is read on every bind, so the
 * adapter shows exactly one response.
 */
class MyReceivedQuestionDetailsAdapter(
    val ivBg: ImageView,
    val recyclerView: RecyclerView,
    val data: MyReceivedQuestionDetailsData
) :
    RecyclerView.Adapter<QuickViewHolder>() {
    /**
     * viewType equals the position (see getItemViewType), so only position 0 inflates the source
     * layout and every other position inflates the answer layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // 设置 ViewHolder，加载子项视图
        val resId =
            if (viewType==0) R.layout.item_my_received_question_source else R.layout.item_my_received_question_answer
        return QuickViewHolder(resId, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int
    ) {
        if (position==0) {
            bindSource(holder, position)
        }else{
            bindAnswer(holder, position)
        }
    }

    /**
     * The answer row at position n shows data.answers[n - 1], because position 0 is taken by the
     * source row. For example, position 1 is labelled as question 1 and reads answers[0].
     */
    private fun bindAnswer(holder: QuickViewHolder, position: Int) {
        val layout_glass = holder.getView<LiquidGlassLayout>(R.id.layout_glass)
        val lin_glass_content = holder.getView<ShapeLinearLayout>(R.id.lin_glass_content)
        val tv_title_1 = holder.getView<TextView>(R.id.tv_title_1)
        val tv_content_1 = holder.getView<TextView>(R.id.tv_content_1)
        val tv_title_2 = holder.getView<TextView>(R.id.tv_title_2)
        val tv_content = holder.getView<ShapeTextView>(R.id.tv_content)
        val view_bottom = holder.getView<View>(R.id.view_bottom)
        // 优先使用问卷自身字体颜色
        val mFontColorHex = data.setting.font_color
        // font_color wins when set, with '#' stripped so an alpha can be prefixed. Otherwise text
        // is white on glass over a gradient, and black in every other case. Example: '#333333'
        // becomes '333333', giving the title color '#80333333'. The value must be six hex digits,
        // since an eight-digit one would make '#80' plus hex too long for toColorInt.
        val hex = when {
            mFontColorHex.isNotEmpty() -> {
                mFontColorHex.replace("#","")
            }
            data.setting.background_type == 2 && data.setting.glass_effect == 1 -> {
                "FFFFFF"
            }
            else -> {
                "000000"
            }
        }


        tv_title_1.text = "题目" + position
        tv_content_1.text = data.answers[position - 1].poll_question
        tv_content.text = data.answers[position - 1].poll_answer
        tv_title_1.setTextColor("#80$hex".toColorInt())
        tv_title_2.setTextColor("#80$hex".toColorInt())
        tv_content_1.setTextColor("#$hex".toColorInt())
        tv_content.setTextColor("#66$hex".toColorInt())
        // The answer bubble's gray fill is lighter (alpha 0x80) with glass and denser (0xCC)
        // without.
        if (data.setting.glass_effect==1){
            tv_content.shapeDrawableBuilder
                .setSolidColor("#80f8f8f8".toColorInt())
                .intoBackground()
        }else{
            tv_content.shapeDrawableBuilder
                .setSolidColor("#ccf8f8f8".toColorInt())
                .intoBackground()
        }
        // Background type 1 hides the glass and gives the card opaque white. Any other type is a
        // gradient: glass_effect 1 clears the card, binds the glass layout to the list, shows it
        // and gives it ivBg to draw from. Any other glass_effect value hides the glass and tints
        // the card by opacity.
        if (data.setting.background_type == 1) {
//            纯色背景
            layout_glass.visibility = View.INVISIBLE
            lin_glass_content.shapeDrawableBuilder
                .setSolidColor("#ffffff".toColorInt())
                .intoBackground()
        } else {
//            渐变背景
            if (data.setting.glass_effect == 1) {
//                毛玻璃效果
                layout_glass.bindRecyclerView(recyclerView)
                lin_glass_content.shapeDrawableBuilder
                    .setSolidColor("#00ffffff".toColorInt())
                    .intoBackground()
                layout_glass.visibility = View.VISIBLE
                layout_glass.setSourceImageView(ivBg)
            } else {
//                非毛玻璃效果
                layout_glass.visibility = View.INVISIBLE
                // opacity is raised to at least 0.2 and scaled to a 0-255 alpha. The floor of 51
                // keeps the hex at two digits, so the eight-digit color string stays valid.
                // Example: 0.5 gives 127, then '7F', then '#7FFFFFFF'. 0.1 is raised to 0.2,
                // giving '#33FFFFFF'.
                val opacity = data.setting.opacity.toFloat()
                val alpha = if (opacity < 0.2f) 0.2f else opacity
                val alphaPercent = (alpha * 255).toInt()
                val alphaHex = Integer.toHexString(alphaPercent).uppercase()

                // Combine color with alpha
                val rgb = "FFFFFF"
                lin_glass_content.shapeDrawableBuilder
                    .setSolidColor("#${alphaHex}$rgb".toColorInt())
                    .intoBackground()
            }
        }


        // The spacer under the card shows only on the last answer row, where position equals
        // answers.size.
        if (data.answers.size == position) {
            view_bottom.visibility = View.VISIBLE
        } else {
            view_bottom.visibility = View.GONE
        }
    }

    /**
     * Header row: applies the same color and background rules as the answer rows, with the four
     * label views at half alpha and the value views at full.
     */
    private fun bindSource(holder: QuickViewHolder, position: Int) {
        val layout_glass = holder.getView<LiquidGlassLayout>(R.id.layout_glass)
        val tv_source = holder.getView<TextView>(R.id.tv_source)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_1 = holder.getView<TextView>(R.id.tv_1)
        val tv_2 = holder.getView<TextView>(R.id.tv_2)
        val tv_3 = holder.getView<TextView>(R.id.tv_3)
        val tv_4 = holder.getView<TextView>(R.id.tv_4)
        val tv_ip = holder.getView<TextView>(R.id.tv_ip)
        val tv_iphone = holder.getView<TextView>(R.id.tv_iphone)
        val lin_content = holder.getView<ShapeLinearLayout>(R.id.lin_content)
        // 优先使用问卷自身字体颜色
        val mFontColorHex = data.setting.font_color
        val hex = when {
            mFontColorHex.isNotEmpty() -> {
                mFontColorHex.removePrefix("#")
            }
            data.setting.background_type == 2 && data.setting.glass_effect == 1 -> {
                "FFFFFF"
            }
            else -> {
                "000000"
            }
        }

        tv_1.setTextColor("#80$hex".toColorInt())
        tv_2.setTextColor("#80$hex".toColorInt())
        tv_3.setTextColor("#80$hex".toColorInt())
        tv_4.setTextColor("#80$hex".toColorInt())
        tv_source.setTextColor("#$hex".toColorInt())
        tv_time.setTextColor("#$hex".toColorInt())
        tv_ip.setTextColor("#$hex".toColorInt())
        tv_iphone.setTextColor("#$hex".toColorInt())
        // poll_source codes 1 to 6 map to channel labels, and any other code leaves the source
        // text empty.
        val pollSource = when(data.poll_source){
            1 ->{
                "链接"
            }

            2 ->{
                "微信"
            }

            3 ->{
                "朋友圈"
            }

            4 ->{
                "QQ"
            }

            5 ->{
                "微博"
            }

            6 ->{
                "QQ空间"
            }else ->{
                ""
            }
        }
        tv_source.text = pollSource
        // create_time is taken as seconds and scaled by 1000 before it is formatted as date and
        // time.
        tv_time.text =
            DateUtil.getDateToString(data.create_time.toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
        // The IP is followed by the region in parentheses, with no space between them.
        tv_ip.text = data.poll_ip + "(" + data.poll_region + ")"
        tv_iphone.text = data.poll_client

        if (data.setting.background_type == 1) {
//            纯色背景
            layout_glass.visibility = View.INVISIBLE
            lin_content.shapeDrawableBuilder
                .setSolidColor("#ffffff".toColorInt())
                .intoBackground()
        } else {
//            渐变背景
            if (data.setting.glass_effect == 1) {
//                毛玻璃效果
                layout_glass.bindRecyclerView(recyclerView)
                lin_content.shapeDrawableBuilder
                    .setSolidColor("#00ffffff".toColorInt())
                    .intoBackground()
                layout_glass.visibility = View.VISIBLE
                layout_glass.setSourceImageView(ivBg)
            } else {
//                非毛玻璃效果
                layout_glass.visibility = View.INVISIBLE
                val opacity = data.setting.opacity.toFloat()
                val alpha = if (opacity < 0.2f) 0.2f else opacity
                val alphaPercent = (alpha * 255).toInt()
                val alphaHex = Integer.toHexString(alphaPercent).uppercase()

                // Combine color with alpha
                val rgb = "FFFFFF"
                lin_content.shapeDrawableBuilder
                    .setSolidColor("#${alphaHex}$rgb".toColorInt())
                    .intoBackground()
            }
        }
    }

    /**
     * Looks up the view by id and returns silently if the row has none. Weight 0 maps to normal, 2
     * to semi-bold, and any other value to medium.
     */
    private fun setHeaderFontWeight(
        holder: QuickViewHolder,
        viewId: Int,
        fontWeight: Int
    ) {
        val view = holder.getViewOrNull<TextView>(viewId) ?: return
        when (fontWeight) {
            0 -> {
                FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_NORMAL)
            }

            2 -> {
                FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_SEMI_BOLD)
            }

            else ->{
                FontWeightHelper.setWeight(view, FontWeightHelper.WEIGHT_MEDIUM)
            }
        }
    }

    /**
     * One source row plus one row per answer, so an empty answers list still shows the source row.
     */
    override fun getItemCount(): Int = 1+data.answers.size
    /**
     * Each position is its own view type, which is how onCreateViewHolder tells row 0 apart from
     * the answer rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
