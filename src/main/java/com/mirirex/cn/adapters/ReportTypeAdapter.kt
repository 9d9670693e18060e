/*
 * Binds report-type beans to checkbox rows inflated from report_type_item for every view type,
 * mirroring each item's isSelected flag into both the checkbox state and the content text color.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.bean.ReportTypeBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ReportTypeAdapter : BaseQuickAdapter<ReportTypeBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ReportTypeBean?) {
        val cbSelect = holder.getView<CheckBox>(R.id.cb_select)
        cbSelect.isChecked = item?.isSelected == true
        holder.setText(R.id.tv_report_content, item?.content)
        // Only an item whose isSelected is false gets grey; a null item gets the accent color
        // here, while its checkbox is left unchecked above.
        val color = if (item?.isSelected == false) Color.parseColor("#898989")
            else ContextCompat.getColor(context, R.color.colorAccent)
        holder.setTextColor(R.id.tv_report_content, color)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.report_type_item, parent)
    }
}
