/*
 * Offers four visibility labels in a vertical list, highlights one row and hands its index and
 * label to listener when confirmed. The incoming pos is 1-based and currentPos is 0-based, with -1
 * meaning nothing is chosen. Tapping a row stores its position and redraws every row. initAdapter
 * must run before initData, because initData fills adapter.dataList.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogChoicePublishStatusBinding
import com.mirirex.cn.face.InterFace
import com.xuexiang.xui.widget.imageview.RadiusImageView

class ChoicePublishStatusDialog(val pos: Int, val listener: InterFace.ChoicePosListener) :
    BaseBindingDialog<DialogChoicePublishStatusBinding>() {
    /**
     * Also read on confirm to look up the label, so its order must match the adapter rows.
     */
    private val list: MutableList<String> = ArrayList()
    /**
     * Index into list, or -1 when nothing is chosen.
     */
    private var currentPos = 0
    private lateinit var adapter: CommonAdapter<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, pos 3 gives 2 and highlights the third label, while pos 0 gives -1 and no
        // row is highlighted.
        currentPos = pos - 1
        initAdapter()
        initClick()
        initData()
    }

    private fun initData() {
        list.clear()
        list.add("公开可见")
        list.add("仅粉丝可见")
        list.add("仅互关可见")
        list.add("仅自己可见")
        // The adapter list is cleared first, so calling initData again replaces the rows instead
        // of appending duplicates.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initAdapter() {
        adapter = object : CommonAdapter<String>(R.layout.item_dialog_publish_dt_status) {
            override fun convert(
                holder: ViewHolder?,
                t: String?,
                position: Int
            ) {
                // holder!! throws if the adapter ever binds with a null holder.
                val content = holder!!.contentView.findViewById<TextView>(R.id.tv_content)
                val status = holder.contentView.findViewById<RadiusImageView>(R.id.rv_status)
                content.text = t
                // Both branches set the text color and the icon, so a recycled row never keeps the
                // previous selection styling.
                if (currentPos == position) { //当前选中
                    content.setTextColor(
                        ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.countdowned)
                    )
                    val statusView: ImageView = status!!
                    Coil.imageLoader(statusView.context).enqueue(
                        ImageRequest.Builder(statusView.context)
                            .data(R.drawable.ic_choice_status_sel).target(statusView).build()
                    )
                } else {
                    content.setTextColor(
                        ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorSubtitle)
                    )
                    val statusView: ImageView = status!!
                    Coil.imageLoader(statusView.context).enqueue(
                        ImageRequest.Builder(statusView.context)
                            .data(R.drawable.ic_choice_status_sel_not).target(statusView).build()
                    )
                }
                // position is captured when the row is bound, and notifyDataSetChanged rebinds all
                // rows so that only the clicked one shows as selected.
                holder.contentView.setOnClickListener {
                    currentPos = position
                    notifyDataSetChanged()
                }
            }
        }
        binding.recContent.layoutManager =
            LinearLayoutManager(ActivityUtils.getTopActivity(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.linAll.setOnClickListener { } //防穿透
        binding.btnConfirm.setOnClickListener {
            // This is reached when the dialog was opened with pos 0 and no row has been tapped.
            if (currentPos == -1) {
                ActivityUtils.getTopActivity().toastCenter("尚未选择状态")
            } else {
                // The listener gets the 0-based index, so pos 2 comes back as 1 with the second
                // label.
                listener.choicePos(currentPos, list[currentPos])
                dismiss()
            }
        }
    }
}
