/*
 * Lists pending applications to join one group, with paging and per-item buttons that handle an
 * application and drop it from the list. The group id arrives through newInstance arguments and is
 * read in onCreate; onViewCreated then creates the GroupViewModel, sets up the adapter, observers
 * and refresh listeners, and triggers an automatic refresh. getData sends a request carrying
 * create_time, the timestamp of the last item loaded, and the groupApplyListData observer either
 * replaces or extends the shared list. The item buttons record the tapped row in handlePos, and
 * the handleGroupApplyStatus observer removes that row once the ViewModel reports success.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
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
import org.json.JSONObject

class GroupApplyOneFragment : BaseFragment<FragmentGroupApplyBinding>() {

    /**
     * Row index of the application being handled, or -1 when none is pending; the success observer
     * consumes it and resets it.
     */
    private var handlePos = -1
    private lateinit var adapter:CommonAdapter<GroupApplyData>
    /**
     * Fragment-side copy of all loaded applications; the adapter's dataList is rebuilt from it
     * after every change.
     */
    private val list = mutableListOf<GroupApplyData>()
    private lateinit var viewModel:GroupViewModel
    /**
     * Paging cursor sent with each request: the refresh listener resets it, and each non-empty
     * result sets it to the create_time of the last item in list.
     */
    private var create_time = ""
    private var groupId = ""

    companion object {
        private const val KEY_GROUP_ID = "key_group_id"
        // 非直接实例化创建的fragment通过传参实现
        fun newInstance(groupId:String): GroupApplyOneFragment {

            val fragment = GroupApplyOneFragment()
            val bundle = Bundle()
            bundle.putString(KEY_GROUP_ID, groupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideLayout(): Int {
        return R.layout.fragment_group_apply
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getString(KEY_GROUP_ID, "") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        initAdapter()
        initObserver()
        initClick()
        // The refresh and load-more listeners are registered in initClick before this call, so the
        // automatic refresh reaches getData and loads the first page.
        binding.smartRefresh.autoRefresh()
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

    private fun initAdapter() {
        adapter = object : CommonAdapter<GroupApplyData>(R.layout.item_group_apply_one) {
            override fun convert(holder: ViewHolder?, t: GroupApplyData?, position: Int) {
                val rvHeader = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                val badgeView = holder.itemView.findViewById<RadiusImageView>(R.id.btn_unread)
                val btn_one = holder.itemView.findViewById<TextView>(R.id.btn_one)
                val btn_two = holder.itemView.findViewById<TextView>(R.id.btn_two)
                holder.setText(R.id.tv_name,t!!.nickname).setText(R.id.tv_time,
                    DateUtil.formatTimeByDateStr(t.create_time))
                    .setText(R.id.tv_group_name,t.remark)
                    .setText(R.id.tv_content,t.apply_content)

                if (t.read == 1) {
                    badgeView.visibility = View.VISIBLE
                } else {
                    badgeView.visibility = View.GONE
                }
                //申请人头像
                Coil.imageLoader(rvHeader.context).enqueue(
                    ImageRequest.Builder(rvHeader.context).data(t.user_header).target(rvHeader).build())

                // Both buttons post the same body differing only in apply_result ("3" here, "2"
                // for btn_two); position is the bind-time index, stored in handlePos for the
                // success observer.
                btn_one.setOnClickListener {
                    handlePos = position
                    val json = JSONObject()
                    json.put("group_id",t.group_id)
                    json.put("user_id",t.user_id)
                    json.put("apply_result","3")
                    viewModel.handleGroupApply(NetUtil.getObject(json))
                }
                btn_two.setOnClickListener {
                    handlePos = position
                    val json = JSONObject()
                    json.put("group_id",t.group_id)
                    json.put("user_id",t.user_id)
                    json.put("apply_result","2")
                    viewModel.handleGroupApply(NetUtil.getObject(json))
                }
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(requireContext())
        binding.recContent.adapter = adapter
    }

    private fun initObserver() {
        viewModel.apply {
            handleGroupApplyStatus.observe(viewLifecycleOwner) {
               if (it) {
                   // Only a tap in this list sets handlePos, so a success reported without one
                   // changes nothing; after the row is removed the bus tells other screens an
                   // application was handled.
                   if (handlePos != -1) {
                       list.removeAt(handlePos)
                       handlePos = -1
                       adapter.dataList.clear()
                       adapter.dataList.addAll(list)
                       adapter.notifyDataSetChanged()
                       ChatUIKitFlowBus.with<Any>("group_apply_handle_success").post(lifecycleScope,"group_apply_handle_success")
                   }
               }
            }

            groupApplyListData.observe(viewLifecycleOwner) {
                if (binding.smartRefresh.isRefreshing) {
                    binding.smartRefresh.finishRefresh()
                }
                if(binding.smartRefresh.isLoading) {
                    binding.smartRefresh.finishLoadMore()
                }
                // create_time is reset only by the refresh listener, so after a refresh the old
                // rows are dropped; otherwise the page is appended. For example, 20 loaded rows
                // plus a 10-row page give 30 rows and a cursor taken from the 30th.
                if (create_time == "") {
                    list.clear()
                }
                list.addAll(it!!)
                // The empty view shows only when the combined list is empty; a load-more that
                // returns no rows keeps the existing rows and cursor.
                if (list.isNotEmpty()) {
                    binding.linNoData.visibility = View.GONE
                    create_time = list[list.size - 1].create_time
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
    }

    /**
     * Always asks for apply_result "1" in this group with the current cursor; the results come
     * back through groupApplyListData rather than as a return value.
     */
    private fun getData() {
        val json = JSONObject()
        json.put("apply_result","1")
        json.put("create_time",create_time)
        json.put("group_id",groupId)
        viewModel.getGroupApplyList(NetUtil.getObject(json))
    }
}
