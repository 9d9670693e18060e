/*
 * Shows a group's managers and a paged list of its other members in two lists, with buttons to
 * invite, remove members and set administrators. On create it asks the view model for the
 * managers, and each new manager result fills the first list and then asks for a page of members
 * keyed by last_id. Each member page replaces the second list when last_id is 0 and is appended
 * otherwise. last_id then moves to the id of the last member shown. Pull-to-refresh and the
 * admin-change bus event reset last_id to 0 and restart from the manager request, so a fresh
 * member load always follows a manager load, while load-more asks only for the next member page.
 */
package com.mirirex.cn.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.databinding.ActivityGroupMemberBinding
import com.mirirex.cn.dialog.GroupInvitationMemberOneDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class GroupMemberOneActivity : BaseActivity<ActivityGroupMemberBinding>() {

    private lateinit var managementAdapter: CommonAdapter<GroupMemberDataBean>
    private lateinit var memberAdapter: CommonAdapter<GroupMemberDataBean>
    private val managementList = ArrayList<GroupMemberDataBean>()
    private val memberList = ArrayList<GroupMemberDataBean>()
    /**
     * Paging cursor for members: 0 means the next page is the first one, which also tells the
     * member observer to clear the list before adding; otherwise it holds the id of the last
     * member shown.
     */
    private var last_id = 0
    /**
     * Filled from the intent extra in onCreate and read by every request and button, so nothing
     * may use it before onCreate sets it.
     */
    private lateinit var data: GroupMemberData
    private lateinit var viewModel: GroupViewModel

    companion object {
        /**
         * Puts data under the key "data", the same key onCreate reads and casts back to
         * GroupMemberData.
         */
        fun startGroupMemberOneActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupMemberOneActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_group_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // The cast throws if the screen is started without the "data" extra.
        data = intent.getSerializableExtra("data") as GroupMemberData
        // Adapters are built before the observers are attached, because both observers write into
        // the adapters' lists; getData runs last so its results find everything ready.
        initClick()
        initAdapter()
        initBus()
        initObserver()
        getData()
    }

    private fun initBus() {
        // Resets last_id before reloading so the member observer clears the old list instead of
        // appending to it.
        ChatUIKitFlowBus.with<String>("group_admin_change_success").register(this) {
            last_id = 0
            getData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {

        // A view model kept across a rotation still holds the managers the old screen showed; this
        // screen asks for them again, so the held list does not ask for the first member page twice.
        val heldManagers = viewModel.managementLisTData.value
        viewModel.managementLisTData.observe(this) {
            if (it === heldManagers) return@observe
            this@GroupMemberOneActivity.managementList.clear()
            this@GroupMemberOneActivity.managementList.addAll(it)
            // Each manager result also fetches a member page with the current last_id, which is 0
            // after a refresh or bus event.
            getMemberList()
            managementAdapter.dataList.clear()
            managementAdapter.dataList.addAll(this@GroupMemberOneActivity.managementList)
            managementAdapter.notifyDataSetChanged()
        }

        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.memberLisTData.value
        viewModel.memberLisTData.observe(this) {
            if (it === heldPage) return@observe

            // Only member results end the refresh or load-more spinners; manager results leave
            // them running until the member page arrives.
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            // Example: after a refresh last_id is 0, so the list is cleared, 20 members are added
            // and last_id becomes the 20th member's id; the next load-more sends that id, and its
            // page is appended.
            if (last_id == 0) {
                memberList.clear()
            }
            memberList.addAll(it.list)
            // The header count adds the manager count to the member page's total, so 2 managers
            // with a total of 30 shows 32.
            binding.tvGroupMemberNum.text =
                "小组成员(" + (this@GroupMemberOneActivity.managementList.size + it.total) + ")"
            // With no members the list is hidden and the adapter is left unchanged, so last_id
            // keeps its old value.
            if (memberList.isEmpty()) {
                binding.recTwo.visibility = View.GONE
            } else {
                binding.recTwo.visibility = View.VISIBLE
                last_id = memberList[memberList.size - 1].id
                memberAdapter.dataList.clear()
                memberAdapter.dataList.addAll(memberList)
                memberAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getMemberList() {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", data.group_id)
        // 0 asks for the first page; any other value asks for the members after that id.
        jsonObject.put("last_id", last_id)
        jsonObject.put("nickname", "")
        viewModel.getGroupMemberList(
            NetUtil.getObject(
                jsonObject
            )
        )
    }

    private fun getData() {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", data.group_id)
        viewModel.getGroupManagementList(
            NetUtil.getObject(
                jsonObject
            )
        )
    }

    private fun initAdapter() {
        managementAdapter =
            object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_management) {
                override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                    val rv_header =
                        holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                    holder.setText(
                        R.id.tv_type,
                        if (t.grade == 99) "群主" else "管理"
                    ).setText(
                        R.id.tv_name,
                        t.nickname
                    )
                    rv_header.load(t.header)
                    rv_header.setOnClickListener {
                        val currentUser = EaseChatHelper.getInstance().currentUser
                        // Opens the tapped user's home page only when nobody is signed in or the
                        // tapped user is not the signed-in user; tapping yourself does nothing.
                        if (currentUser == null || t.user_id != currentUser.id) {
                            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                                this@GroupMemberOneActivity,
                                0,
                                t.user_id.toString(),
                                "",
                                true
                            )
                        }
                    }
                }
            }
        binding.recOne.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recOne.adapter = managementAdapter

        memberAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_member) {
            override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                val rv_header =
                    holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                holder.setText(
                    R.id.tv_name,
                    t.nickname
                )
                rv_header.load(t.header)
                // Same rule as the manager list: no profile page opens when you tap your own
                // entry.
                rv_header.setOnClickListener {
                    val currentUser = EaseChatHelper.getInstance().currentUser
                    if (currentUser == null || t.user_id != currentUser.id) {
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                            this@GroupMemberOneActivity,
                            0,
                            t.user_id.toString(),
                            "",
                            true
                        )
                    }
                }
            }
        }
        binding.recTwo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recTwo.adapter = memberAdapter
    }

    private fun initClick() {
        binding.linThree.setOnClickListener {
            GroupInvitationMemberOneDialog(data).show()
        }
        binding.linTwo.setOnClickListener {
            GroupRemoveMemberActivity.startGroupRemoveMemberActivity(this, data)
        }
        binding.linOne.setOnClickListener {
            AdministratorSettingsActivity.startAdministratorSettingsActivity(this, data)
        }
        binding.smartRefresh.setOnRefreshListener {
            // Resetting last_id makes the following member page replace the list rather than
            // extend it.
            last_id = 0
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Uses the current last_id without resetting it; if no page has set it yet, it is
            // still 0 and the first page is requested again.
            getMemberList()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
