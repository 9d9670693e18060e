/*
 * Lists user search results with avatar, nickname, formatted fan count and a follow button. The
 * button is hidden for entries without an appId and for the signed-in user's own entry. Its label
 * and plus icon follow the involved relation code. Colors are resolved against the top activity
 * rather than the adapter's context.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.utils.AppTextUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.imageview.RadiusImageView

class SearchFollowOrFansUserAdapter :
    BaseQuickAdapter<BoxSearchUserResultBean, QuickViewHolder>(){

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_follow_or_fans_user_result, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BoxSearchUserResultBean?
    ) {
        // fansCount is force-unwrapped further down, so a null item or a null fansCount throws
        // while binding.
        val iv_avatar = holder.getView<RadiusImageView>(R.id.iv_avatar)
        iv_avatar.load(item?.header)

//        name
        holder.setText(R.id.tv_name, item?.nickname)

//        fans
        holder.setText(
            R.id.tv_fans_count,
            context.getString(
                R.string.user_followed_count_foramt,
                AppTextUtils.formatCommonCount(item?.fansCount!!)
            )
        )

//        follow_state
        val layout_follow = holder.getView<ShapeLinearLayout>(R.id.layout_follow)
        // An empty or missing appId hides the follow button regardless of who the user is.
        if (item?.appId.isNullOrEmpty()){
//            取消显示关注
            layout_follow.visibility = View.GONE
        }else{
            // Otherwise the button shows for everyone but the signed-in user. A missing current
            // user gives a null id, which matches only an entry whose user_id is also null.
            val user_id = CurrentUserPreferences.getUserInfo()?.id
//            判断如果是用户自己，取消显示关注
            if (user_id!=item?.user_id){
                layout_follow.visibility = View.VISIBLE
            }else{
                layout_follow.visibility = View.GONE
            }
        }
        // A null relation counts as 0 and falls to the else branch, which shows the plus icon with
        // the follow label. Codes 1 and 2 hide the plus icon and show the followed or
        // mutual-follow label. Stroke and text colors are the same in all three cases.
        val involved = item?.involved?:0
        when(involved){
//            1: 关注
//            2: 互相关注
            1 ->{
                layout_follow.shapeDrawableBuilder
                    .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_92979D))
                    .intoBackground()
                holder.setGone(R.id.iv_follow_plus,true)
                holder.setText(R.id.tv_follow_status,R.string.followed)
                    .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_74797F))
            }
            2 ->{
                layout_follow.shapeDrawableBuilder
                    .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_92979D))
                    .intoBackground()
                holder.setGone(R.id.iv_follow_plus,true)
                holder.setText(R.id.tv_follow_status,R.string.follow_each_other)
                    .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_74797F))
            }
            else ->{
                layout_follow.shapeDrawableBuilder
                    .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_92979D))
                    .intoBackground()
                holder.setGone(R.id.iv_follow_plus,false)
                holder.setText(R.id.tv_follow_status,R.string.follow)
                    .setTextColor(R.id.tv_follow_status,ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B9C3CE_74797F))
            }
        }
    }

}
