/*
 * Shows a member's settings screen for one group, built from the GroupMemberData passed in the
 * launching Intent: group name, profile, member count, a row of overlapping avatars and a pin
 * toggle. Clicks send pin, exit and report requests through the view model, and initObserver
 * handles the LiveData results by showing toasts, updating the local data and posting events on
 * ChatUIKitFlowBus. onCreate must set the view models and read the extras before setView,
 * initClick, initObserver and initBus run, because all of them read those fields. A
 * "group_admin_change_success" bus event triggers a reload of the group info.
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
import com.mirirex.cn.databinding.ActivityGroupSetThreeBinding
import com.mirirex.cn.dialog.ExitGroupDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.UIUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject
import kotlin.math.floor

class GroupSetThreeActivity : BaseActivity<ActivityGroupSetThreeBinding>() {
    private var groupId: String = ""
    private lateinit var data: GroupMemberData
    private lateinit var viewModel: GroupViewModel
    private lateinit var groupViewModel: GroupViewModel
    /**
     * Holds the requested pin state between a click and its result: 1 means pin, 0 means unpin,
     * and -1 means no request has been made yet.
     */
    private var tempTopUp = -1

    override fun provideLayout(): Int = R.layout.activity_group_set_three

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // Both extras are required. The !! throws if "groupId" is missing, and the cast fails if
        // "data" is absent or has another type.
        groupId = intent.getStringExtra("groupId")!!
        data = intent.getSerializableExtra("data") as GroupMemberData
        // ViewModelProvider returns the same instance for the same owner and class, so this is the
        // same object as viewModel.
        groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        setView()
        initClick()
        initObserver()
        initBus()
    }

    private fun initBus() {
        //监听群聊变更信息成功
        ChatUIKitFlowBus.with<String>("group_admin_change_success").register(this) {
            refreshData()
        }
    }

    /**
     * Asks groupViewModel to load the group identified by groupId, wrapped by NetUtil.getObject.
     */
    private fun refreshData() {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", groupId)
        groupViewModel.getGroupInfoBYGroupId(NetUtil.getObject(jsonObject))
    }

    private fun setView() {
        binding.tvGroupProfile.text = data.group_profile
        setPading()
        binding.tvTitle.text = data.group_name
        setHeaderView()
    }

    private fun setHeaderView() {
        //设置群成员人数
        binding.tvGroupNum.text = "成员(" + data.member_count + "/" + data.max_members + ")"
        //设置头像数据
        val imageList = arrayListOf<String>()
        //根据屏幕宽度计算最多可显示的头像数量
        val width = UIUtils.getScreenWidthDp(ActivityUtils.getTopActivity())
        // Subtracts fixed paddings from the screen width in dp and fits one avatar per 26dp after
        // the first. For example, 360dp gives 360 - 117 = 243, 243 / 26 floors to 9, and 9 + 1 =
        // 10 avatars.
        val imageSize: Int =
            1 + floor(1.0 * (width - 18f - 18f - 16f - 16f - 11 - 6 - 32) / 26).toInt()
        Log.e("头像数量", "计算得出最多头像显示数量 ==$imageSize")
        imageList.addAll(data.member_header.toMutableList())
        // Keeps only the first imageSize headers. Shorter lists are left untouched.
        if (imageList.size > imageSize) {
            //超过imageSize则隐藏
            imageList.subList(imageSize, imageList.size).clear()
        }
        val adapter = object : CommonAdapter<String>(R.layout.item_group_head) {
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                val rvHead = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head)
                val rvHeadTop = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head_top)
                // Holders are recycled, so both branches must set the margin. The -6dp margin
                // overlaps each avatar with the previous one.
                if (position == 0) {
                    //第一个不需要间距
                    var layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = 0
                    holder.itemView.layoutParams = layoutParams
                } else {
                    var layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = SizeUtils.dpToPx(this@GroupSetThreeActivity, -6f)
                    holder.itemView.layoutParams = layoutParams
                }
                //设置层级关系
                holder.itemView.elevation = (imageList.size - position).toFloat()
                rvHead.load(t) {}
                // The overlay shows only on the item at index imageSize - 1. That item exists only
                // when the list reached the cap, so groups with fewer avatars show no overlay.
                if (position == imageSize - 1) {
                    rvHeadTop.visibility = View.VISIBLE
                } else {
                    rvHeadTop.visibility = View.GONE
                }
            }
        }
        binding.recImage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recImage.adapter = adapter
        // Replaces the adapter's list with the trimmed headers and redraws all of it.
        adapter.dataList.clear()
        adapter.dataList.addAll(imageList)
        adapter.notifyDataSetChanged()
    }

    private fun initObserver() {
        // On a successful exit, the observer notifies other screens with the group id and closes
        // this screen.
        viewModel.exitGroupStatus.observe(this) {
            if (it) {
                toastCenter(this, "退出成功")
                ChatUIKitFlowBus.with<Int>("group_exit_success").post(lifecycleScope, data.group_id)
                finish()
            }
        }
        viewModel.paddingStatus.observe(this) {
            // Always clears the loading state that the pin click started. On failure, data.top_up
            // stays unchanged.
            dismissLoading()
            if (it) {
                if (tempTopUp == 1) {
                    toastCenter(this, "置顶成功")
                } else  {
                    toastCenter(this, "取消置顶成功")
                }
                // The requested state becomes the stored state only after the server confirms it,
                // and then the toggle is redrawn.
                data.top_up = tempTopUp
                setPading()
                // The event carries code 8, the group id and the new top_up as a string.
                ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(lifecycleScope, GroupSetResultData(8, data.group_id, data.top_up.toString()))
            }
        }
        viewModel.reportGroupStatus.observe(this) {
            if (it) {
                toastCenter(this, "举报成功")
            }
        }
    }

    private fun setPading() {
        // Only a value of 1 shows the open toggle. Every other value shows the closed one.
        if (data.top_up == 1) {
            //置顶
            binding.ivStatus3.background =
                ContextCompat.getDrawable(this@GroupSetThreeActivity, R.drawable.toggle_open)
        } else {
            binding.ivStatus3.background =
                ContextCompat.getDrawable(this@GroupSetThreeActivity, R.drawable.toggle_closed)
        }
    }

    private fun initClick() {
        binding.linGroupMember.setOnClickListener {
            // grade 99 opens GroupMemberOneActivity, 2 opens GroupMemberTwoActivity, and any other
            // value opens GroupMemberThreeActivity. linMember below uses the same routing.
            when (data.grade) {
                99 -> GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                2 -> GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                else -> GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
            }
        }
        binding.linMember.setOnClickListener {
            when (data.grade) {
                99 -> GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                2 -> GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                else -> GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
            }
        }
        binding.linPadding.setOnClickListener {
            showLoading(true)
            val jsonObject = JSONObject()
            jsonObject.put("group_id", data.group_id)
            // Requests the opposite of the current state: 1 becomes 0, and anything else becomes
            // 1.
            tempTopUp = if (data.top_up == 1) {
                //取消置顶
                0
            } else {
                //置顶
                1
            }
            // is_top is sent as a string, "0" or "1".
            jsonObject.put("is_top",   tempTopUp.toString())
            viewModel.paddingGroup(NetUtil.getObject(jsonObject))

        }
        binding.linGroupJs.setOnClickListener {
            // The exit request is sent only after the dialog is confirmed. The exitGroupStatus
            // observer then finishes the activity.
            ExitGroupDialog(object : InterFace.ConfirmListener {
                override fun confirm() {
                    val jsonObject = JSONObject()
                    jsonObject.put("group_id", data.group_id)
                    viewModel.exitGroup(NetUtil.getObject(jsonObject))
                }
            }).show()
        }
        binding.linReport.setOnClickListener {
            ReportReasonDialogFragment.Builder.with(this)
                .setListener(object : ReportReasonDialogFragment.Listener {
                    // The reason picked in the dialog is sent as "content" together with the group
                    // id.
                    override fun onSelectReason(reason: String) {
                        val jsonObject = JSONObject()
                        jsonObject.put("group_id", data.group_id)
                        jsonObject.put("content", reason)
                        viewModel.reportGroup(NetUtil.getObject(jsonObject))
                    }
                })
                .show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Writes the two extras that onCreate reads. The data object travels as a Serializable
         * extra.
         */
        fun startGroupSetThreeActivity(context: Context, groupId: String, data: GroupMemberData) {
            val intent = Intent(context, GroupSetThreeActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
