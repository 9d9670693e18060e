/*
 * Lets the user pick members of a group from a paged, searchable list and remove them in one
 * request. Members are fetched from GroupViewModel using a last_id cursor and a nickname filter,
 * and results arrive in the memberLisTData observer, which either appends or replaces memberList.
 * Chosen members are held in selList and shown in a horizontal strip. After any list or selection
 * change, formatList re-marks every row against selList by user_id. Confirming the dialog sends
 * the comma-joined user ids, and the success observer posts a bus event and closes the screen.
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

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.databinding.ActivityGroupRemoveMemberBinding
import com.mirirex.cn.dialog.GroupRemoveMemberDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

class GroupRemoveMemberActivity : BaseActivity<ActivityGroupRemoveMemberBinding>() {
    companion object{
        /**
         * The member data travels as a Serializable extra under the "data" key, and onCreate reads
         * it back with an unchecked cast, so starting the screen without it fails in onCreate.
         */
        fun startGroupRemoveMemberActivity(context: Context,data: GroupMemberData){
            val intent = Intent(context, GroupRemoveMemberActivity::class.java)
            intent.putExtra("data",data)
            context.startActivity(intent)
        }
    }
    lateinit var viewModel: GroupViewModel
    private lateinit var memberAdapter: CommonAdapter<GroupMemberDataBean>
    private lateinit var selAdapter: CommonAdapter<GroupMemberDataBean>
    lateinit var data:GroupMemberData
    /**
     * Paging cursor: 0 asks for the first page, and after each non-empty result it holds the id of
     * the last loaded member.
     */
    private var last_id = 0
    /**
     * Trimmed search text; it is sent as nickname, highlighted in each row, and decides which
     * empty view is shown.
     */
    private var searchContent = ""
    private val memberList = ArrayList<GroupMemberDataBean>()
    /**
     * Members are matched to list rows by user_id rather than by object, so selections stay marked
     * after a reload brings new bean instances.
     */
    val selList = ArrayList<GroupMemberDataBean>()
    override fun provideLayout(): Int = R.layout.activity_group_remove_member

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        data = intent.getSerializableExtra("data") as GroupMemberData
        // Observers and adapters are set up before the first request, because the list result
        // handler calls formatList, which uses memberAdapter.
        initObserver()
        initAdapter()
        initClick()
        getMemberList()
    }

    private fun initClick(){
        binding.smartRefresh.setOnRefreshListener {
            // A refresh restarts from the first page with an emptied list, so the observer does
            // not keep stale rows.
            last_id = 0
            memberList.clear()
            getMemberList()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Sends the current last_id, and because isLoading is true when the result arrives,
            // the observer appends instead of replacing.
            getMemberList()
        }
        binding.btnAdd.setOnClickListener {
            if (selList.isNotEmpty()){
                GroupRemoveMemberDialog (object : InterFace.ConfirmListener{
                    override fun confirm() {
                        val json = JSONObject()
                        json.put("group_id",data.group_id)
                        var userId = ""
                        // Builds the id string in selection order; for example, user ids 5 and 9
                        // become "5,9".
                        for (bean in selList){
                            userId = if (userId==""){
                                "${bean.user_id}"
                            } else{
                                userId+","+ bean.user_id.toString()
                            }
                        }
                        json.put("user_id",userId)
                        // The outcome is handled by the removeMemberStatus observer, not here.
                        viewModel.groupRemoveMember(NetUtil.getObject(json))
                    }
                }).show()

            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchContent = binding.etSearch.text.trim().toString()
                // Every text change restarts paging from the first page for the new filter.
                last_id = 0
                getMemberList()
            }
        })
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initObserver(){
        viewModel.removeMemberStatus.observe(this){
            toastCenter("移除成功")
            ChatUIKitFlowBus.with<String>("group_admin_change_success").post(lifecycleScope,"group_admin_change_success")
            finish()
        }
        viewModel.memberLisTData.observe(this){
            // Only load-more appends. A refresh, a search or the first load clears memberList
            // first, so a search returning members 3 and 4 shows only those two rows.
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }else{

                memberList.clear()
            }
            memberList.addAll(it.list)
            // When nothing is loaded, an empty search text shows the first empty view and a
            // non-empty one shows the second. A load-more that returns nothing keeps the existing
            // list and leaves last_id unchanged.
            if (memberList.isEmpty()){
                binding.smartRefresh.visibility = View.GONE
                if (searchContent == ""){
                    binding.linNoDataOne.visibility = View.VISIBLE
                    binding.tvNoDataTwo.visibility = View.GONE
                }else{
                    binding.linNoDataOne.visibility = View.GONE
                    binding.tvNoDataTwo.visibility = View.VISIBLE
                }
            }else{
                binding.linNoDataOne.visibility = View.GONE
                binding.tvNoDataTwo.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                // Moves the cursor to the last row; for example, if the page ends with id 120, the
                // next load-more sends last_id 120.
                last_id = memberList[memberList.size-1].id
                formatList()
            }
        }
    }

    /**
     * The search bar is hidden whenever at least one member is selected and shown again once the
     * selection is empty.
     */
    private fun setSearchView(){
        if (selList.isEmpty()){
            binding.linSearch.visibility = View.VISIBLE
        }else{
            binding.linSearch.visibility = View.GONE
        }
    }
    /**
     * Shows the selection count in the label, for example three picks give "移除(3)". A different
     * color is used when nothing is selected.
     */
    private fun setBtnAddView(){
        if (selList.isEmpty()){
            binding.btnAdd.text = "移除"
            binding.btnAdd.setTextColor(ContextCompat.getColor(this,R.color.color_F79F9F_862E2F))
        }else{
            binding.btnAdd.text = "移除(${selList.size})"
            binding.btnAdd.setTextColor(ContextCompat.getColor(this,R.color.color_EF3F3F_EF3F3F))
        }
    }
    private fun getMemberList(){
        val json = JSONObject()
        json.put("group_id",data.group_id)
        json.put("last_id",last_id)
        json.put("nickname",searchContent)
        viewModel.getGroupMemberList(NetUtil.getObject(json))
    }


    /**
     * Clears isSel on every row and then sets it again for each row whose user_id appears in
     * selList. It then copies the whole list into the adapter and redraws it fully.
     */
    private fun formatList(){
        if (memberList.isNotEmpty()){
            for (bean in memberList){
                bean.isSel = false
                for (sel in selList){
                    if (bean.user_id == sel.user_id){
                        bean.isSel = true
                    }
                }
            }
        }
        memberAdapter.dataList.clear()
        memberAdapter.dataList.addAll(memberList)
        memberAdapter.notifyDataSetChanged()
    }
    private fun initAdapter(){
        //群成员数据
        memberAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_admin_content){
            override fun convert(holder: ViewHolder?, t: GroupMemberDataBean?, position: Int) {
                val ivSel = holder!!.itemView.findViewById<ImageView>(R.id.iv_sel)
                val hader = holder.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                if (t!!.isSel){
                    ivSel.background = ContextCompat.getDrawable(this@GroupRemoveMemberActivity,R.drawable.ic_item_add_admin_sel)
                }else{
                    ivSel.background = ContextCompat.getDrawable(this@GroupRemoveMemberActivity,R.drawable.ic_item_add_admin_sel_not)
                }
                hader.load(t.header)
                tvName.text = KeywordHighlightUtil.highlightKeyword(t.nickname,searchContent, R.color.color_2F93FC_1A89FC)
                // Tapping a row toggles its selection. Each change rebuilds the strip adapter from
                // selList, updates the button and search bar, and re-marks the list.
                holder.itemView.setOnClickListener {
                    if (t.isSel){
                        for (sel in selList){
                            if (sel.user_id == t.user_id){
                                // The handler returns right after removing, so the loop does not
                                // keep iterating selList after it has been modified.
                                selList.remove(sel)
                                selAdapter.dataList.clear()
                                selAdapter.dataList.addAll(selList)
                                selAdapter.notifyDataSetChanged()
                                setBtnAddView()
                                setSearchView()
                                formatList()
                                return@setOnClickListener
                            }
                        }
                    }else{
                        // Adds the row's own bean, and later matches use its user_id.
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
        binding.recContent.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recContent.adapter = memberAdapter

        selAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_admin_sel){
            override fun convert(holder: ViewHolder?, t: GroupMemberDataBean?, position: Int) {
                val hader = holder!!.itemView.findViewById<RadiusImageView>(R.id.tv_header)
                hader.load(t!!.header)
                hader.setOnClickListener {
                    // Removes by the bound adapter position, which equals the selList index
                    // because the strip's data is always a fresh copy of selList.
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
        // Horizontal strip of the chosen members' avatars, and tapping one deselects it.
        binding.recSel.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recSel.adapter = selAdapter
    }
}
