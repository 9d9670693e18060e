/*
 * Binds user search results in a follow list. Each row loads the avatar from header with Coil. It
 * shows the phone number or the nickname depending on whether appId is present, and formats the
 * fan count into a string resource. A follow control appears only for results that have an appId
 * and belong to someone other than the logged-in user. The control's icon and label come from the
 * involved relation code.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.utils.AppTextUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.widget.imageview.RadiusImageView

class MyFollowSearchResultAdapter : BaseQuickAdapter<BoxSearchUserResultBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoxSearchUserResultBean?) {
        val imageView = holder.getView<RadiusImageView>(R.id.iv_avatar)
        // Coil's shared loader fetches the header asynchronously and sets the result on this
        // avatar view.
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(item?.header).target(imageView).build())
        // An empty or null appId makes the name fall back to the phone number; with an appId the
        // nickname is shown.
        if (TextUtils.isEmpty(item?.appId)) {
            holder.setText(R.id.tv_name, item?.iphone)
        } else {
            holder.setText(R.id.tv_name, item?.nickname)
        }
        // The count is shortened by AppTextUtils.formatCommonCount before it is inserted into the
        // followed-count format string.
        holder.setText(
            R.id.tv_fans_count,
            context.getString(R.string.user_followed_count_foramt, AppTextUtils.formatCommonCount(item?.fansCount!!))
        )
        val layoutFollow = holder.getView<ShapeLinearLayout>(R.id.layout_follow)
        // The control shows only with an appId and a user_id different from the current user's id;
        // a missing current user also counts as different, because the null-safe comparison then
        // is not true.
        if (!TextUtils.isEmpty(item?.appId)) {
            if (CurrentUserPreferences.getUserInfo()?.id?.equals(item?.user_id) != true) {
                layoutFollow.visibility = View.VISIBLE
            }else{
                layoutFollow.visibility = View.GONE
            }
        } else {
            layoutFollow.visibility = View.GONE
        }

        //-1=已取消，0=未关注，1=已关注，2=已互粉(就是双方都关注对方)
        val involved = item?.involved
        // Followed (1) and mutual (2) hide the plus icon and set their own labels; any other
        // value, including -1, 0 or null, shows the follow label with the plus icon.
        if (1 == involved) {
            // Colours are resolved against the top activity given by ActivityUtils, not against
            // the holder's own context.
            layoutFollow.shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_D9E2EB_4E5157))
                .intoBackground()
            holder.setGone(R.id.iv_follow_plus, true)
            holder.setText(R.id.tv_follow_status, R.string.followed)
                .setTextColor(
                    R.id.tv_follow_status,
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A8B0BB_75797E)
                )

        } else if (2 == involved) {
            layoutFollow.shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_D9E2EB_4E5157))
                .intoBackground()
            holder.setGone(R.id.iv_follow_plus, true)
            holder.setText(R.id.tv_follow_status, R.string.follow_each_other)
                .setTextColor(
                    R.id.tv_follow_status,
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A8B0BB_75797E)
                )
        } else {
            layoutFollow.shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_D9E2EB_4E5157))
                .intoBackground()
            holder.setGone(R.id.iv_follow_plus, false)
            holder.setText(R.id.tv_follow_status, R.string.follow)
                .setTextColor(
                    R.id.tv_follow_status,
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A8B0BB_75797E)
                )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_follow_search_result, parent)
    }
}
