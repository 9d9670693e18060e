/*
 * Shows a paged list of join requests for one group, as loaded through GroupViewModel. getData
 * sends a request with the group id and a create_time cursor. The LiveData observer either
 * replaces or extends the local list, then copies it into the adapter. The pull-to-refresh
 * listener, the load-more listener and a bus event all reset or advance the shared create_time
 * cursor before calling getData.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupApplyData
import com.mirirex.cn.databinding.FragmentGroupApplyBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import coil.load

import org.json.JSONObject

class GroupApplyTwoFragment:BaseFragment<FragmentGroupApplyBinding>() {
    companion object {
        private const val KEY_GROUP_ID = "key_group_id"

        /**
         * The group id goes into the arguments bundle so it is still there when the fragment is
         * recreated; onCreate reads it back.
         */
        fun newInstance(
            groupId: String
        ): GroupApplyTwoFragment {
            val fragment = GroupApplyTwoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_GROUP_ID, groupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: GroupViewModel
    private val list = mutableListOf<GroupApplyData>()
    private lateinit var adapter: CommonAdapter<GroupApplyData>
    private var groupId: String = ""
    /**
     * Paging cursor shared by the listeners and the observer. While it is empty, the next response
     * replaces the list instead of being appended to it.
     */
    private var create_time: String = ""

    override fun provideLayout()= R.layout.fragment_group_apply

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves groupId as an empty string.
        groupId = arguments?.getString(KEY_GROUP_ID, "")?:""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer, adapter and refresh listener are set up before autoRefresh. The refresh
        // listener is what resets the cursor and calls getData, and the observer needs the adapter
        // ready.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]

        initObserver()
        initAdapter()
        initBus()
        initClick()

        binding.smartRefresh.autoRefresh()
    }

    private fun initAdapter() {
        adapter = object: CommonAdapter<GroupApplyData>(R.layout.item_group_apply_two){
            override fun convert(holder: ViewHolder?, t: GroupApplyData?, position: Int) {
                val ivHeader = holder?.itemView?.findViewById<RadiusImageView>(R.id.rv_header)
                val tvResult = holder?.itemView?.findViewById<TextView>(R.id.tv_result)
                holder!!.setText(R.id.tv_name, t!!.nickname)
                    .setText(R.id.tv_time, DateUtil.formatTimeByDateStr(t.create_time))
                    .setText(R.id.tv_group_name, t.remark)
                    .setText(R.id.tv_content, t.apply_content)
                ivHeader!!.load(t.user_header)
                // A grade of 99 picks the owner prefix and any other grade the administrator
                // prefix. The line then reads prefix + reviewer nickname + outcome, and only
                // apply_result 2 gives the agreed text.
                val isAdmin = if (t.grade == 99) {
                    "群主@"
                } else {
                    "管理员@"
                }
                tvResult?.text = "${isAdmin}${t.check_group_user_nickname}${if (t.apply_result == 2) {
                    "已同意加入"
                } else {
                    "已拒绝加入"
                }}"
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    private fun initObserver() {
        viewModel.groupApplyListDataTwo.observe(viewLifecycleOwner){ data ->
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }
            // For example, a refresh clears the cursor, so 10 returned items replace the list and
            // the cursor becomes item 10's create_time. A later load-more then appends the next
            // items.
            if (create_time == ""){
                list.clear()
            }
            list.addAll(data!!)

            if (list.isNotEmpty()){
                binding.linNoData.visibility = View.GONE
                create_time = list[list.size-1].create_time
                // The adapter's data is rebuilt from the full list each time rather than only the
                // new page.
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                binding.linNoData.visibility = View.VISIBLE
                adapter.dataList.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick() {
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        binding.smartRefresh.setOnRefreshListener {
            create_time = ""
            getData()
        }
    }

    private fun initBus(){
        // When this event is posted, the fragment reloads from the first page with an empty
        // cursor.
        ChatUIKitFlowBus.with<String>("group_apply_handle_success").register(this){
            create_time = ""
            list.clear()
            getData()
        }
    }

    // create_time of the last loaded item is the paging cursor; empty loads the first page
    private fun getData(){
        val jsonObject = JSONObject()
        // Every request asks for apply_result "2" for this group, with only the cursor changing
        // between pages.
        jsonObject.put("apply_result", "2")
        jsonObject.put("create_time", create_time)
        jsonObject.put("group_id", groupId)
        // The result is not returned here; it arrives through groupApplyListDataTwo in
        // initObserver.
        viewModel.getGroupApplyListTwo(NetUtil.getObject(jsonObject))
    }
}
