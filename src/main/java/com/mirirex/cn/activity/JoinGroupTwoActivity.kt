/*
 * Shows a group's avatar, name, member count, creator and profile from a GroupMemberData, and lets
 * the user join it by code. The is_code_add flag sets both the button label and the click path. A
 * value of 1 submits the join straight away with an empty note, and any other value opens
 * JoinGroupThreeActivity to collect a note. The screen finishes on its own success event, which
 * carries the group id, or on "join_group_success", which JoinGroupThreeActivity posts after its
 * request succeeds.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.databinding.ActivityJoinGroupTwoBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class JoinGroupTwoActivity : BaseActivity<ActivityJoinGroupTwoBinding>() {

    private lateinit var viewModel: GroupViewModel
    private lateinit var data: GroupMemberData
    private var groupCode: String = ""
    override fun provideLayout(): Int {
        return R.layout.activity_join_group_two
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        data = intent.getSerializableExtra("data") as GroupMemberData
        groupCode = intent.getStringExtra("groupCode")!!
        // setView runs only after data has been read, because it dereferences data, a lateinit
        // field.
        initBus()
        initObserver()
        setView()
        initClick()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("join_group_success").register(this) {
            finish()
        }
        // The Int payload, a group id, is ignored here, and any post on this key closes the
        // screen.
        ChatUIKitFlowBus.with<Int>("join_group_by_code_success").register(this) {
            finish()
        }
    }

    private fun initObserver() {
        viewModel.joinGroupByCodeStatus.observe(this){
            if (it != null){
                toastCenter(this,"加入成功")

                // The group id from the result is broadcast, so other listeners can find out which
                // group was joined.
                ChatUIKitFlowBus.with<Int>("join_group_by_code_success").post(lifecycleScope,it.group_id)
            }
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnJoin.setOnClickListener {
            //根据邀请码加群标识  0 不可以 1 可以 //不需要填写申请备注
            if(data.is_code_add == 1){
                // A request sent on this path has an empty apply_content.
                val params = JSONObject()
                params.put("group_code",groupCode)
                params.put("apply_content","")
                viewModel.joinGroupByCode(NetUtil.getObject(params))
            }else{
                // The same code and group data are passed on, so the next screen submits the
                // request against the same group.
                JoinGroupThreeActivity.startJoinGroupThreeActivity(this,groupCode,data)

            }
        }
    }

    private fun setView() {
        binding.rvGroupHeader.load(data.group_header)
        // For example, a group_name of "A" with a member_count of 12 renders as "A(12)人".
        binding.tvName.text = "${data.group_name}(${data.member_count})人"
        binding.rvHeader.load(data.group_user_header)
        binding.tvUserName.text = "${data.group_user_nickname}创建"
        binding.tvProfile.text = data.group_profile

        // This check uses the same flag as the click handler, so the label always matches the
        // action the button takes.
        if(data.is_code_add == 1){
            binding.btnJoin.text = "立即加入"
        }else{
            binding.btnJoin.text = "申请加入"
        }
    }

    companion object{
        fun startJoinGroupTwoActivity(context: Context,groupCode:String,data:GroupMemberData){
            val intent = Intent(context,JoinGroupTwoActivity::class.java)
            intent.putExtra("data",data)
            intent.putExtra("groupCode",groupCode)
            context.startActivity(intent)
        }
    }
}
