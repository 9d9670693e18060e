/*
 * Fills an introduction dialog with every MBTI category that MBTIDataHelper returns. It inflates
 * one group view per category and one item card per subcategory inside that group's flexbox. Each
 * category supplies the group title, the top margin, and the right-hand icon and name colour
 * shared by its cards. Each subcategory supplies its own avatar and texts. Tapping a card opens
 * MBTIDescriptionDialog for that card's category, and all views are built once, from onCreate.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogMbtiIntroduceBinding
import com.google.android.flexbox.FlexboxLayout
import com.hyphenate.easeui.common.extensions.dpToPx
import com.hyphenate.easeui.helper.MBTIDataHelper

class MBTIIntroduceDialog : BaseLifecycleDialog<DialogMbtiIntroduceBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        MBTIDataHelper.getInstance().allMBTICategories.forEach { mbtiCategory ->
            val groupView =
                layoutInflater.inflate(R.layout.mbti_group_view, binding?.mbtiContainer, false)
            groupView.requireViewById<TextView>(R.id.mbti_group_title).text = mbtiCategory.category
            binding?.mbtiContainer?.addView(groupView)
            // These params are read after addView, and reassigning the edited params two lines
            // down is what applies the new top margin.
            val layoutParams = groupView.layoutParams as ViewGroup.MarginLayoutParams
            // marginTop, avatarId, rightDrawableId and catColorId must all be non-null, because
            // each is unwrapped with !! and a null throws NullPointerException during onCreate.
            layoutParams.topMargin = (mbtiCategory.marginTop!!).dpToPx(ActivityUtils.getTopActivity())
            groupView.layoutParams = layoutParams
            val subContainer = groupView.requireViewById<FlexboxLayout>(R.id.mbti_sub_group_container)
            mbtiCategory.subCategories.forEach { mbtiItem ->
                val itemView = layoutInflater.inflate(
                    R.layout.mbti_group_item_view,
                    subContainer,
                    false
                )
                itemView.requireViewById<AppCompatImageView>(R.id.mbti_item_avatar)
                    .setImageDrawable(ActivityUtils.getTopActivity().getDrawable(mbtiItem.avatarId!!))
                itemView.requireViewById<AppCompatImageView>(R.id.mbti_item_icon)
                    .setImageDrawable(ActivityUtils.getTopActivity().getDrawable(mbtiCategory.rightDrawableId!!))
                itemView.requireViewById<TextView>(R.id.mbti_item_name).text = mbtiItem.name
                itemView.requireViewById<TextView>(R.id.mbti_item_category).text = mbtiItem.category
                itemView.requireViewById<TextView>(R.id.mbti_item_introduce).text = mbtiItem.introduce
                itemView.requireViewById<TextView>(R.id.mbti_item_name).setTextColor(
                    ActivityUtils.getTopActivity().resources.getColor(mbtiCategory.catColorId!!)
                )
                itemView.setOnClickListener {
                    // Passes the item's category, not its name, as the MBTI type, and hosts the
                    // dialog on the top activity, which must be an AppCompatActivity for the cast
                    // to succeed.
                    MBTIDescriptionDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                        .setMBTIType(mbtiItem.category!!)
                        .show()
                }
                subContainer.addView(itemView)
            }
        }
    }
}
