/*
 * Lists a group's administrators and lets the user remove one or open the add-administrator
 * screen. onCreate reads the GroupMemberData extra, then wires the observers, adapter, bus
 * listener and clicks, and finally requests the management list through GroupViewModel. A removal
 * goes through the view model; when removeStatus emits, the activity posts
 * "group_admin_change_success" on ChatUIKitFlowBus. The listener for that event re-requests the
 * list, and the list observer filters it and refills the adapter.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.databinding.ActivityAdministratorsSettingsBinding
import com.mirirex.cn.dialog.GroupRemoveAdminDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

/**
 * AdministratorSettingsActivity
 * 群管理员设置页面
 */
class AdministratorSettingsActivity : BaseActivity<ActivityAdministratorsSettingsBinding>() {

    /**
     * Built in initAdapter; the list observer writes to it, so initAdapter has to run before any
     * list emission is handled.
     */
    private lateinit var managementAdapter: CommonAdapter<GroupMemberDataBean>
    /**
     * Holds the filtered list, cleared and rebuilt on every emission before it is copied into the
     * adapter.
     */
    private val managementList = mutableListOf<GroupMemberDataBean>()

    private lateinit var data : GroupMemberData
    lateinit var viewModel : GroupViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_administrators_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // The non-null cast throws if the "data" extra is missing, so this screen must be opened
        // with one, as the companion launcher does.
        data = intent.getSerializableExtra("data") as GroupMemberData
        initObserver()
        initAdapter()
        initBus()
        initClick()
        getData()
    }

    private fun initBus(){
        // Any post of this event reloads the list, including the one this activity posts after a
        // removal.
        ChatUIKitFlowBus.with<String>("group_admin_change_success")
            .register(this) {
                getData()
            }
    }

    private fun initClick(){
        binding.btnBack.setOnClickListener { this.finish() }
        binding.linAddAdmin.setOnClickListener { GroupAddAdministratorSettingsActivity.startGroupAddAdministratorSettingsActivity(this,data) }
    }

    private fun initAdapter(){
        managementAdapter = object : CommonAdapter<GroupMemberDataBean>(R.layout.item_group_management_add) {
            override fun convert(holder: ViewHolder?, t: GroupMemberDataBean?, position: Int) {
                val rv_header = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_header)
                val tv_yc = holder.itemView.findViewById<TextView>(R.id.tv_yc)
                holder.setText(R.id.tv_name,t!!.nickname)
                rv_header.load(t.header)
                tv_yc.setOnClickListener {
                    //移除管理
                    val remove = GroupRemoveAdminDialog(object :InterFace.ConfirmListener{
                        override fun confirm() {
                            val params = JSONObject()
                            params.put("group_id",data.group_id)
                            params.put("user_id",t.user_id)
                            viewModel.groupRemoveAdmin(NetUtil.getObject(params))
                        }
                    })
                    remove.show()
                }
            }
        }
        binding.recAdmin.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.recAdmin.adapter = managementAdapter
    }

    private fun initObserver(){
        // Any emission is treated as success, whatever its value, and only posts the refresh
        // event; the list is not edited locally.
        viewModel.removeStatus.observe(this){
            ChatUIKitFlowBus.with<String>("group_admin_change_success").post(lifecycleScope,"group_admin_change_success")
        }
        viewModel.managementLisTData.observe(this){
            managementList.clear()
            it.forEach {
                // Members with grade 99 are left out of the displayed list.
                if (it.grade != 99){
                    managementList.add(it)
                }
            }
            // viewTemp is hidden when no member remains after filtering and shown otherwise.
            if (managementList.isEmpty()){
                binding.viewTemp.visibility = View.GONE
            }else{
                binding.viewTemp.visibility = View.VISIBLE
            }
            // Replaces the adapter contents and redraws everything, because the list is rebuilt
            // from scratch each time.
            managementAdapter.dataList.clear()
            managementAdapter.dataList.addAll(managementList)
            managementAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Requests the list for data.group_id; the result arrives through managementLisTData, not as a
     * return value.
     */
    private fun getData(){
        val params = JSONObject()
        params.put("group_id",data.group_id)
        viewModel.getGroupManagementList(NetUtil.getObject(params))
    }

    companion object {
        /**
         * 启动
         */
        fun startAdministratorSettingsActivity(context: Context, data : GroupMemberData) {
            val intent = Intent(context, AdministratorSettingsActivity::class.java)
            intent.putExtra("data",data)
            context.startActivity(intent)
        }
    }

}
