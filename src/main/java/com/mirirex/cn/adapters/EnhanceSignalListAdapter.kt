/*
 * Binds each EnhanceSignalBean into an item_enhance_signal row. The row shows the time, the
 * content with emoticon codes turned into image spans, a status label and icon chosen by
 * enhance_type, a progress or rejection block, and an optional three-column image grid. The
 * content is first set on the TextView, then copied into a SpannableStringBuilder, given spans and
 * set back. Tapping a grid image opens a full-screen viewer over the same image list, where a long
 * press offers a save dialog. Each bind builds a new nested adapter and layout manager for the
 * grid.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.EnhanceSignalBean
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.EmojiUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.view.ShapeTextView

 class EnhanceSignalListAdapter : BaseQuickAdapter<EnhanceSignalBean, QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EnhanceSignalBean?) {
        holder.setText(R.id.tv_time,item?.create_time)
        val tvContent = holder.itemView.requireViewById<ShapeTextView>(R.id.tv_content)

        // Setting the text first means the builder below starts from exactly what the view holds;
        // a null content shows as empty text.
        tvContent.setText(item?.content)

        // 处理表情替换
        val spannableString = SpannableStringBuilder()
        // Spans go on this separate mutable copy, and the view only gets the result in the final
        // setText.
        spannableString.append(tvContent.getText())
        // 获取表情映射
        val expressionMap = ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()

        // 遍历表情映射，将表情文本替换为对应的图标
        for (entry in expressionMap.entries) {
            // Every map entry is turned into a pattern and run over the whole builder on every
            // bind, so the cost grows with both the map size and the text length.
            val expressionText = entry.key
            val expressionResId = entry.value

            // 构建表情的正则表达式
            val pattern = ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).escapeForRegex(expressionText)
                .toPattern()

            // 在文本中查找表情文本
            val matcher = pattern.matcher(spannableString)
            // Every occurrence gets a span, not just the first. setSpan never changes the
            // characters, so offsets found later in the loop, and for later entries, stay valid.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()

                // 创建表情 Span，并将其应用到文本中的表情文本上
                val imageSpan = EmojiUtils.insertEmojiByView(tvContent, expressionResId)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                // either edge.
                spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 将处理后的 Spannable 设置到 TextView 中
        tvContent.setText(spannableString)

        val enhanceType = item?.enhance_type
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Only enhance_type 1, 2, 3 and 5 have a branch here; any other value, including null,
        // sets no label or icon in this method.
        when(enhanceType){
            // Type 5 uses the same ic_in_pushing icon as type 1 and differs only in its label.
            5->{
                val drawableLeft: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_in_pushing)
                if (drawableLeft != null) {
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to the intrinsic size first; without bounds the icon would have no size.
                    drawableLeft.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
                }
                tvStatus.setCompoundDrawables(drawableLeft, null, null, null)
                holder.setText(R.id.tv_status,"已完成")
            }

            1 ->{
                val drawableLeft: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_in_pushing)
                if (drawableLeft != null) {
                    drawableLeft.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
                }
                tvStatus.setCompoundDrawables(drawableLeft, null, null, null)
                holder.setText(R.id.tv_status,"正在推送")
            }

            2 ->{
                val drawableLeft: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_rejected)
                if (drawableLeft != null) {
                    drawableLeft.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
                }
                tvStatus.setCompoundDrawables(drawableLeft, null, null, null)
                holder.setText(R.id.tv_status,"审核未通过")
            }

            3 ->{
                val drawableLeft: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_in_approving)
                if (drawableLeft != null) {
                    drawableLeft.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
                }
                tvStatus.setCompoundDrawables(drawableLeft, null, null, null)
                holder.setText(R.id.tv_status,"审核中")
            }
        }

        val progress = item?.progress
        val tvPushStatus = holder.getView<TextView>(R.id.tv_push_status)

        // Rejected items (type 2) show the reason block and a fixed resubmit message. All other
        // types hide the block with GONE and show progress formatted by formatPercentValue inside
        // push_progress_format.
        if (enhanceType==2){
            tvPushStatus.setText("已退回次数，请修改重新发布")
            holder.setVisible(R.id.v_reject_info,true)
            holder.setText(R.id.tv_advice_content,item?.reason)
        }else{
            holder.setGone(R.id.v_reject_info,true)
            tvPushStatus.setText(context.getString(R.string.push_progress_format,
                AppTextUtils.formatPercentValue(
                    progress!!
                )
            ))
        }

        val recyclerViewImage = holder.getView<RecyclerView>(R.id.recycler_view_image)
        val images = item?.images
        // A null or empty image list hides the grid with GONE; any other list makes it visible.
        if (images!=null&&!images.isEmpty()){
            recyclerViewImage.visibility = View.VISIBLE
            // A fresh image adapter, click listener and three-column GridLayoutManager are created
            // on each bind, replacing whatever a recycled holder carried.
            val anonymousMessageImageAdapter = AnonymousMessageImageAdapter()
            // The lambda's position parameter shadows the row position, so setClickPosition opens
            // the viewer at the tapped grid image.
            anonymousMessageImageAdapter.setOnItemClickListener { adapter, view, position ->
                OpenImage.with(context)
                    .setClickRecyclerView(recyclerViewImage){
                        // For every grid item the viewer is given iv_image as the view ID of its
                        // source image. The long-press handler opens
                        // SavePictureOperateDialogFragment with the viewer fragment's context and
                        // that entry's imageUrl.
                        holder,position->R.id.iv_image
                    }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setOnItemLongClickListener { fragment, url, _ ->
                        SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                            .show(url.imageUrl)
                    }
                    .setImageUrlList(images,MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()

            }
            anonymousMessageImageAdapter.submitList(images)
            recyclerViewImage.layoutManager = GridLayoutManager(context,3)
            recyclerViewImage.adapter = anonymousMessageImageAdapter
        }else{
            recyclerViewImage.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_enhance_signal, parent)
    }

}
