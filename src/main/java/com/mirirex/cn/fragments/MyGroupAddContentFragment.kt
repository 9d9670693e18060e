/*
 * Shows one group's detail card, built from a GroupMemberData held in the fragment arguments, and
 * links from it to the group's member, dynamics, invitation, feedback and settings screens.
 * onViewCreated creates the GroupViewModel, registers the group-info observer and two event-bus
 * listeners, wires the clicks, and fills the views once through setView. The bus listeners, keyed
 * by group id, change the shared data object and the matching views in place, so the card follows
 * edits made on other screens without being rebuilt. Opening settings takes a round trip: the
 * click shows loading and requests group info, and the observer closes the loading and picks a
 * settings screen by grade.
 */
package com.mirirex.cn.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.activity.GroupDynamicActivity
import com.mirirex.cn.activity.GroupMemberOneActivity
import com.mirirex.cn.activity.GroupMemberThreeActivity
import com.mirirex.cn.activity.GroupMemberTwoActivity
import com.mirirex.cn.activity.GroupSetActivity
import com.mirirex.cn.activity.GroupSetThreeActivity
import com.mirirex.cn.activity.GroupSetTwoActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.databinding.FragmentMyGroupAddContentBinding
import com.mirirex.cn.dialog.GroupInvitationMemberOneDialog
import com.mirirex.cn.dialog.GroupInvitationMemberTwoDialog
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.UIUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

import kotlin.math.floor

/**
 * All views are reached through binding from BaseFragment; the setup in onViewCreated runs again
 * each time the view is recreated, and registers the observer and bus listeners against the new
 * view lifecycle.
 */
class MyGroupAddContentFragment() :
    BaseFragment<FragmentMyGroupAddContentBinding>() {

    /** The group is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(data: GroupMemberData) : this() { arguments = Bundle().apply { putSerializable("data", data) } }
    /**
     * Each read goes back to the arguments and casts, so an instance made with the no-argument
     * constructor and given no arguments fails on its first read of data, because requireArguments
     * throws IllegalStateException.
     */
    val data: GroupMemberData get() = requireArguments().getSerializable("data") as GroupMemberData
    /**
     * Scoped to the fragment through ViewModelProvider(this), so it outlives a recreated view; it
     * must be assigned before initObserver or any click uses it, or the lateinit access throws.
     */
    private lateinit var viewModel: GroupViewModel
    /**
     * Set only by getGroupInfo and cleared by the observer, so exactly one settings screen opens
     * per click.
     */
    private var awaitingGroupInfo = false

    override fun provideLayout(): Int {
        return R.layout.fragment_my_group_add_content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before initObserver, and setView runs last,
        // after every listener is in place.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        initAdapter()
        initObserver()
        initClick()
        initBus()
        setView()
    }

    private fun initObserver() {
         // Answers the request sent by getGroupInfo and closes the loading shown by the settings
         // button. Grade 99, grade 2 and every other grade each open a different settings screen
         // with the same result.
         viewModel.groupInfoBYGroupIdData.observe(viewLifecycleOwner) {
             // A LiveData that already holds a value replays it to a newly registered observer, so
             // without this check a recreated view would open a settings screen that nobody asked
             // for.
             if (!awaitingGroupInfo) return@observe
             awaitingGroupInfo = false
             // Closes the loading that the settings button opened with showLoading(true).
             dismissLoading()
             when (data.grade) {
                 99 -> {
                     GroupSetActivity.startGroupSetActivity(requireContext(), data.group_id.toString(),it)
                 }
                 2 -> {
                     GroupSetTwoActivity.startGroupSetTwoActivity(requireContext(), data.group_id.toString(),it)
                 }
                 else -> {
                     GroupSetThreeActivity.startGroupSetThreeActivity(requireContext(), data.group_id.toString(),it)
                 }
             }


         }
    }

    private fun initBus() {
        // The value sent on this channel is a group id; events for other groups are ignored.
        ChatUIKitFlowBus.with<Int>("group_dynamic_clear_message_success").register(viewLifecycleOwner){
            if(data.group_id==it){
                // Resetting the counter to 0 makes setClearView show btnNewCheck in place of
                // btnNewMessage.
                data.is_group_post_new=0
                setClearView()
            }
        }
        ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").register(viewLifecycleOwner){
            if(it.groupId == data.group_id){
                // Types 1 to 3 update both data and a view; types 4 to 8 only update data, which
                // later clicks read. Any other type is ignored.
                when(it.type){
                    1->{
                        data.group_header =it.content
                        binding.rvHead.load(data.group_header)
                    }
                    2->{
                        data.group_name = it.content
                        binding.tvGroupName.text = it.content
                    }
                    3->{
                        data.group_profile = it.content
                        binding.tvGroupIntro.text = it.content
                    }
                    4->{
                        data.is_code_add = 1
                    }
                    5->{
                        data.is_code_add = 2
                    }
                    6->{
                        // Types 6 to 8 need numeric content, since toInt throws
                        // NumberFormatException on anything else.
                        data.is_allow_member = it.content.toInt()
                    }
                    7->{
                        data.sync_letter = it.content.toInt()
                    }
                    8->{
                        data.top_up = it.content.toInt()
                    }
                }
            }
        }
    }
    private fun setClearView(){
        // Any positive count of new posts shows btnNewMessage; zero or a negative count shows
        // btnNewCheck.
        if(data.is_group_post_new>0){
            binding.btnNewMessage.visibility = View.VISIBLE
            binding.btnNewCheck.visibility = View.GONE
        }else{
            binding.btnNewMessage.visibility = View.GONE
            binding.btnNewCheck.visibility = View.VISIBLE
        }
    }
    /**
     * Runs once per view; later bus events patch single fields and do not run this again.
     */
    private fun setView() {

        binding.tvGroupName.text = data.group_name
        binding.tvGroupCjz.text = data.group_user_nickname+"创建"
        binding.tvGroupIntro.text = data.group_profile
        // With member_count 3 and max_members 50 the count reads "(3/50)" after the fixed prefix.
        binding.tvGroupNum.text = "成员(${data.member_count}/${data.max_members})"

        //是否风控  解散
        if (data.dissolve == 2) {
            // When dissolve is 2, only the exit row, btnJs and the marker icon drawn with
            // ic_group_js stay visible, whatever is_ban or grade hold.
            binding.ivGroupFj.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_group_js)
            binding.linInvitation.visibility = View.GONE
            binding.linExit.visibility = View.VISIBLE
            binding.linDissolve.visibility = View.GONE
            binding.btnGroupSet.visibility = View.GONE
            binding.btnNewCheck.visibility = View.GONE
            binding.btnNewMessage.visibility = View.GONE
            binding.linFjApply.visibility = View.GONE
            binding.btnFj.visibility = View.GONE
            binding.btnJs.visibility = View.VISIBLE
            binding.ivGroupFj.visibility = View.VISIBLE
            binding.rvGroupFjTwo.visibility = View.VISIBLE
        } else {
            binding.ivGroupFj.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_group_fj)
            // Only is_ban values 0, 1 and 2 have a branch here.
            when (data.is_ban) {
                0 -> {
                    binding.ivGroupFj.visibility = View.GONE
                    binding.rvGroupFjTwo.visibility = View.GONE
                    binding.linFjApply.visibility = View.GONE
                    binding.btnFj.visibility = View.GONE
                    binding.linExit.visibility = View.GONE
                    binding.btnJs.visibility = View.GONE
                    binding.linDissolve.visibility = View.GONE
                    binding.btnGroupSet.visibility = View.VISIBLE
                    //是否显示 成员列表 邀请成员
                    when (data.grade) {
                        2 -> {
                            binding.linInvitation.visibility = View.VISIBLE
                        }
                        99 -> {
                            binding.linInvitation.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.linDissolve.visibility = View.GONE
                            // Below grades 2 and 99, the invitation row appears only when
                            // is_allow_member is 1.
                            if(data.is_allow_member==1) {
                                binding.linInvitation.visibility = View.VISIBLE
                            }else{
                                binding.linInvitation.visibility = View.GONE
                            }
                        }
                    }
                    binding.btnNewMessage.visibility = View.VISIBLE
                    // setClearView decides the final state of both new-message buttons, so the
                    // line above it has no lasting effect.
                    setClearView()
                }
                // Banned groups hide settings, invitation and both dynamics buttons, and show the
                // appeal row.
                2, 1 -> {
                    binding.linInvitation.visibility = View.GONE
                    binding.btnGroupSet.visibility = View.GONE
                    binding.btnNewMessage.visibility = View.GONE
                    binding.btnNewCheck.visibility = View.GONE
                    binding.linFjApply.visibility = View.VISIBLE
                    binding.btnFj.visibility = View.VISIBLE
                    binding.btnJs.visibility = View.GONE
                    // Grade 99 gets the dissolve row; every other grade gets the exit row.
                    if (data.grade == 99) {
                        binding.linDissolve.visibility = View.VISIBLE
                        binding.linExit.visibility = View.GONE
                    }else{
                        binding.linDissolve.visibility = View.GONE
                        binding.linExit.visibility = View.VISIBLE
                    }
                    if(data.is_ban == 1){
                        // unlock_time must match "yyyy-MM-dd HH:mm:ss"; it is parsed and shown
                        // again as "yyyy.MM.dd".
                        binding.tvFjTime.text="群组被封禁至："+
                                DateUtil.getDateToString(
                                    DateUtil.getStringToDate(
                                        data.unlock_time,
                                        "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"
                                )
                    }else{
                        binding.tvFjTime.text="群组已被永久封禁"
                    }
                }
            }
        }
        //审核申请
       if(data.dissolve ==1&&data.is_ban==0&&data.update_group_header_status==1){
           // Review rows need dissolve to be exactly 1, so a dissolve value other than 1 or 2
           // hides them too. The header review also shows rvGroupFjTwo again after the is_ban 0
           // branch hid it.
           binding.linSh.visibility = View.VISIBLE
           binding.rvGroupFjTwo.visibility = View.VISIBLE
       }else{
           binding.linSh.visibility = View.GONE
       }
        if(data.dissolve ==1&&data.is_ban==0&& data.update_group_name_status==1){
            binding.linNameSh.visibility = View.VISIBLE
        }else{
            binding.linNameSh.visibility = View.GONE
        }
        if(data.dissolve ==1&&data.is_ban==0&& data.update_group_profile_status==1){
            binding.linProfileSh.visibility = View.VISIBLE
        }else{
            binding.linProfileSh.visibility = View.GONE
        }
       //群权限显示
       when(data.grade){
           99->{
               // Only grade 99 shows tvGroupQz.
               binding.tvGroupQz.visibility = View.VISIBLE
           }
           2->{
               binding.tvGroupQz.visibility = View.GONE
           }
           else->{
               binding.tvGroupQz.visibility = View.GONE
           }
       }
        binding.rvHead.load(data.group_header)
        binding.rvQzHead.load(data.group_user_header)
        val imageList = ArrayList<String>()
        val screenDpWidth = UIUtils.getScreenWidthDp(ActivityUtils.getTopActivity())
        val itemDpWidth = 26//item所占的dp宽度
        val itemStartEndDpWidth = 62//头像最大显示数量的最后一个的所占的宽度
        // On a 360 dp screen: 360 - 75 - 62 - 32 = 191 dp remain, 191 / 26 ≈ 7.35 extra avatars,
        // floor gives 7, so maxImageNumSize is 8.
        val showRecUseWidth = screenDpWidth - (17f + 17f + 12f + 12f + 6 + 11) - itemStartEndDpWidth-32
        //最大能显示的额外头像数量
        val lastRecImageNumSize = showRecUseWidth / itemDpWidth
        //最大能显示的头像数量
        val maxImageNumSize = 1+floor(lastRecImageNumSize).toInt()
        Log.e("头像数量", "计算得出最多头像显示数量 ==$maxImageNumSize")
        //只保留能显示的头像
        imageList.addAll(data.member_header)
        if (imageList.size > maxImageNumSize) {
            // Clearing the subList view drops the tail from imageList in place; a list already
            // within the limit is left whole.
            imageList.subList(maxImageNumSize, imageList.size).clear()
        }
        val headImageAdapter =
            object : CommonAdapter<String>(R.layout.item_group_head) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    val imageHead = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head)
                    val imageHeadTop =
                        holder.itemView.findViewById<RadiusImageView>(R.id.rv_head_top)
                    // The first avatar keeps no left margin; each later one is pulled 6 dp left so
                    // it overlaps its neighbour.
                    if (position==0){
                        val params = holder.itemView.getLayoutParams() as ViewGroup.MarginLayoutParams
                        params.leftMargin = 0
                        holder.itemView.setLayoutParams(params)
                    }else {
                        val params = holder.itemView.getLayoutParams() as ViewGroup.MarginLayoutParams
                        params.leftMargin = SizeUtils.dpToPx(requireContext(), -6f)
                        holder.itemView.setLayoutParams(params)
                    }
                    // Elevation falls with position, so earlier avatars sit above later ones; with
                    // 3 avatars the elevations are 3, 2 and 1.
                    holder.itemView.setElevation((imageList.size-position).toFloat())
                    imageHead.load(t)
                    // The overlay shows only on the last slot the width allows (position 7 when
                    // the limit is 8), so a list shorter than the limit shows no overlay.
                    if(position ==maxImageNumSize-1){
                        imageHeadTop.visibility = View.VISIBLE
                    }else{
                        imageHeadTop.visibility = View.GONE
                    }
                }
            }
        binding.recImage.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.recImage.adapter = headImageAdapter
        // The adapter list is emptied before refilling, so running setView again leaves no stale
        // avatars.
        headImageAdapter.dataList.clear()
        headImageAdapter.dataList.addAll(imageList)
        headImageAdapter.notifyDataSetChanged()
    }


    private fun initClick() {
        binding.tvJfApply.setOnClickListener {
            val intent = Intent(requireContext(), FeedbackActivity::class.java)
            startActivity(intent)
        }
        binding.btnNewMessage.setOnClickListener {
            // Both buttons open the same dynamics screen; the final flag is true from
            // btnNewMessage and false from btnNewCheck.
            GroupDynamicActivity.startGroupDynamicActivity(requireContext(),data.group_id.toString(),data.group_name,data.grade,true)
        }
        binding.btnNewCheck.setOnClickListener {
            GroupDynamicActivity.startGroupDynamicActivity(requireContext(),data.group_id.toString(),data.group_name,data.grade,false)
        }
        binding.linInvitation.setOnClickListener {
            // Grades 99 and 2 share one invitation dialog; every other grade gets the second
            // dialog.
            when(data.grade){
                99->{
                    GroupInvitationMemberOneDialog(data).show()
                }
                2->{
                    GroupInvitationMemberOneDialog(data).show()
                }
                else->{
                    GroupInvitationMemberTwoDialog(data).show()
                }
            }
        }


        binding.linMember.setOnClickListener {
            when(data.grade){
                99->{
                    GroupMemberOneActivity.startGroupMemberOneActivity(requireContext(),data)
                }
                2->{
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(requireContext(),data)
                }
                else->{
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(requireContext(),data)
                }
            }
        }
        // Opens the same member screen per grade as the linMember row.
        binding.linGroupMember.setOnClickListener {
            when(data.grade){
                99->{
                    GroupMemberOneActivity.startGroupMemberOneActivity(requireContext(),data)
                }
                2->{
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(requireContext(),data)
                }
                else->{
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(requireContext(),data)
                }
            }
        }
        binding.linMember.setOnClickListener {
            when(data.grade){
                99->{
                    GroupMemberOneActivity.startGroupMemberOneActivity(requireContext(),data)
                }
                2->{
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(requireContext(),data)
                }
                else->{
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(requireContext(),data)
                }
            }
        }

        binding.btnGroupSet.setOnClickListener {
            // The loading stays up until the observer sees the response.
            showLoading(true)
            getGroupInfo()
        }

    }

    private fun getGroupInfo() {
        val map = JSONObject()
        map.put("group_id",data.group_id)
        // The flag is raised before the request goes out, so a response that arrives at once is
        // not dropped by the observer.
        awaitingGroupInfo = true
        viewModel.getGroupInfoBYGroupId(NetUtil.getObject(map))
    }


    private fun initAdapter() {
    }


}
