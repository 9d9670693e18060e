/*
 * Shows a group's members in two vertical lists: managers (owner and admins) and ordinary members,
 * the latter loaded in pages by a cursor. onCreate wires clicks, adapters, a bus listener and two
 * view model observers, then asks for the managers; each manager result in turn requests a member
 * page, so managers are always loaded before members. last_id is the shared cursor: while it is 0
 * an arriving page replaces the member list, otherwise it is appended. Pull-to-refresh and the
 * admin-change bus event both reset the cursor and restart this chain.
 */
package com.mirirex.cn.activity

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
import com.mirirex.cn.databinding.ActivityGroupMemberTwoBinding
import com.mirirex.cn.dialog.GroupInvitationMemberOneDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class GroupMemberTwoActivity : BaseActivity<ActivityGroupMemberTwoBinding>() {

    override fun provideLayout(): Int {
        return R.layout.activity_group_member_two
    }

    /**
     * Set from the "data" extra in onCreate and used for every request, dialog and screen launch
     * here.
     */
    private lateinit var data: GroupMemberData
    private lateinit var viewModel: GroupViewModel
    private lateinit var managementAdapter: CommonAdapter<GroupMemberDataBean>
    private lateinit var memberAdapter: CommonAdapter<GroupMemberDataBean>
    /**
     * Screen-side copies of both lists; each adapter's dataList is refilled from these rather than
     * sharing them.
     */
    private val managementList = arrayListOf<GroupMemberDataBean>()
    private val memberList = arrayListOf<GroupMemberDataBean>()
    // Id of the last loaded member, used as the paging cursor; 0 means first page
    private var last_id = 0

    companion object {
        /**
         * onCreate reads the extra back with getSerializableExtra and a non-null cast, so the
         * screen must be started with "data" present.
         */
        fun startGroupMemberTwoActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupMemberTwoActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // The non-null cast throws if the extra is missing.
        data = intent.getSerializableExtra("data") as GroupMemberData
        // initAdapter runs before initObserver and getData because the observers write into the
        // lateinit adapters.
        initClick()
        initAdapter()
        initBus()
        initObserver()
        getData()
    }

    private fun initBus() {
        ChatUIKitFlowBus
            .with<String>("group_admin_change_success")
            .register(this){
                // Resetting the cursor first makes the reload's first member page replace the old
                // list instead of being appended to it.
                last_id = 0
                getData()
            }
    }

    private fun initObserver(){
        // The member page is requested only after the management list arrives, so every full
        // reload runs managers first, then members.
        // A view model kept across a rotation still holds the managers the old screen showed; this
        // screen asks for them again, so the held list does not ask for the first member page twice.
        val heldManagers = viewModel.managementLisTData.value
        viewModel.managementLisTData.observe(this){
            if (it === heldManagers) return@observe
            managementList.clear()
            managementList.addAll(it)
            // Sent with the current cursor, which is 0 after a refresh or bus event, so the member
            // list restarts from the first page.
            getMemberList()
            managementAdapter.dataList.clear()
            managementAdapter.dataList.addAll(managementList)
            managementAdapter.notifyDataSetChanged()
        }

        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.memberLisTData.value
        viewModel.memberLisTData.observe(this){
            if (it === heldPage) return@observe
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }
            // The cursor is moved only after this check, so just the first page of a reload clears
            // the list.
            if (last_id == 0){
                memberList.clear()
            }
            memberList.addAll(it.list)
            // The header counts managers plus the server's member total, e.g. 2 managers and a
            // total of 30 show 32.
            binding.tvGroupMemberNum.text = "小组成员(" + (managementList.size + it.total) + ")"
            // On an empty result the list is hidden and the cursor keeps its value.
            if (memberList.isEmpty()){
                binding.recTwo.visibility = View.GONE
            }else{
                binding.recTwo.visibility = View.VISIBLE
                // The next load-more sends the id of the last member held, e.g. a page ending with
                // id 57 makes the following request send last_id 57.
                last_id = memberList[memberList.size - 1].id
                memberAdapter.dataList.clear()
                memberAdapter.dataList.addAll(memberList)
                memberAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getMemberList(){
        val json = JSONObject()
        json.put("group_id", data.group_id)
        json.put("last_id", last_id)
        json.put("nickname", "")
        viewModel.getGroupMemberList(NetUtil.getObject(json))
    }

    private fun getData() {
        val json = JSONObject()
        json.put("group_id", data.group_id)
        viewModel.getGroupManagementList(NetUtil.getObject(json))
    }

    private fun initAdapter() {
        this.managementAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_management) {

            override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                val imageView = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                // A grade of 99 marks the owner; any other grade in this list is labelled as an
                // admin.
                holder.setText(R.id.tv_type, if (t.grade == 99) "群主" else "管理")
                    .setText(R.id.tv_name, t.nickname)
                imageView.load(t.header)
                imageView.setOnClickListener{
                    // Don't open the profile page for the current user
                    if (EaseChatHelper.getInstance().currentUser?.id == t.user_id){
                        return@setOnClickListener
                    }
                    // Opens the tapped user's profile with their id passed as a string.
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(this@GroupMemberTwoActivity, 0, t.user_id.toString(), "", true)
                }
            }
        }
        binding.recOne.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recOne.adapter = managementAdapter

        this.memberAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_member) {

            override fun convert(holder: ViewHolder, t: GroupMemberDataBean, position: Int) {
                val imageView = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                holder.setText(R.id.tv_name, t.nickname)
                // Unlike the manager rows, member rows show no role label, only name and avatar.
                imageView.load(t.header)
                imageView.setOnClickListener{
                    // Don't open the profile page for the current user
                    if (EaseChatHelper.getInstance().currentUser?.id == t.user_id){
                        return@setOnClickListener
                    }
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(this@GroupMemberTwoActivity, 0, t.user_id.toString(), "", true)
                }
            }
        }
        binding.recTwo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recTwo.adapter = memberAdapter
    }

    private fun initClick() {
        binding.linThree.setOnClickListener {
            // A new dialog is built for the current group on every tap.
            val dialog = GroupInvitationMemberOneDialog(data)
            dialog.show()
        }

        binding.linTwo.setOnClickListener {
            // Opens the removal screen for this group.
            GroupRemoveMemberActivity.startGroupRemoveMemberActivity(this, data)
        }

        // Full reload: managers first, then the first member page once they arrive.
        binding.smartRefresh.setOnRefreshListener {
            last_id = 0
            getData()
        }
        // Load-more keeps the cursor, so it fetches the page after the last member shown and
        // appends it.
        binding.smartRefresh.setOnLoadMoreListener {
            getMemberList()
        }

        // Closes the screen without passing a result back.
        binding.btnBack.setOnClickListener {
            finish()
        }
    }


}
