/*
 * Final step of group creation: it receives the picture path, group name and profile as extras,
 * lets the user set two join options and sends the create request. The options live in the
 * is_code_add and is_allow_member fields, and every click changes a field and then calls the
 * matching set…View method to redraw. Create puts all five values as strings into
 * GroupViewModel.createGroup. A non-null createStatus shows a toast, posts the new group_id on
 * "group_create_success" and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityJoinGroupStyleBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class JoinGroupStyleActivity : BaseActivity<ActivityJoinGroupStyleBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_join_group_style
    }

    lateinit var viewModel: GroupViewModel
    /**
     * Empty until onCreate copies the intent extras into these three fields.
     */
    private var picPath:String = ""
    private var groupName:String = ""
    private var profile:String = ""
    private var is_code_add:Int = 1//1.允许所有人邀请入群2.需要群主或管理员确认
    private var is_allow_member:Int = 1//是否允许群成员邀请好友入群  1是 0不是

    //静态方法传递参数
    companion object{
        /**
         * Puts all three extras that onCreate later reads with !!.
         */
        fun startJoinGroupStyleActivity(context: Context, picPath:String, groupName:String, profile:String) {
            val starter = Intent(context, JoinGroupStyleActivity::class.java)
            starter.putExtra("picPath",picPath)
            starter.putExtra("groupName",groupName)
            starter.putExtra("profile",profile)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // A missing extra throws, so this screen must be started with all three values.
        picPath = intent.getStringExtra("picPath")!!
        groupName = intent.getStringExtra("groupName")!!
        profile = intent.getStringExtra("profile")!!
        initClick()
        initObserver()
        // Drawn once here so the views match the default values of 1 before any click.
        setCodeView()
        setMemberView()
    }

    private fun initObserver() {
        viewModel.createStatus.observe(this){
            // Null emissions are ignored, and only a non-null result counts as success.
            if(it!=null){
                toastCenter(this,"创建成功")
                // The event is posted from this activity's lifecycleScope just before finish,
                // carrying the new group_id.
                ChatUIKitFlowBus.with<Int>("group_create_success").post(lifecycleScope,it.group_id)
                finish()

            }
        }
    }

    private fun setMemberView() {
        // 1 shows the selected drawable and any other value shows the unselected one.
        if(is_allow_member == 1){
            binding.ivThree.background = ContextCompat.getDrawable(this,R.drawable.ic_group_two_sel)
        }else{
            binding.ivThree.background = ContextCompat.getDrawable(this,R.drawable.ic_group_two_sel_not)
        }
    }

    private fun setCodeView() {

        // Exactly one of ivOne and ivTwo is visible, and any value other than 1 shows ivTwo.
        if(is_code_add == 1){
            binding.ivOne.visibility = View.VISIBLE
            binding.ivTwo.visibility = View.GONE
        }else{
            binding.ivOne.visibility = View.GONE
            binding.ivTwo.visibility = View.VISIBLE
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnCreate.setOnClickListener {
            val mObject = JSONObject()
            mObject.put("group_header",picPath)
            mObject.put("group_name",groupName)
            mObject.put("group_profile",profile)
            // Both options are sent as strings, for example is_code_add 2 and is_allow_member 0
            // become "2" and "0".
            mObject.put("is_code_add",is_code_add.toString())
            mObject.put("is_allow_member",is_allow_member.toString())
            viewModel.createGroup(NetUtil.getObject(mObject))
        }

        binding.linThree.setOnClickListener {
            // Toggles between 1 and 0, and any value other than 1 becomes 1.
            if(is_allow_member == 1){
                is_allow_member = 0
            }else{
                is_allow_member = 1
            }
            setMemberView()
        }

        // Choosing the first option sets 1 even if it is already selected, so repeated clicks just
        // redraw.
        binding.linOne.setOnClickListener {
            is_code_add = 1
            setCodeView()
        }

        binding.linTwo.setOnClickListener {
            // The second option is stored as 2, not 0.
            is_code_add = 2
            setCodeView()
        }

    }
}
