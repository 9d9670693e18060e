/*
 * Shows the user's groups as a vertical list on the left and a vertical ViewPager2 with one page
 * per group, and keeps the list highlight and the visible page in step through currentPos.
 * memberList is the shared source: the observer of viewModel.groupListData appends loaded groups
 * to it, refreshAdapter copies it into the list adapter, and initFragment rebuilds the pager pages
 * from it in the same order. Each path that refills memberList from empty first puts a type 0
 * entry at index 0, which shows the create/join row and page. Bus events for logout, login, join,
 * create, dissolve, setting changes and scroll-to-top edit memberList and currentPos, then refresh
 * both views.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.mirirex.cn.R
import com.mirirex.cn.activity.PostGroupDynamicActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.databinding.FragmentMyGroupBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class MyGroupFragment : BaseFragment<FragmentMyGroupBinding>() {
    /**
     * Shared source for the left list and the pager pages; index N in it is row N and page N.
     */
    private val memberList = mutableListOf<GroupMemberData>()
    private lateinit var adapter: CommonAdapter<GroupMemberData>
    /**
     * Index into memberList of the selected entry; convert reads it to draw the highlight, and the
     * publish button reads it to pick the group.
     */
    private var currentPos = 0
    /**
     * Paging cursor sent with getList; empty means load from the start and show the progress view,
     * otherwise it holds the create_time of the last loaded entry.
     */
    private var update_time = ""
    /**
     * Group id to select once the next load arrives; -1 means none, and the observer resets it to
     * -1 after using it.
     */
    private var addGroupId = -1
    private val fragments = mutableListOf<Fragment>()
    private lateinit var vpAdapter: FragmentStateAdapter
    /**
     * Kept so initFragment can unregister the previous callback before adding a new one; without
     * that, each rebuild would add a callback and onPageSelected would run once per rebuild.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    lateinit var viewModel: GroupViewModel
    override fun provideLayout(): Int {
        return R.layout.fragment_my_group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // The adapter must exist before the observer and bus handlers run, because both call
        // refreshAdapter on the lateinit adapter.
        initAdapter()
        initObserver()
        initBus()
        getList()
        initClick()
    }

    /**
     * Moves an item to index 1, just after the create/join entry at index 0. For example, [P, A,
     * B, C] with C gives [P, C, A, B]. If the item was the only element, it is added back alone.
     */
    private fun <T> moveToSecondPosition(list: MutableList<T>, item: T) {
        // 检查列表中是否已经包含该元素
        if (!list.contains(item)) {
            return // 如果元素不在列表中，直接返回，不进行任何操作
        }
        // 将指定的元素从列表中移除
        list.remove(item)
        // 检查移除后列表是否至少还有一个元素
        if (list.size >= 1) {
            // 将该元素插入到第二个位置（索引为1）
            list.add(1, item)
        } else {
            // 如果移除后列表为空，则将该元素添加回列表
            list.add(item)
        }
    }

    /**
     * Handlers registered with this follow the fragment's lifecycle, and those registered with
     * viewLifecycleOwner follow the view's lifecycle.
     */
    private fun initBus() {
        //退出登录
        ChatUIKitFlowBus.with<String>("login_out_event").register(this) {
            Log.e("MyGroupFragment", "接收到退出登录事件")
            // After logout, only the create/join entry is left and selected, and the pages are
            // rebuilt to match.
            memberList.clear()
            memberList.add(GroupMemberData(0))
            currentPos = 0
            refreshAdapter()
            initFragment()
        }
        //重新登录
        ChatUIKitFlowBus.with<ChatUIKitEvent>(
            ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app"
        ).register(viewLifecycleOwner) {
            Log.e("MyGroupFragment", "接收到重新登录事件")
            // Resetting the cursor makes the next request start from the first page.
            update_time = ""
            getList()
        }
        //加群
        ChatUIKitFlowBus.with<Int>("join_group_by_code_success").register(viewLifecycleOwner) {
            // Clearing the cursor and the list makes the observer rebuild from scratch, with the
            // create/join entry first; addGroupId then makes it select the joined group.
            update_time = ""
            memberList.clear()
            Log.e("MyGroupFragment", "JOIN_GROUP_BY_CODE_SUCCESS")
            addGroupId = it
            getList()
        }
        //清除新动态icon
        ChatUIKitFlowBus.with<Int>("group_dynamic_clear_message_success").register(viewLifecycleOwner) {
            // Clears the new-post flag on the matching group, so convert hides rvMessage, which it
            // shows only when the flag is 1.
            memberList.forEach { item ->
                if (item.group_id == it) {
                    item.is_group_post_new = 0
                }
            }
            refreshAdapter()
        }
        // 遍历副本，置顶时会修改 memberList
        ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").register(this) { bean ->
            memberList.toList().forEach { item ->
                if (item.group_id == bean.groupId) {
                    // Types 1 and 2 change fields the list row shows, so they redraw it; types 3
                    // to 7 only store the value. toInt throws if content is not a whole number.
                    when (bean.type) {
                        1 -> {
                            item.group_header = bean.content
                            refreshAdapter()
                        }
                        2 -> {
                            item.group_name = bean.content
                            refreshAdapter()
                        }
                        3 -> {
                            item.group_profile = bean.content
                        }
                        4 -> {
                            item.is_code_add = 1
                        }
                        5 -> {
                            item.is_code_add = 2
                        }
                        6 -> {
                            item.is_allow_member = bean.content.toInt()
                        }
                        7 -> {
                            item.sync_letter = bean.content.toInt()
                        }
                        8 -> {
                            // Only a value of 1 reorders: the group moves to index 1, becomes
                            // selected and the pages are rebuilt so the pager shows it. Other
                            // values only store top_up.
                            item.top_up = bean.content.toInt()
                            if (bean.content.toInt() == 1) {
                                moveToSecondPosition(memberList, item)
                                refreshAdapter()
                                currentPos = 1
                                initFragment()
                            }
                        }
                    }
                }
            }
        }
        //解散群
        ChatUIKitFlowBus.with<Int>("group_dissolve_success").register(this) {
            // The index is taken before removal and is -1 when the group is absent, which the
            // range check below ignores.
            val removedIndex = memberList.indexOfFirst { item -> item.group_id == it }
            memberList.removeAll { item ->
                item.group_id == it
            }
            // Selection steps back one entry when the removed entry was at or before it, so it
            // stays on the same group and in range after the removal.
            if (removedIndex in 1..currentPos) {
                currentPos -= 1
            }
            refreshAdapter()
            initFragment()
        }
        //滚到第一位
        ChatUIKitFlowBus.with<Any>("my_group_get_to_top_by_main").register(this) {
            // Jumps without animation; onPageSelected then syncs the list highlight and scroll.
            currentPos = 0
            binding.vpContent.setCurrentItem(currentPos, false)
        }
        ChatUIKitFlowBus.with<Int>("group_create_success").register(this) {
            // Handled like joining a group: the list is reloaded from the start and the created
            // group is selected.
            update_time = ""
            memberList.clear()
            addGroupId = it
            Log.e("MyGroupFragment", "GROUP_CREATE_SUCCESS")
            getList()
        }
    }

    /**
     * Creates a new adapter on each call, so the pager drops its old pages. A type 0 entry gets
     * the create/join page and every other entry gets a content page built from that entry.
     */
    private fun initFragment() {
        fragments.clear()
        memberList.forEach { it ->
            if(it.type==0){
                fragments.add(MyGroupAddTopFragment())
            }else{
                fragments.add(MyGroupAddContentFragment(it))
            }
        }
        vpAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.vpContent.adapter = vpAdapter

        binding.vpContent.orientation = ViewPager2.ORIENTATION_VERTICAL

        pageChangeCallback?.let { binding.vpContent.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // Keeps the list in step with the pager: it stores the index, broadcasts it, redraws
            // the highlight and scrolls the list to the row.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("切换", "onPageSelected 中得到的position ==" + position)
                currentPos = position
                ChatUIKitFlowBus.with<Int>("group_position_change").post(lifecycleScope, currentPos)
                adapter.notifyDataSetChanged()
                binding.recLeft.smoothScrollToPosition(position)
                // Loads the next page when the last entry is reached and there are more than ten
                // entries. For example, with 12 entries, reaching index 11 calls getList with the
                // current cursor.
                if (currentPos == memberList.size - 1 && currentPos > 9) {
                    getList()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
        binding.vpContent.registerOnPageChangeCallback(pageChangeCallback!!)
        // Restores the selection after a rebuild; it can be out of range only if currentPos was
        // not adjusted beforehand.
        binding.vpContent.setCurrentItem(currentPos)
    }
    private fun initObserver() {
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupListData.value
        viewModel.groupListData.observe(viewLifecycleOwner) {
            if (it === heldPage) return@observe
            // A first load (empty cursor) counts even when it returns nothing, so the create/join
            // entry still appears. During load-more only a non-empty result counts, so an empty
            // last page changes nothing. For example, an empty first load leaves just the
            // create/join entry, and the publish bar stays hidden.
            var hasData = it.isNotEmpty() || update_time == ""
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
                hasData = it.isNotEmpty()
            }
            binding.progress.visibility = View.GONE
            if (hasData) {
                if (memberList.isEmpty()){
                    memberList.add(GroupMemberData(0))
                }
                if (it.isNotEmpty()) {
                    memberList.addAll(it)
                    // Moves the cursor to the create_time of the newest appended entry.
                    update_time = memberList[memberList.size - 1].create_time
                }
                // Publishing needs at least one real group besides the create/join entry.
                if (memberList.size > 1) {
                    binding.consPublish.visibility = View.VISIBLE
                } else {
                    binding.consPublish.visibility = View.GONE
                }
                if (addGroupId != -1) {
                    // If several entries match, the last match becomes the selection, and each
                    // match posts a position change.
                    memberList.forEachIndexed { index, bean ->
                        if (bean.group_id == addGroupId) {
                            currentPos = index
                            ChatUIKitFlowBus.with<Int>("group_position_change").post(lifecycleScope, currentPos)
                        }
                    }
                    addGroupId = -1
                }
                // Pages are rebuilt before the list redraw, so both use the same currentPos.
                initFragment()
                refreshAdapter()
            }
        }
    }

    private fun getList() {
        // Requests only for a logged-in user who does not need to bind a phone; otherwise the view
        // falls back to the create/join entry alone.
        if (EaseChatHelper.getInstance().isLogined() && !EaseChatHelper.getInstance().needBindPhone()) {
            Log.e("MyGroupFragment", "getList判断  -- 可以请求数据")
            if (update_time == "") {
                // The full-screen progress view is shown only on a first load; later pages leave
                // it hidden.
                binding.progress.visibility = View.VISIBLE
            }
            val json = JSONObject()
            json.put("update_time", update_time)
            viewModel.getGroupList(
                NetUtil.getObject(json)
            )
        } else {
            Log.e("MyGroupFragment", "getList判断  -- 不能请求数据")
            binding.progress.visibility = View.GONE
            memberList.clear()
            memberList.add(GroupMemberData(0))
            refreshAdapter()
            initFragment()
        }
    }

    private fun refreshAdapter() {
       // The adapter keeps its own copy of the entries, so changes to memberList appear only after
       // this call.
       adapter.dataList.clear()
       adapter.dataList.addAll(memberList)
        adapter.notifyDataSetChanged()
    }

    private fun initClick() {
        binding.smartRefresh.setOnLoadMoreListener {
            getList()
        }
        // Opens posting for the selected group, using the group_id of memberList[currentPos].
        binding.btnPublish.setOnClickListener {
            PostGroupDynamicActivity.startPostGroupDynamicActivity(
                requireContext(),
                memberList[currentPos].group_id.toString()
            )
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<GroupMemberData>(R.layout.item_group) {
            // Draws either the create/join row (type 0) or a group row, then the selection marker
            // for every row.
            override fun convert(holder: ViewHolder?, t: GroupMemberData?, position: Int) {
                val ivSel = holder!!.itemView.findViewById<ImageView>(R.id.iv_sel)
                val viewSel = holder.itemView.findViewById<View>(R.id.view_sel)
                val rvHead = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head)
                val tvLz = holder.itemView.findViewById<TextView>(R.id.tv_lz)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                val rvMessage = holder.itemView.findViewById<RadiusImageView>(R.id.rv_message)
                val rvGroupFjTwo = holder.itemView.findViewById<RadiusImageView>(R.id.rv_group_fj_two)
                val ivGroupFj = holder.itemView.findViewById<ImageView>(R.id.iv_group_fj)
                val ivGroupSh = holder.itemView.findViewById<ImageView>(R.id.iv_group_sh)
                if(t!!.type==0){
                    Coil.imageLoader(rvHead.context).enqueue(
                        ImageRequest.Builder(rvHead.context)
                            .data(R.drawable.ic_group_head_add)
                            .target(rvHead)
                            .build()
                    )
                    tvName.text="新建/加入"
                    tvLz.visibility = View.GONE
                    rvMessage.visibility = View.GONE
                    ivGroupFj.visibility = View.GONE
                    ivGroupSh.visibility = View.GONE
                    rvGroupFjTwo.visibility = View.GONE
                }else{
                    Coil.imageLoader(rvHead.context).enqueue(
                        ImageRequest.Builder(rvHead.context).data(t.group_header)
                            .target(rvHead)
                            .build()
                    )
                    // Status icons take priority in this order: dissolve == 2 shows ic_group_js,
                    // then a non-zero is_ban shows ic_group_fj, then update_group_header_status ==
                    // 1 shows ivGroupSh; otherwise all three are hidden.
                    if (t.dissolve == 2) {
                        ivGroupFj.visibility = View.VISIBLE
                        ivGroupSh.visibility = View.GONE
                        rvGroupFjTwo.visibility = View.VISIBLE
                        ivGroupFj.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_group_js
                        )
                    }  else if (t.is_ban != 0) {
                        ivGroupFj.visibility = View.VISIBLE
                        ivGroupSh.visibility = View.GONE
                        rvGroupFjTwo.visibility = View.VISIBLE
                        ivGroupFj.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_group_fj
                        )
                    } else {
                        if (t.update_group_header_status == 1) {
                            ivGroupFj.visibility = View.GONE
                            ivGroupSh.visibility = View.VISIBLE
                            rvGroupFjTwo.visibility = View.VISIBLE
                        } else {
                            ivGroupFj.visibility = View.GONE
                            ivGroupSh.visibility = View.GONE
                            rvGroupFjTwo.visibility = View.GONE
                        }
                    }
                    if (t.grade == 99) {
                        tvLz.visibility = View.VISIBLE
                    } else {
                        tvLz.visibility = View.GONE
                    }
                    if (t.is_group_post_new == 1) {
                        rvMessage.visibility = View.VISIBLE
                    } else {
                        rvMessage.visibility = View.GONE
                    }
                    tvName.text = t.group_name
                }
                // Only the row at currentPos shows the marker, and notifyDataSetChanged in
                // onPageSelected redraws it.
                if (currentPos == position) {
                    ivSel.visibility = View.VISIBLE
                    viewSel.visibility = View.VISIBLE
                } else {
                    ivSel.visibility = View.GONE
                    viewSel.visibility = View.INVISIBLE
                }
                // Clicking a row switches the pager without animation; onPageSelected then updates
                // currentPos and the highlight. The position used is the one captured when the row
                // was bound.
                holder.itemView.setOnClickListener {
                    Log.e("点击", "左边点击得到的currentPos ===" + position)
                    binding.vpContent.setCurrentItem(position, false)
                }
            }
        }
        binding.recLeft.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recLeft.adapter = adapter
    }
}
