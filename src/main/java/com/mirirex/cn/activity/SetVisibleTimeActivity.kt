/*
 * Shows a list of visible-time options, lets the user pick one and saves the choice. onCreate
 * reads the starting index from the "type" extra, builds the adapter, observes the view model,
 * then fills list from ExpressionHelper and copies it into the adapter. Tapping a row stores its
 * position in type and redraws, so only that row shows its label. Save sends field "visible_time"
 * with that index through changeVisibleTime. When setVisibleTimeData emits, a SetVisibleTimeEvent
 * carrying type is posted on "set_visible_time" and the screen closes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivitySetVisibleTimeBinding
import com.mirirex.cn.event.SetVisibleTimeEvent
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.helper.VisibleTimeData
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.changeVisibleTime
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class SetVisibleTimeActivity : BaseActivity<ActivitySetVisibleTimeBinding>() {

    companion object {
        fun startSetVisibleTimeActivity(context: Context, type: Int) {
            context.startActivity(
                Intent(context, SetVisibleTimeActivity::class.java).apply {
                    putExtra("type", type)
                }
            )
        }
    }

    /**
     * Index of the chosen option. convert compares it with each row position, and save sends it as
     * the value, so the value sent is always a row's position in list.
     */
    private var type: Int = 0
    private lateinit var viewModel: PersonalNewViewModel
    private val list = mutableListOf<VisibleTimeData>()
    private lateinit var adapter: CommonAdapter<VisibleTimeData>
    override fun provideLayout(): Int {
        return R.layout.activity_set_visible_time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0, the first row, when the extra is missing.
        type = intent.getIntExtra("type", 0)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initAdapter()
        initObserver()
        ExpressionHelper.getInstance(this).initVisibleTimeData()
        // Clearing first keeps rows from doubling if list already holds items; ExpressionHelper is
        // asked to set up its data before the list is read from it.
        list.clear()
        list.addAll(ExpressionHelper.getInstance(this).getVisibleTimeList())
        initClick()
        // initAdapter has already run at this point; adapter is lateinit and refreshAdapter reads
        // it.
        refreshAdapter()
    }

    private fun initObserver() {
        // Any emission, whatever its value, posts the event and finishes. The event carries the
        // index held in type at that moment.
        viewModel.setVisibleTimeData.observe(this) {
            ChatUIKitFlowBus.with<SetVisibleTimeEvent>("set_visible_time")
                .post(lifecycleScope, SetVisibleTimeEvent(type))
            finish()
        }
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            val params = JSONObject()
            params.put("field", "visible_time")
            // Example: after tapping the third row, type is 2, so value 2 is sent.
            params.put("value", type)
            viewModel.changeVisibleTime(NetUtil.getObject(params))
        }
    }

    private fun refreshAdapter() {
        // The adapter keeps its own dataList filled with a copy of list's items. Every row is then
        // redrawn.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<VisibleTimeData>(R.layout.item_set_visible_time) {
            override fun convert(holder: ViewHolder?, t: VisibleTimeData?, position: Int) {
                val tvContent: TextView = holder!!.contentView.requireViewById(R.id.tv_content)
                val ivLabel: ImageView = holder.contentView.requireViewById(R.id.iv_label)
                tvContent.text = t!!.content
                // Only the row whose position equals type shows the label; every other row hides
                // it with GONE.
                if (type == position) {
                    ivLabel.visibility = View.VISIBLE
                } else {
                    ivLabel.visibility = View.GONE
                }
                // A tap shows the save button, moves type to this row and redraws all rows, so the
                // label follows the tapped row.
                holder.contentView.setOnClickListener {
                    binding.btnSave.visibility = View.VISIBLE
                    type = position
                    notifyDataSetChanged()
                }
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recContent.adapter = adapter
    }
}
