/*
 * Binds user rows for a follow or fans list: avatar, nickname, gender icon, and a follow button
 * whose label comes from the item's involved value. Rows are inflated from a single layout and
 * filled from the bean alone.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.xuexiang.xui.widget.imageview.RadiusImageView

class BoxMyFollowFansAdapter : BaseQuickAdapter<BoxFollowFansUserBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxFollowFansUserBean?) {
        // The avatar request is enqueued on Coil's loader with the header as data, so the image
        // arrives after the bind has returned.
        holder.getView<RadiusImageView>(R.id.iv_avatar).let { v->
            Coil.imageLoader(v.context).enqueue(ImageRequest.Builder(v.context).data(item?.header).target(v).build())
        }
        holder.setText(R.id.tv_name,item?.nickname)
        //1：男2：女
        holder.setImageResource(R.id.iv_gender,if(item?.gender==1) R.drawable.sex_man_sel else R.drawable.sex_woman_sel)
        holder.getView<ShapeLinearLayout>(R.id.layout_follow).apply {
            // An involved value of 1 shows the followed label and 2 the mutual label, and both
            // hide the plus icon; null or any other value shows the follow label with the plus
            // visible. Stroke and text colors are the same in all three branches and are resolved
            // from ActivityUtils' top activity rather than the view's context.
            when(item?.involved){
                1->{
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_92979D)).intoBackground()
                    holder.setGone(R.id.iv_follow_plus,true)
                    holder.setText(R.id.tv_follow_status,R.string.followed)
                        .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_74797F))
                }
                2->{
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_92979D)).intoBackground()
                    holder.setGone(R.id.iv_follow_plus,true)
                    holder.setText(R.id.tv_follow_status,R.string.follow_each_other)
                        .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_74797F))
                }
                else->{
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_92979D)).intoBackground()
                    holder.setGone(R.id.iv_follow_plus,false)
                    holder.setText(R.id.tv_follow_status,R.string.follow)
                        .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_B9C3CE_74797F))
                }
            }

        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_box_my_follow_fans, parent)
    }
}
