/*
 * Lists the user's past gesture test reports in a RecyclerView and reloads them when a deletion is
 * announced. onCreate gets the view model, attaches the LiveData observer, requests the list,
 * builds the adapter and registers for the bus event, in that order. Results come back only
 * through getGestureListData, whose observer copies them into dataList and the adapter and updates
 * the header count. The observer is dispatched only once the activity is started, and by then
 * initAdapter has assigned adapter.
 */
package com.mirirex.cn.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.GestureTestDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityHistoricalReportBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import org.json.JSONObject

/**
 * 历史报告
 */
class HistoricalReportActivity : BaseActivity<ActivityHistoricalReportBinding>() {

    private lateinit var viewModel: PersonalNewViewModel

    companion object {
        fun startHistoricalReportActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, HistoricalReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_historical_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]

        initObserver()
        initData()
        initAdapter()
        initEventBus()
    }

    private fun initEventBus() {
        // Every gesture_delete_success message triggers a fresh request; the message text itself
        // is not read.
        ChatUIKitFlowBus
            .with<String>("gesture_delete_success")
            .register(this) { message ->
                initData()
            }
    }

    /**
     * Keeps the activity's own copy of the last loaded list, which is cleared and refilled on each
     * observer call.
     */
    private val dataList: MutableList<GestureTestDataBean> = mutableListOf()

    private lateinit var adapter: CommonAdapter<GestureTestDataBean>


    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        adapter = object :
            CommonAdapter<GestureTestDataBean>(R.layout.item_gesture_history_report) {

            @SuppressLint("MissingInflatedId", "SetTextI18n")

            override fun convert(holder: ViewHolder?, t: GestureTestDataBean?, position: Int) {

                // Maps gesture_gender 1 to 男 and 2 to 女, and anything else or a null item to
                // empty; for gesture "AB" with gender 2, the first line reads AB(女).
                var gender = ""
                when (t?.gesture_gender) {
                    1 -> {
                        gender = "男"
                    }

                    2 -> {
                        gender = "女"
                    }

                    else -> {
                        gender = ""
                    }
                }

                // holder must be non-null here because the !! throws otherwise; t is forced
                // non-null a few lines below.
                holder!!.setText(R.id.tv_one, "${t?.gesture}($gender)")
                holder.setText(R.id.tv_two, t?.gesture_love)
                holder.setText(R.id.tv_time, t?.create_time)

                val btnIvLeft = holder.contentView.requireViewById<ImageView>(R.id.btn_iv_left)
                val btnIvRight = holder.contentView.requireViewById<ImageView>(R.id.btn_iv_right)
                val tvDetails = holder.contentView.requireViewById<TextView>(R.id.tv_details)

                // The first gesture character picks the left image and the second picks the right,
                // so "AB" shows a_left and b_right; letters other than A or B leave the background
                // untouched.
                if (t!!.gesture.length > 0) {
                    val left = t!!.gesture.substring(0, 1)
                    if (left == "A") {
                        btnIvLeft.setBackgroundResource(R.drawable.a_left)
                    } else if (left == "B") {
                        btnIvLeft.setBackgroundResource(R.drawable.b_left)
                    }
                    // A one-character gesture yields an empty right value, so no right image is
                    // set.
                    val right = if (t.gesture.length > 1) t.gesture.substring(1, 2) else ""
                    if (right == "A") {
                        btnIvRight.setBackgroundResource(R.drawable.a_right)
                    } else if (right == "B") {
                        btnIvRight.setBackgroundResource(R.drawable.b_right)
                    }
                }

                // Passes the bound item to the result screen.
                tvDetails.setOnClickListener { view ->

                    GestureTestResultActivity.startGestureTestResultActivity(this@HistoricalReportActivity, t);

                }

            }

        }

        binding.recGestureHistoryReport.layoutManager = LinearLayoutManager(
            this@HistoricalReportActivity,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recGestureHistoryReport.adapter = adapter

    }

    /**
     * Sends an empty JSON parameter object; the list is delivered later to the observer, not
     * returned here.
     */
    private fun initData() {
        //init Gesture Data
        val jsonParam = JSONObject()
        viewModel.getGestureDataList(NetUtil.getObject(jsonParam))


    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {

        viewModel.getGestureListData.observe(this, Observer {
            Log.e("mirirex", "HistoricalReportActivity拿到了数据")
            // The header shows the list size, so three reports give 历史报告（3); a null value makes
            // the !! throw.
            binding.tvHistoryNum.text = "历史报告（${it!!.size})"
            dataList.clear()
            dataList.addAll(it)
            // The adapter list is fully replaced and redrawn with notifyDataSetChanged rather than
            // diffed.
            adapter.dataList.clear()
            adapter.dataList.addAll(dataList)
            adapter.notifyDataSetChanged()

        })


    }
}
