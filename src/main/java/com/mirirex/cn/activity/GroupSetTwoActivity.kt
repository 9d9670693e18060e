/*
 * Shows and edits the settings of one chat group, starting from the group id and member data
 * passed in the launch intent. The `data` object is the single source for the screen. The set*
 * renderers read it, and it is changed by bus events, by view-model replies and by a full refresh.
 * Each toggle click stores the requested value in a temp field and sends a request. The matching
 * observer copies that value into `data`, redraws the row and reposts the change on
 * ChatUIKitFlowBus. onCreate reads the extras and draws the screen before it registers the bus
 * handlers, observers and clicks.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.databinding.ActivityGroupSetTwoBinding
import com.mirirex.cn.dialog.ExitGroupDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil.getObject
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.UIUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.io.Serializable

import org.json.JSONObject

class GroupSetTwoActivity : BaseActivity<ActivityGroupSetTwoBinding>() {


    companion object {
        /**
         * Puts `data` as a Serializable extra because onCreate casts it back with
         * getSerializableExtra. onCreate also dereferences groupId with !!, so launching without
         * both extras crashes.
         */
        fun startGroupSetTwoActivity(context: Context, groupId: String, data: GroupMemberData) {
            var intent = Intent(context, GroupSetTwoActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("data", data as Serializable)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_group_set_two
    }

    private lateinit var groupViewModel: GroupViewModel
    lateinit var viewModel: GroupViewModel
    lateinit var data:GroupMemberData
    private var groupId = ""
    /**
     * These hold the value requested by the last click until the server's reply arrives, and -1
     * means nothing has been requested yet. The reply observers read the field, not `data`,
     * because `data` still holds the old value until success.
     */
    private var temp_is_allow_member = -1
    private var temp_top_up = -1
    private var temp_sync_letter = -1



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lookups use the same owner and class, so ViewModelProvider hands back the same
        // GroupViewModel instance to viewModel and groupViewModel.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        groupId = intent.getStringExtra("groupId")!!
        data = intent.getSerializableExtra("data") as GroupMemberData
        groupViewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // Must run after `data` is assigned, because every renderer reads it.
        setView()
        initBus()
        initObserver()
        initClick()
    }

    /**
     * The reply does not come back here. It comes through groupInfoBYGroupIdData, observed in
     * initObserver.
     */
    private fun refreshData(){
        val jsObj = JSONObject()
        jsObj.put("group_id",groupId)
        groupViewModel.getGroupInfoBYGroupId(getObject(jsObj))
    }

    private fun initBus() {
        // Registrations are bound to this activity as owner. Clearing unread sets applyCount to 0,
        // so setUnReadView hides both counters and shows ivIcon.
        ChatUIKitFlowBus.with<String>("group_clear_unread_success_new").register(this) {
            data.applyCount = 0
            setUnReadView()
        }

        ChatUIKitFlowBus.with<String>("group_admin_change_success").register(this){
            refreshData()
        }

        // Only events for this group's id are applied. Type 2 updates the name and type 3 the
        // profile. Other types, including the 4–8 this screen posts on the same key, match no
        // branch and are ignored here.
        ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").register(this){
            if(data.group_id.equals(it.groupId)){
                when(it.type){
                    //名称
                    2->{
                        data.group_name = it.content
                        setGroupName()
                    }
                    //简介
                    3->{
                        data.group_profile = it.content
                        binding.tvGroupProfile.text = it.content
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // refreshData's reply replaces data and redraws the screen.
        groupViewModel.groupInfoBYGroupIdData.observe(this){
            // setView rebuilds everything, including a fresh avatar adapter.
            data = it
            setView()
        }

        //是否置顶
        viewModel.paddingStatus.observe(this){
            // Loading is dismissed whatever the result, but `data`, the toggle and the bus post
            // change only on true. temp_top_up 1 means pinned and 0 unpinned, and the change is
            // posted as type 8 with the value as a string.
            dismissLoading()
            if(it){
                if(temp_top_up == 1){
                    toastCenter(this,"置顶成功")
                }else{
                    toastCenter(this,"取消置顶成功")
                }

                data.top_up = temp_top_up
                setPading()
                ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                    lifecycleScope, GroupSetResultData(8,data.group_id,data.top_up.toString())
                )

            }
        }

        //退出群聊
        viewModel.exitGroupStatus.observe(this){
            if(it){
                // Other screens are told before finish() closes this one. No loading indicator is
                // shown for exit, so none is dismissed.
                toastCenter(this,"退出成功")
                ChatUIKitFlowBus.with<Int>("group_exit_success").post(
                    lifecycleScope, data.group_id
                )
                finish()
            }
        }

        //举报
        viewModel.reportGroupStatus.observe(this){
            if(it){
                toastCenter(this,"举报成功")
            }
        }

        // The value is matched against the codes initClick passes to changeGroupSet. Codes 4 and 5
        // set is_code_add, 6 sets is_allow_member and 7 sets sync_letter. Each branch reposts
        // using the same code as its type.
        viewModel.changeGroupSet.observe(this){
            dismissLoading()
            when(it){
                //入群验证方式
                4->{
                    toastCenter(this,"修改成功")
                    // Codes 4 and 5 carry fixed values (1 and 2), so no temp field is needed for
                    // them.
                    data.is_code_add = 1
                    setCodeType()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it,data.group_id,"1")
                    )
                }
                //入群验证方式
                5->{
                    toastCenter(this,"修改成功")
                    data.is_code_add = 2
                    setCodeType()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it,data.group_id,"2")
                    )
                }
                //是否允许普通成员邀请
                6->{
                    toastCenter(this,"修改成功")
                    data.is_allow_member = temp_is_allow_member
                    setAllowOtherView()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it,data.group_id,temp_is_allow_member.toString())
                    )

                }
                7->{
                    toastCenter(this,"修改成功")
                    // sync_letter uses 1 for on and 2 for off, unlike the 0/1 of the other
                    // toggles, and setAllowBox treats only 1 as on.
                    data.sync_letter = temp_sync_letter
                    setAllowBox()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it,data.group_id,temp_sync_letter.toString())
                    )
                }
            }
        }
    }

    private fun setCodeType(){
        // Only 1 selects the first option. Any other value, 2 included, marks the second.
        if(data.is_code_add == 1){
            binding.ivStatus.visibility = View.VISIBLE
            binding.ivStatusTwo.visibility = View.GONE
        }else{
            binding.ivStatus.visibility = View.GONE
            binding.ivStatusTwo.visibility = View.VISIBLE
        }
    }

    private fun setAllowOtherView(){
        if(data.is_allow_member == 1){
            binding.ivStatus2.background = ContextCompat.getDrawable(this,R.drawable.toggle_open)
        }else{
            binding.ivStatus2.background = ContextCompat.getDrawable(this,R.drawable.toggle_closed)
        }
    }

    private fun setAllowBox(){
        if(data.sync_letter == 1){
            binding.ivStatus4.background = ContextCompat.getDrawable(this,R.drawable.toggle_open)
        }else{
            binding.ivStatus4.background = ContextCompat.getDrawable(this,R.drawable.toggle_closed)
        }
    }

    private fun setPading(){
        if(data.top_up == 1){
            binding.ivStatus3.background = ContextCompat.getDrawable(this,R.drawable.toggle_open)
        }else{
            binding.ivStatus3.background = ContextCompat.getDrawable(this,R.drawable.toggle_closed)
        }
    }

    private fun setGroupName(){
        binding.tvTitle.text = data.group_name
    }

    private fun setUnReadView(){
        binding.tvUnreadContent.text = data.lastApply
        // If applyCount is over 99, only tvNum99 shows. From 1 to 99, tvNum shows the number, so
        // 42 reads "42". At 0 or below, both counters hide and ivIcon shows.
        if(data.applyCount > 0){
            if(data.applyCount>99){
                binding.tvNum99.visibility = View.VISIBLE
                binding.tvNum.visibility = View.GONE
                binding.ivIcon.visibility = View.GONE
            }else{
                binding.tvNum99.visibility = View.GONE
                binding.tvNum.visibility = View.VISIBLE
                binding.ivIcon.visibility = View.GONE
                binding.tvNum.text = data.applyCount.toString()
            }
        }else{
            binding.tvNum99.visibility = View.GONE
            binding.tvNum.visibility = View.GONE
            binding.ivIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Called once at start and again after each refresh reply.
     */
    private fun setView() {
        setGroupName()
        setUnReadView()
        binding.tvGroupProfile.text = data.group_profile
        setCodeType()
        setAllowOtherView()
        setAllowBox()
        setPading()
        setHeaderView()
    }

    private fun setHeaderView() {
        binding.tvGroupNum.text =  "成员(" + data.member_count + "/" + data.max_members + ")"
        //根据屏幕宽度计算最多可显示的头像数量
        val mDatas: MutableList<String> = ArrayList()
        val screenWidth = UIUtils.getScreenWidthDp(ActivityUtils.getTopActivity())
        val margin = 18f
        val size = 16f
        // The margins are taken from the screen width in dp, and the rest is divided by 26 per
        // avatar. The subtractions total 18·2 + 16·2 + 11 + 6 + 32 = 117. On a 360 dp screen, (360
        // − 117) / 26 = 9.35, which floors to 9, so offset is 10.
        val offset = 1 + Math.floor(
            (screenWidth - margin - margin - size - size - 11 - 6 - 32) / 26.toDouble()/**屏幕减去 向左偏移的空间 ，再除以偏移的部分*/
        ).toInt()
        Log.e("头像数量", "计算得出最多头像显示数量 ==$offset")
        mDatas.addAll(data.member_header)
        //超出部分不显示
        if (mDatas.size > offset) {
            // Clearing the tail sublist trims the backing list to its first `offset` items. For
            // example, 15 headers with offset 10 keep 10. Shorter lists are left as is.
            mDatas.subList(offset, mDatas.size).clear()
        }
        val adapter = object :
            CommonAdapter<String>(R.layout.item_group_head) {
            // The first item gets no left margin. Every later item gets −6 dp, so each avatar
            // slides under its left neighbour.
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                val rv_head = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_head)
                val tv_num_header = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head_top)
                if (position == 0) {
                    val marginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.leftMargin = 0
                    holder.itemView.layoutParams = marginLayoutParams
                } else {
                    val marginLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.leftMargin = SizeUtils.dpToPx(this@GroupSetTwoActivity, -6.0F)
                    holder.itemView.layoutParams = marginLayoutParams
                }
                //头像向左重叠，越靠前的层级越高
                holder.itemView.elevation = (mDatas.size - position).toFloat()
                rv_head.load(t)
                //最后一个位置显示rv_head_top
                if (position == offset - 1) {
                    tv_num_header.visibility = View.VISIBLE
                } else {
                    tv_num_header.visibility = View.GONE
                }
            }
        }
        // A new layout manager and adapter are attached each time setView runs, replacing the
        // previous ones.
        binding.recImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recImage.adapter = adapter
        adapter.dataList.clear()
        adapter.dataList.addAll(mDatas)
        adapter.notifyDataSetChanged()
    }


    private fun initClick(){
        //成员
        binding.linGroupMember.setOnClickListener {
            // grade 2 opens GroupMemberTwoActivity and 99 opens GroupMemberOneActivity. Every
            // other grade opens GroupMemberThreeActivity.
            when (data.grade) {
                2 -> {
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                }

                99 -> {
                    GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                }

                else -> {
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
                }
            }
        }

        //成员
        binding.linMember.setOnClickListener {
            // Same grade routing as linGroupMember, so both rows lead to the same screen.
            when (data.grade) {
                2 -> {
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                }

                99 -> {
                    GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                }

                else -> {
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
                }
            }
        }

        //入群验证方式
        binding.linTypeOne.setOnClickListener {
            // The loading shown here is dismissed in the changeGroupSet observer.
            showLoading(true)
            val jsObj = JSONObject()
            jsObj.put("group_id",data.group_id)
            jsObj.put("is_code_add","1")
            viewModel.changeGroupSet(4,getObject(jsObj))
        }
        //入群验证方式
        binding.linTypeTwo.setOnClickListener {
            showLoading(true)
            val jsObj = JSONObject()
            jsObj.put("group_id",data.group_id)
            jsObj.put("is_code_add","2")
            viewModel.changeGroupSet(5,getObject(jsObj))
        }

        //置顶聊天
        binding.linPadding.setOnClickListener {
            showLoading(true)
            val jsObj = JSONObject()
            jsObj.put("group_id",data.group_id)
            // Flips the current state: 1 becomes 0 and anything else becomes 1. `data.top_up` is
            // not touched until paddingStatus reports success.
            temp_top_up = if(data.top_up == 1) 0 else 1
            jsObj.put("is_top",temp_top_up.toString())
            viewModel.paddingGroup(getObject(jsObj))
        }

        //添加到盒子
        binding.linBox.setOnClickListener {
            showLoading(true)
            val jsObj = JSONObject()
            jsObj.put("group_id",data.group_id)
            // Flips between 1 and 2: 1 becomes 2 and anything else becomes 1. The reply under code
            // 7 copies this into sync_letter.
            temp_sync_letter = if(data.sync_letter == 1) 2 else 1
            jsObj.put("sync_letter",temp_sync_letter.toString())
            viewModel.changeGroupSet(7,getObject(jsObj))
        }

        //允许普通成员邀请好友
        binding.linAllowOther.setOnClickListener {
            showLoading(true)
            val jsObj = JSONObject()
            jsObj.put("group_id",data.group_id)
            // 1 becomes 0 and anything else becomes 1. The value is sent as a string and applied
            // by the code 6 branch on success.
            temp_is_allow_member = if(data.is_allow_member == 1) 0 else 1
            jsObj.put("is_allow_member",temp_is_allow_member.toString())
            viewModel.changeGroupSet(6,getObject(jsObj))
        }

        //退出群聊
        binding.linGroupJs.setOnClickListener {
            // The request is sent only after the dialog's confirm. The outcome arrives through
            // exitGroupStatus.
            ExitGroupDialog(object : InterFace.ConfirmListener{
                override fun confirm() {
                    val jsObj = JSONObject()
                    jsObj.put("group_id",data.group_id)
                    viewModel.exitGroup(getObject(jsObj))
                }

            }).show()
        }

        //举报
        binding.linReport.setOnClickListener {
            // The chosen reason text is sent as "content". Success shows a toast through
            // reportGroupStatus.
            ReportReasonDialogFragment.Builder.with(this)
                .setListener(object : ReportReasonDialogFragment.Listener{
                    override fun onSelectReason(reason: String) {
                        val jsObj = JSONObject()
                        jsObj.put("group_id",data.group_id)
                        jsObj.put("content",reason)
                        viewModel.reportGroup(getObject(jsObj))
                    }
                }).show()
        }


        //返回
        binding.btnBack.setOnClickListener { finish() }
    }



}
