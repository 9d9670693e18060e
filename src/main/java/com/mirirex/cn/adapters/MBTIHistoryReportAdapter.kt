/*
 * Lists a user's past MBTI reports. Each row shows the creation time and a test-source label
 * chosen from the report type. It then looks up the report's mbti code in MBTIDataHelper's
 * category tree to fill the title, colour, description and icon. A row whose code equals the
 * user's current user_mbti is marked as the default. Other rows show a change control, and taps on
 * it or on the tips button reach the listener with an action code and the row position.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.bean.UserMBTIHistoryReportBean
import com.mirirex.cn.face.InterFace
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hyphenate.easeui.bean.MBTISubCategory
import com.hyphenate.easeui.helper.MBTIDataHelper

class MBTIHistoryReportAdapter(val listener: InterFace.PositionWithIndexTwoListener) :
    BaseQuickAdapter<UserMBTIHistoryReportBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserMBTIHistoryReportBean?) {
        holder.setText(R.id.tv_time, item?.create_time)
        
        // 根据测试类型显示测试来源
        when (item?.type) {
            "mbti93" -> holder.setText(R.id.tv_mbti_test_for, "MBTI93题标准版测试")
            "mbti200" -> holder.setText(R.id.tv_mbti_test_for, "MBTI200题完整版测试")
            else -> holder.setText(R.id.tv_mbti_test_for, "MBTI53题GPT版测试")
        }


        val resultMBTI = item?.mbti
        // Two-step search: find the category whose subcategories contain the code, then the
        // matching subcategory inside it; a code found in no category yields null.
        val mbti: MBTISubCategory? = MBTIDataHelper.getInstance().allMBTICategories.find { item ->
            item.subCategories.any { sub ->
                sub.category == resultMBTI
            }
        }?.let { item ->
            item.subCategories.find { sub ->
                sub.category == resultMBTI
            }
        }

        if (mbti != null) {

            holder.setText(R.id.tv_mbti_title, "${mbti.name} ${mbti.category}")
            holder.setTextColor(R.id.tv_mbti_title, ContextCompat.getColor(context, mbti.catColorId!!))
            holder.setText(R.id.tv_mbti_desc, mbti.introduce)
            holder.setImageResource(R.id.iv_mbti_icon, mbti.avatarId!!)
        } else {
            holder.setText(R.id.tv_mbti_title, "")
            holder.setText(R.id.tv_mbti_desc, "")
            holder.itemView.requireViewById<ImageView>(R.id.iv_mbti_icon).setImageDrawable(null)
        }

        val linChange = holder.itemView.requireViewById<LinearLayout>(R.id.lin_change)
        val tvDefault = holder.itemView.requireViewById<TextView>(R.id.tv_default)
        val btnTips = holder.itemView.requireViewById<ImageView>(R.id.btn_tips)

        // A report counts as the default when its code equals the user's saved code; only then
        // does the default label replace the change control.
        val firstReport = item!!.user_mbti == item.mbti

        if (firstReport) {
            linChange.visibility = View.GONE
            tvDefault.visibility = View.VISIBLE
        } else {
            linChange.visibility = View.VISIBLE
            tvDefault.visibility = View.GONE
        }

        // The action codes are 1 for change and 2 for tips, each paired with the position captured
        // at bind time.
        linChange.setOnClickListener {
            listener.getIndex(1, position)
        }

        btnTips.setOnClickListener {
            listener.getIndex(2, position)
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.mbti_history_report_item, parent)
    }
}
