/*
 * Shows a single-choice list of three content filters and reports the chosen index to a listener.
 * The constructor argument public is the row shown as selected at first. Tapping a row stores that
 * row's position and redraws the list so only that row is highlighted. The commit button passes
 * the current index to listener.choose and then dismisses; taps on rows alone report nothing.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.DialogBoxContentScreenBinding
import com.mirirex.cn.face.InterFace

class BoxContentScreenDialog(public: Int, val listener: InterFace.DialogChooseTypeListener) : BaseLifecycleDialog<DialogBoxContentScreenBinding>() {
    /**
     * Selected row index: 0 is 查看全部, 1 is 查看公开, 2 is 查看私密, following the order added in initView.
     * It starts from the constructor argument of the same name.
     */
    var public = 0
    init {
        this.public = public
    }

    private lateinit var adapter: CommonAdapter<String>
    private val list = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter must run before initView, because initView fills adapter.dataList and
        // reading the lateinit adapter before it is assigned would throw.
        initAdapter()
        initView()
        initClick()
    }

    private fun initClick() {
        binding.btnCommit.setOnClickListener {
           // Reports whichever row is selected when the button is pressed, which is the starting
           // value if no row was tapped.
           listener.choose(public)
            dismiss()
        }
        // 仅消费点击事件
        binding.linAll.setOnClickListener {  }
    }

    private fun initView() {
        list.clear()
        list.add("查看全部")
        list.add("查看公开")
        list.add("查看私密")
        adapter.dataList.clear()

        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<String>(R.layout.item_box_type) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                val tvContent: TextView = holder!!.contentView.requireViewById(R.id.tv_content)
                val iv: ImageView = holder.contentView.requireViewById(R.id.iv_btn)
                tvContent.text = t!!
                // With public = 1, only the second row gets colorAccent and the selected drawable.
                // If public is outside 0..2, every row is drawn as unselected.
                if (public == position) {
                    tvContent.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent))
                    iv.setBackgroundResource(R.drawable.ic_dialog_btn_sel)
                } else {
                    tvContent.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_898989_959595))
                    iv.setBackgroundResource(R.drawable.ic_dialog_btn_sel_not)
                }

                holder.contentView.setOnClickListener {

                    // Storing the tapped position and then calling notifyDataSetChanged rebinds
                    // every row, so the previously highlighted row goes back to the grey style.
                    public = position
                    this.notifyDataSetChanged()
                }
            }
        }

        binding.recContent.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

}
