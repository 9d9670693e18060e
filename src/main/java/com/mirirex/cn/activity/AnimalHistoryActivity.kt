/*
 * Shows the user's past animal test results in a vertical list and keeps the list in step with
 * AnimalViewModel's historyList. onCreate sets up the view model, adapter and observer before
 * getData, because the observer writes into the adapter as soon as results arrive. Later fetches
 * reuse the same path: a "animal_test_delete_success" bus event calls getData again, and the
 * observer replaces every row. Tapping a row opens AnimalTestDetailsActivity for that record.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.AnimalTestDetailsData
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityAnimalHistoryBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.view.GradientTextView
import com.mirirex.cn.viewmodel.AnimalViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject
import unnamed.FontWeightHelper

class AnimalHistoryActivity : BaseActivity<ActivityAnimalHistoryBinding>() {

    override fun provideLayout(): Int {
        return R.layout.activity_animal_history
    }

    /**
     * Local copy of the latest history result; convert reads its size to find the last row.
     */
    private val list = mutableListOf<AnimalTestDetailsData>()
    private lateinit var adapter: CommonAdapter<AnimalTestDetailsData>

    private lateinit var viewModel :AnimalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AnimalViewModel::class.java)
        setTextFont()
        initAdapter()
        initObservaer()
        getData()
        initBus()
        initClick()
    }

    private fun initClick(){
        binding.linBack.setOnClickListener { finish() }
    }

    /**
     * The registration is tied to this activity, so refreshes only happen while the screen is
     * alive.
     */
    private fun initBus(){
        ChatUIKitFlowBus.with<String>("animal_test_delete_success")
            .register(this){
                getData()
            }
    }

    /**
     * Sends an empty JSON body; nothing is returned here, and the result only arrives through the
     * historyList observer.
     */
    private fun getData(){
        val jsonBody = JSONObject().apply {
        }
        viewModel.getAnimalList(NetUtil.getObject(jsonBody))
    }

    private fun initObservaer(){
        // Each emission replaces the whole list instead of appending. The `!!` means the observer
        // expects a non-null list.
        viewModel.historyList.observe(this){
            list.clear()
            list.addAll(it!!)

            // The adapter keeps its own dataList, so it is refilled separately and then fully
            // redrawn with notifyDataSetChanged.
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter(){
        adapter = object : CommonAdapter<AnimalTestDetailsData>(R.layout.item_animal_history){
            override fun convert(
                holder: ViewHolder?,
                t: AnimalTestDetailsData?,
                position: Int
            ) {
                // Each item is expected to have a non-null animal; name, description and date fill
                // the three text views.
                holder!!.setText(R.id.gtv_animal_name , t!!.animal.name)
                    .setText(R.id.tv_content, t.animal.desc)
                    .setText(R.id.tv_time, t.date)

                val name = holder.itemView.requireViewById<GradientTextView>(R.id.gtv_animal_name)
                val bottom = holder.itemView.requireViewById<View>(R.id.view_bottom)

                // The name view is bound every time a row is bound, so its weight is set again
                // here.
                FontWeightHelper.setWeight(name!!, 500)

                // Only the final row shows the bottom view. For example, with 3 records only
                // position 2 gets VISIBLE. The else branch is needed because recycled holders keep
                // their old visibility.
                if (position == (list.size - 1)){
                    bottom.visibility = View.VISIBLE
                }else{
                    bottom.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    // Passes this row's own record to the details screen.
                    AnimalTestDetailsActivity.startAnimalTestDetailsActivity(this@AnimalHistoryActivity, t)
                }
            }
        }

        binding.recContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    private fun setTextFont(){
        FontWeightHelper.setWeight(binding.tvTitle, 500)
    }

    companion object {
        fun startAnimalHistoryActivity(context: Context) {
            val intent = Intent(context, AnimalHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
