/*
 * Lets a user pick group members and submit them as new group administrators. Members are fetched
 * page by page through GroupViewModel, using the last shown member's id as a cursor and an
 * optional nickname filter. The memberLisTData observer fills memberList, and formatList copies it
 * into the vertical list with each row's selected flag recomputed from selList. Tapping a row or a
 * picked avatar edits selList, then refreshes the horizontal picked strip, the add button label,
 * the search row's visibility and the member list together. Submitting sends all picked user ids
 * in one request; a success emission shows a toast, posts a bus event and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.databinding.ActivityGroupAddAdministratorSettingsBinding
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class GroupAddAdministratorSettingsActivity : BaseActivity<ActivityGroupAddAdministratorSettingsBinding>() {
    private lateinit var viewModel: GroupViewModel

    /**
     * Paging cursor sent as last_id. 0 asks for the first page; otherwise it holds the id (not
     * user_id) of the last loaded member.
     */
    private var last_id = 0

    private var searchContent = ""

    /**
     * Holds every member loaded for the current query, across load-more pages.
     */
    private val memberList = mutableListOf<GroupMemberDataBean>()
    /**
     * Picked members in tap order. They are kept across refreshes and searches, so picks survive a
     * new query.
     */
    private val selList = mutableListOf<GroupMemberDataBean>()

    private lateinit var memberAdapter: CommonAdapter<GroupMemberDataBean>
    private lateinit var selAdapter: CommonAdapter<GroupMemberDataBean>

    private lateinit var data: GroupMemberData

    companion object {
        /**
         * Passes the group through the "data" extra, which onCreate casts back to GroupMemberData.
         */
        fun startGroupAddAdministratorSettingsActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupAddAdministratorSettingsActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // Must be read before getMemberList, since every request uses data.group_id. The adapters
        // are built before the first fetch because the observer's formatList writes into
        // memberAdapter.
        data = intent.getSerializableExtra("data") as GroupMemberData
        initObserver()
        initAdapter()
        initClick()
        getMemberList()
    }

    override fun provideLayout(): Int {
        return R.layout.activity_group_add_administrator_settings
    }

    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            // Resetting the cursor and the list makes the reload start from the first page.
            last_id = 0
            memberList.clear()
            getMemberList()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getMemberList()
        }
        binding.btnAdd.setOnClickListener {
            if (selList.isNotEmpty()) {
                val objData = JSONObject()
                objData.put("group_id", data.group_id)
                var uid = ""
                // Joins picked ids with commas, so user_ids 5 then 9 give "5,9". With nothing
                // picked, the tap sends no request.
                selList.forEach {
                    uid = if (uid == "") {
                        "${it.user_id}"
                    } else {
                        "$uid,${it.user_id}"
                    }
                }
                objData.put("user_id", uid)
                viewModel.groupAddAdmin(NetUtil.getObject(objData))
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit restarts paging from the first page with the trimmed text. The observer
            // then replaces memberList because no load-more is in progress.
            override fun afterTextChanged(s: Editable?) {
                searchContent = binding.etSearch.text.toString().trim()
                last_id = 0
                getMemberList()
            }
        })
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        // Any emission counts as success. The bus post lets listeners on
        // "group_admin_change_success" react before this screen finishes.
        viewModel.addStatus.observe(this) {
            toastCenter(this, "添加成功")
            ChatUIKitFlowBus.with<String>("group_admin_change_success").post(lifecycleScope, "group_admin_change_success")
            finish()
        }
        viewModel.memberLisTData.observe(this) {
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            // A load-more reply is appended to the current list. Any other reply (first load,
            // refresh or search) replaces it.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            } else {
                memberList.clear()
            }
            memberList.addAll(it.list)
            // An empty result hides the list and shows one of two empty views: linNoDataOne when
            // no search text is set, tvNoDataTwo when a search found nothing.
            if (memberList.isEmpty()) {
                binding.smartRefresh.visibility = View.GONE
                if (searchContent == "") {
                    binding.linNoDataOne.visibility = View.VISIBLE
                    binding.tvNoDataTwo.visibility = View.GONE
                } else {
                    binding.linNoDataOne.visibility = View.GONE
                    binding.tvNoDataTwo.visibility = View.VISIBLE
                }
            } else {
                binding.linNoDataOne.visibility = View.GONE
                binding.tvNoDataTwo.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                // The cursor advances to the last item, so the next load-more continues after it.
                last_id = memberList[memberList.size - 1].id
                formatList()
            }
        }
    }

    private fun setSearchView() {
        // The search row is shown only while nothing is picked.
        if (selList.isEmpty()) {
            binding.linSearch.visibility = View.VISIBLE
        } else {
            binding.linSearch.visibility = View.GONE
        }
    }

    private fun setBtnAddView() {
        if (selList.isEmpty()) {
            binding.btnAdd.text = "添加"
            binding.btnAdd.setTextColor(ContextCompat.getColor(this, R.color.color_C0E0FC_1B538D))
        } else {
            binding.btnAdd.text = "添加(${selList.size})"
            binding.btnAdd.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    private fun getMemberList() {
        val objData = JSONObject()
        objData.put("group_id", data.group_id)
        objData.put("last_id", last_id)
        objData.put("nickname", searchContent)
        viewModel.getGroupMemberList(NetUtil.getObject(objData))
    }

    private fun formatList() {
        // Rebuilds every isSel flag from selList by user_id, so a member reloaded as a new object
        // after a refresh or search still shows as picked. The cost grows with members times
        // picks.
        if (memberList.isNotEmpty()) {
            memberList.forEach {
                it.isSel = false
                for (user in selList) {
                    if (it.user_id == user.user_id) {
                        it.isSel = true
                    }
                }
            }
        }
        // The adapter gets a copy of memberList's entries, so notifyDataSetChanged redraws the new
        // flags.
        memberAdapter.dataList.clear()
        memberAdapter.dataList.addAll(memberList)
        memberAdapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        memberAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_admin_content) {
            override fun convert(holder: ViewHolder?, t: GroupMemberDataBean?, position: Int) {
                val ivSel = holder!!.itemView.findViewById<ImageView>(R.id.iv_sel)
                val rvHeader = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                if (t!!.isSel) {
                    ivSel.background = ContextCompat.getDrawable(this@GroupAddAdministratorSettingsActivity, R.drawable.ic_item_add_admin_sel)
                } else {
                    ivSel.background = ContextCompat.getDrawable(this@GroupAddAdministratorSettingsActivity, R.drawable.ic_item_add_admin_sel_not)
                }
                rvHeader.load(t.header)
                tvName.text = KeywordHighlightUtil.highlightKeyword(t.nickname, searchContent, R.color.color_2F93FC_1A89FC)
                holder.itemView.setOnClickListener {
                    // Removal matches by user_id because the object in selList may come from an
                    // earlier load. Returning right after the remove stops the loop over the list
                    // it just changed.
                    if (t.isSel) {
                        selList.forEach {
                            if (it.user_id == t.user_id) {
                                selList.remove(it)
                                selAdapter.dataList.clear()
                                selAdapter.dataList.addAll(selList)
                                selAdapter.notifyDataSetChanged()
                                setBtnAddView()
                                setSearchView()
                                formatList()
                                return@setOnClickListener
                            }
                        }
                    } else {
                        // Each pick or unpick updates, in order, the strip, the button text, the
                        // search row and the member flags, so all views agree with selList.
                        selList.add(t)
                        selAdapter.dataList.clear()
                        selAdapter.dataList.addAll(selList)
                        selAdapter.notifyDataSetChanged()
                        setBtnAddView()
                        setSearchView()
                        formatList()
                    }
                }
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = memberAdapter

        selAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_admin_sel) {
            override fun convert(holder: ViewHolder?, t: GroupMemberDataBean?, position: Int) {
                val tvHeader = holder!!.itemView.findViewById<RadiusImageView>(R.id.tv_header)
                tvHeader.load(t!!.header)
                tvHeader.setOnClickListener {
                    // position is also the index into selList, because the strip's dataList is
                    // always a full copy of selList and is rebound after each change.
                    selList.removeAt(position)
                    selAdapter.dataList.clear()
                    selAdapter.dataList.addAll(selList)
                    selAdapter.notifyDataSetChanged()
                    setBtnAddView()
                    setSearchView()
                    formatList()
                }
            }
        }
        binding.recSel.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recSel.adapter = selAdapter
    }
}
