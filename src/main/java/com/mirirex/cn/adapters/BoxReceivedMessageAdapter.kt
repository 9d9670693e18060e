package com.mirirex.cn.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hyphenate.easeui.helper.UIKitDateUtils
import unnamed.FontWeightHelper

class BoxReceivedMessageAdapter : BaseQuickAdapter<BoxMessageDataBean, QuickViewHolder>() {

    /**
     * Reassigning layoutParams makes the view request a new layout. Changing the height on the
     * existing params object alone would not.
     */
    private fun setClIconHeight(clIcon: View, height: Int) {
        val layoutParams = clIcon.layoutParams
        layoutParams.height = height
        clIcon.layoutParams = layoutParams
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxMessageDataBean?) {
        // Question
        val question_content = item?.content
        var question = question_content
        // TextUtils.isEmpty is true for both null and "", so a question with no text shows the
        // image marker instead.
        if (TextUtils.isEmpty(question_content)) {
            question = "[图片]"
        }
        holder.setText(
            R.id.tv_question_content,
            context.getString(R.string.box_item_question_content_format, question)
        )

        // Answer
        val answer_content = item?.reply_content
        val answer_images = item?.reply_images
        // "Not answered" only when there is neither reply text nor any reply image. An image-only
        // reply shows the image marker.
        if (TextUtils.isEmpty(answer_content) && (answer_images == null || answer_images.isEmpty())) {
            holder.setText(R.id.tv_answer_content, context.getString(R.string.has_not_answered))
            holder.setTextColor(R.id.tv_answer_content, ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            var answer = "[图片]"
            if (!TextUtils.isEmpty(answer_content)) {
                // The isEmpty check above is false here, which proves answer_content is non-null.
                answer = answer_content!!
            }
            holder.setText(R.id.tv_answer_content, context.getString(R.string.box_item_answer_content_format, answer))
            holder.setTextColor(
                R.id.tv_answer_content,
                ContextCompat.getColor(context, R.color.color_000000_E8E8E8)
            )
        }

        // Select
        val lin_select: LinearLayout = holder.getView(R.id.lin_select)
        val btn_select: ImageView = holder.getView(R.id.btn_select)

        // A null item throws here. The lines above tolerate null through ?.
        if (item!!.isShowDeleteButton) {
            lin_select.visibility = View.VISIBLE
            if (item.isSelectByDelete) {
                btn_select.setBackgroundResource(R.drawable.ic_item_delete_select)
            } else {
                btn_select.setBackgroundResource(R.drawable.ic_item_delete_select_not)
            }
        } else {
            lin_select.visibility = View.GONE
        }

        // Unread
        val unread = item.unread
        // Counts above 99 are capped, so 150 shows "99". Zero or negative hides the badge.
        if (unread > 0) {
            var unreadStr = unread.toString()
            if (unread > 99) {
                unreadStr = "99"
            }
            holder?.setVisible(R.id.tv_unread_count, true)
            holder?.setText(R.id.tv_unread_count, unreadStr)
        } else {
            holder?.setVisible(R.id.tv_unread_count, false)
        }

        // Time
        holder.setText(R.id.tv_time_desc, UIKitDateUtils.getTimeAgo(item.update_time))
        val tv_time: TextView = holder.getView(R.id.tv_time_desc)
        if (1 == item.top_up) {
            val topDrawable = ContextCompat.getDrawable(context, R.drawable.ic_box_home_top)
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first.
            topDrawable?.setBounds(0, 0, topDrawable.minimumWidth, topDrawable.minimumHeight)
            tv_time.setCompoundDrawables(null, null, topDrawable, null)
        } else {
            // Cleared explicitly so a recycled row does not keep the pin icon.
            tv_time.setCompoundDrawables(null, null, null, null)
        }

        // Row background is set on both paths so recycled rows never keep the pinned colour.
        if (1 == item.received_top_up) {
            // 收信置顶
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_top_color))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_1C1C1E))
        }

        // 背景装饰
        val iv_bg: android.widget.ImageView = holder.getView(R.id.iv_bg)
        // Every decoration piece is hidden first on each bind. The skin branches below turn on
        // only what they need, so a recycled row never shows another row's decoration.
        iv_bg.visibility = View.GONE
        val cl_icon: ConstraintLayout = holder.getView(R.id.cl_icon)
        cl_icon.visibility = View.GONE
        val gs1: Group = holder.getView(R.id.gs1)
        gs1.visibility = View.GONE
        val gs2: Group = holder.getView(R.id.gs2)
        gs2.visibility = View.GONE
        val gs3: Group = holder.getView(R.id.gs3)
        gs3.visibility = View.GONE
        val gs4: Group = holder.getView(R.id.gs4)
        gs4.visibility = View.GONE
        val gs5: Group = holder.getView(R.id.gs5)
        gs5.visibility = View.GONE

        val tv_question: TextView = holder.getView(R.id.tv_question_content)
        val tv_answer: TextView = holder.getView(R.id.tv_answer_content)
        // 字体加粗 (调整为 500-Medium)
        FontWeightHelper.setWeight(tv_question, FontWeightHelper.WEIGHT_MEDIUM)
        // Weight 500 is applied on every bind, with or without a skin.
        FontWeightHelper.setWeight(tv_answer, FontWeightHelper.WEIGHT_MEDIUM)

        // 判断是否有信纸（挂件）且版本>0
        if (item.hanging_id.length > 0 && item.hanging_edition > 0) {
            // 如果有皮肤 (信纸)
            holder.setImageResource(R.id.iv_more, R.drawable.ic_item_more_shadow)
            // Skin path: it needs both a non-empty hanging_id and hanging_edition > 0.
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_new)
            // The public avatar needs both answer and reply_public to be 1, in both the skin and
            // the no-skin paths.
            if (1 == item.answer && 1 == item.reply_public) {
                holder.setImageResource(R.id.iv_message_avatar, R.drawable.ic_box_message_shadow_public)
            } else {
                holder.setImageResource(R.id.iv_message_avatar, R.drawable.ic_box_message_shadow)
            }
            // This white overrides the colour set in the Answer section, including the accent used
            // for "not answered".
            tv_answer.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_answer.setShadowLayer(3f, 2f, 2f, Color.BLACK)
            tv_question.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_question.setShadowLayer(3f, 2f, 2f, Color.BLACK)
            tv_time.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_time.setShadowLayer(3f, 2f, 2f, Color.BLACK)
            // An unrecognised hanging_id leaves all decoration hidden, but the text still gets the
            // white-with-shadow style.
            when (item.hanging_id) {
                "GS1" -> {
                    cl_icon.visibility = View.VISIBLE
                    // Edition 1 uses height dp_105. Editions 2 and 3 use dp_135 and add the gs1
                    // group. Any other edition shows cl_icon without setting its height, so it
                    // keeps whatever height the recycled view had.
                    when (item.hanging_edition) {
                        1 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_11)
                            setClIconHeight(
                                cl_icon,
                                context.resources.getDimensionPixelSize(R.dimen.dp_105)
                            )
                        }

                        2, 3 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_12)
                            gs1.visibility = View.VISIBLE
                            setClIconHeight(
                                cl_icon,
                                context.resources.getDimensionPixelSize(R.dimen.dp_135)
                            )
                        }

                        else -> {
                        }
                    }
                }

                "GS2" -> {
                    when (item.hanging_edition) {
                        1 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_21)
                        }

                        2, 3 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_22)
                            gs2.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                    cl_icon.visibility = View.VISIBLE
                    // Unlike GS1, GS2–GS5 always set the height: dp_135, or dp_105 for edition 1.
                    // This also applies to editions above 3, which show no background.
                    var height = context.resources.getDimensionPixelSize(R.dimen.dp_135)
                    if (item.hanging_edition == 1) {
                        height = context.resources.getDimensionPixelSize(R.dimen.dp_105)
                    }
                    setClIconHeight(cl_icon, height)
                }

                "GS3" -> {
                    when (item.hanging_edition) {
                        1 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_31)
                        }

                        2, 3 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_32)
                            gs3.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                    cl_icon.visibility = View.VISIBLE
                    var height = context.resources.getDimensionPixelSize(R.dimen.dp_135)
                    if (item.hanging_edition == 1) {
                        height = context.resources.getDimensionPixelSize(R.dimen.dp_105)
                    }
                    setClIconHeight(cl_icon, height)
                }

                "GS4" -> {
                    when (item.hanging_edition) {
                        1 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_41)
                        }

                        2, 3 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_42)
                            gs4.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                    cl_icon.visibility = View.VISIBLE
                    var height = context.resources.getDimensionPixelSize(R.dimen.dp_135)
                    if (item.hanging_edition == 1) {
                        height = context.resources.getDimensionPixelSize(R.dimen.dp_105)
                    }
                    setClIconHeight(cl_icon, height)
                }

                "GS5" -> {
                    when (item.hanging_edition) {
                        1 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_51)
                        }

                        2, 3 -> {
                            iv_bg.visibility = View.VISIBLE
                            iv_bg.background = ContextCompat.getDrawable(context, R.drawable.deco_q_52)
                            gs5.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                    cl_icon.visibility = View.VISIBLE
                    var height = context.resources.getDimensionPixelSize(R.dimen.dp_135)
                    if (item.hanging_edition == 1) {
                        height = context.resources.getDimensionPixelSize(R.dimen.dp_105)
                    }
                    setClIconHeight(cl_icon, height)
                }
            }
        } else {
            // 没有皮肤(信纸)
            tv_question.setTextColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.color_798490_8F96A1
                )
            )
            // Radius 0 removes the shadow that a skinned row may have left on this recycled view.
            // tv_answer colour is not set here; the Answer section already set it.
            tv_time.setTextColor(Color.parseColor("#92969E"))
            tv_question.setShadowLayer(0f, 0f, 0f, 0)
            tv_time.setShadowLayer(0f, 0f, 0f, 0)
            tv_answer.setShadowLayer(0f, 0f, 0f, 0)
            holder.setImageResource(R.id.iv_more, R.drawable.ic_item_more)
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_shadow)
            if (1 == item.answer && 1 == item.reply_public) {
                holder.setImageResource(R.id.iv_message_avatar, R.drawable.ic_box_message_public)
            } else {
                holder.setImageResource(R.id.iv_message_avatar, R.drawable.ic_box_message)
            }
            // The height is zeroed as well as hidden, so a later skinned bind that sets no height
            // starts from 0.
            setClIconHeight(cl_icon, 0)
            cl_icon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.received_box_message_item, parent)
    }
}
