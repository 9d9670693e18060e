/*
 * Shows a group's owner and managers in one list and its other members in a second, paged list,
 * fed by GroupViewModel. Loading always starts with the manager request; each manager result
 * replaces that list and then asks for a page of members, so members never load before managers.
 * The member observer appends pages keyed by last_id and resets them when last_id is 0. Pull to
 * refresh and the "group_admin_change_success" bus event both reset last_id and restart from the
 * managers, while load more fetches only the next member page.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.databinding.ActivityGroupMemberThreeBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

class GroupMemberThreeActivity : BaseActivity<ActivityGroupMemberThreeBinding>() {
    private lateinit var viewModel: GroupViewModel
    /**
     * Paging cursor for members: 0 means the next member result replaces the list, otherwise it
     * holds the id of the last member shown.
     */
    private var last_id = 0
    private lateinit var managementAdapter: CommonAdapter<GroupMemberDataBean>
    private lateinit var data: GroupMemberData
    /**
     * Managers and members are kept here and copied into each adapter's dataList in full on every
     * update.
     */
    private val managementList = mutableListOf<GroupMemberDataBean>()
    private val memberList = mutableListOf<GroupMemberDataBean>()
    private lateinit var memberAdapter: CommonAdapter<GroupMemberDataBean>
    override fun provideLayout(): Int {
        return R.layout.activity_group_member_three
    }

    companion object {
        /**
         * The group travels as the "data" extra, which onCreate reads back with
         * getSerializableExtra under the same key.
         */
        fun startGroupMemberThreeActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupMemberThreeActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // Adapters and data are set up before the observers and the first request, since the
        // observer callbacks use managementAdapter, memberAdapter and data.
        data = intent!!.getSerializableExtra("data") as GroupMemberData
        initClick()
        initAdapter()
        initBus()
        initObserver()
        getData()
    }

    private fun initBus() {
        // A change of admins resets the cursor and reloads managers, which in turn reloads the
        // member list from its first page.
        with(ChatUIKitFlowBus.with<String>("group_admin_change_success")) {
            register(this@GroupMemberThreeActivity) {
                last_id = 0
                getData()
            }
        }
    }

    private fun initObserver() {
        // A view model kept across a rotation still holds the managers the old screen showed; this
        // screen asks for them again, so the held list does not ask for the first member page twice.
        val heldManagers = viewModel.managementLisTData.value
        viewModel.managementLisTData.observe(this, Observer {
            if (it === heldManagers) return@Observer
            managementList.clear()
            managementList.addAll(it)
            // Every manager result triggers a member request with the current cursor; after a
            // refresh or bus event that cursor is 0, so the member list restarts.
            getMemberList()
            managementAdapter.dataList.clear()
            managementAdapter.dataList.addAll(managementList)
            managementAdapter.notifyDataSetChanged()
        })
        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.memberLisTData.value
        viewModel.memberLisTData.observe(this, Observer {
            if (it === heldPage) return@Observer
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            // A result that arrives while the cursor is 0 replaces the list; any other result is
            // appended as a further page.
            if (last_id == 0) {
                memberList.clear()
            }
            memberList.addAll(it.list)
            // The count adds managers to the server's member total, e.g. 2 managers and total 30
            // show 32; managementList is already filled because member requests are only sent
            // after managers arrive.
            binding.tvGroupMemberNum.text = "小组成员(${managementList.size + it.total})"
            // When the combined list is empty the list view is hidden, and the adapter and cursor
            // are left as they were.
            if (memberList.isEmpty()) {
                binding.recTwo.visibility = View.GONE
            } else {
                binding.recTwo.visibility = View.VISIBLE
                // The next load-more request continues after this member, e.g. if the last shown
                // member has id 57, the next request sends last_id 57.
                last_id = memberList[memberList.size - 1].id
                memberAdapter.dataList.clear()
                memberAdapter.dataList.addAll(memberList)
                memberAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun getMemberList() {
        val requestJSONObject = JSONObject()
        requestJSONObject.put("group_id", data.group_id)
        // Sends the cursor as it stands at call time, so load more and a manager reload share the
        // same paging position.
        requestJSONObject.put("last_id", last_id)
        requestJSONObject.put("nickname", "")
        viewModel.getGroupMemberList(NetUtil.getObject(requestJSONObject))
    }

    private fun getData() {
        val requestJSONObject = JSONObject()
        requestJSONObject.put("group_id", data.group_id)
        viewModel.getGroupManagementList(NetUtil.getObject(requestJSONObject))
    }

    private fun initAdapter() {
        managementAdapter = object :
            CommonAdapter<GroupMemberDataBean>(R.layout.item_group_management) {
            override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                val rvHeader = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                // Grade 99 gets the first label and any other grade gets the second; the item
                // layout is the same for both.
                val type = if (t.grade == 99) "群主" else "管理"
                holder.setText(R.id.tv_type, type).setText(R.id.tv_name, t.nickname)
                val header = t.header
                Coil.imageLoader(rvHeader.context)
                    .enqueue(ImageRequest.Builder(rvHeader.context).data(header).target(rvHeader).build())
                rvHeader.setOnClickListener(View.OnClickListener {
                    val currentUser = EaseChatHelper.getInstance().currentUser
                    // With no current user the check is skipped and any avatar tap opens that
                    // member's profile.
                    if (currentUser != null) {
                        // Tapping one's own avatar does not open a profile
                        if (t.user_id == currentUser.id) {
                            return@OnClickListener
                        }
                    }
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        this@GroupMemberThreeActivity,
                        0,
                        t.user_id.toString(),
                        "",
                        true
                    )
                })
            }
        }
        binding.recOne.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recOne.adapter = managementAdapter
        memberAdapter = object :
            CommonAdapter<GroupMemberDataBean>(R.layout.item_group_member) {
            override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                val rvHeader = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                holder.setText(R.id.tv_name, t.nickname)
                val header = t.header
                Coil.imageLoader(rvHeader.context)
                    .enqueue(ImageRequest.Builder(rvHeader.context).data(header).target(rvHeader).build())
                // Same rule as the manager list: a tap opens the profile for t.user_id unless it
                // is the current user's own id.
                rvHeader.setOnClickListener(View.OnClickListener {
                    val currentUser = EaseChatHelper.getInstance().currentUser
                    if (currentUser != null) {
                        if (t.user_id == currentUser.id) {
                            return@OnClickListener
                        }
                    }
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        this@GroupMemberThreeActivity,
                        0,
                        t.user_id.toString(),
                        "",
                        true
                    )
                })
            }
        }
        binding.recTwo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recTwo.adapter = memberAdapter

    }

    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            // Pull to refresh reloads managers as well as members, and the cursor reset makes the
            // member result replace the list instead of appending.
            last_id = 0
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Load more does not refetch managers; it only asks for the page after the current
            // last_id.
            getMemberList()
        }
        binding.btnBack.setOnClickListener { finish() }
    }
}
