/*
 * Shows a group's invitation details to a member and lets them copy the code, the share text or
 * the link, open a share dialog, regenerate the code after confirming, and toggle the group's
 * sync_letter setting. onCreate builds a GroupViewModel, registers its observers, then requests
 * the share data for data.group_id. The groupShareData observer stores the result and fills the
 * view. Code resets and setting changes go out through the view model and come back through the
 * observers, which patch groupShareData in place and redraw only the affected part. A successful
 * setting change is also posted on the group_set_change_success bus channel.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.bean.GroupShareData
import com.mirirex.cn.databinding.DialogGroupInvitationMemberOneBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class GroupInvitationMemberOneDialog(val data: GroupMemberData) :
    BaseLifecycleDialog<DialogGroupInvitationMemberOneBinding>() {

    private lateinit var groupShareData: GroupShareData
    lateinit var viewModel: GroupViewModel

    private var tempSyncLetter = -1 //用户点击开关时临时存储下，接口成功后再写入

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this dialog, so its LiveData streams belong to this instance
        // alone.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]

        // Observers come first so that the response to loadShareData reaches the groupShareData
        // observer, which stores the data and fills the view.
        initObserver()
        loadShareData()
        initClick()
    }

    private fun initClick() {
        // Clicks that need groupShareData are ignored until the share data arrives.
        binding.linShare.setOnClickListener {
            if (!::groupShareData.isInitialized) return@setOnClickListener
            GroupShareDialog(groupShareData).show()
        }
        binding.linCopy1.setOnClickListener {
            if (!::groupShareData.isInitialized) return@setOnClickListener
            CopyLinkTextHelper.getInstance(ActivityUtils.getTopActivity())
                .copyText(groupShareData.group_code)
            toastCenter(ActivityUtils.getTopActivity(), "复制成功")
        }
        // Copies the text last built by setContentView, which is rebuilt each time the group code
        // changes.
        binding.linCopy2.setOnClickListener {
            CopyLinkTextHelper.getInstance(ActivityUtils.getTopActivity())
                .copyText(content)
            toastCenter(ActivityUtils.getTopActivity(), "复制成功")
        }
        binding.linCopy3.setOnClickListener {
            if (!::groupShareData.isInitialized) return@setOnClickListener
            CopyLinkTextHelper.getInstance(ActivityUtils.getTopActivity())
                .copyText(groupShareData.share_link)
            toastCenter(ActivityUtils.getTopActivity(), "复制成功")
        }
        binding.linChangeCode.setOnClickListener {
            // The reset request is sent only from the confirmation dialog's confirm callback, and
            // the new code arrives through the resetGroupData observer.
            ChangeGroupCodeConfirmDialog(object : InterFace.ConfirmListener {
                override fun confirm() {
                    val paramsLogin = JSONObject()
                    paramsLogin.put("group_id", data.group_id)
                    viewModel.resetGroupCode(NetUtil.getObject(paramsLogin))
                }
            }).show()
        }
        binding.ivStatus.setOnClickListener {
            if (!::groupShareData.isInitialized) return@setOnClickListener
            val paramsLogin = JSONObject()
            paramsLogin.put("group_id", data.group_id)
            // Toggles between 1 and 2: a current value of 1 sends 2, and any other value sends 1.
            // groupShareData itself stays unchanged until the request succeeds.
            tempSyncLetter = if (groupShareData.sync_letter == 1) 2 else 1
            paramsLogin.put("sync_letter", tempSyncLetter.toString())
            // The 7 identifies this setting, and the changeGroupSet observer matches on it before
            // applying tempSyncLetter.
            viewModel.changeGroupSet(7, NetUtil.getObject(paramsLogin))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView() {
        setContentView()
        setStatusView()

        binding.apply {
            tvGroupName.text = groupShareData.group_name + "邀请码"
            tvShareUrl.text = groupShareData.share_url
        }
    }

    private fun setContentView() {
        content = "我的小组邀请码：${groupShareData.group_code}，" +
                "快来巴达狗APP加入我的「${groupShareData.group_name}」一起玩～"

        binding.tvContent.text =
            KeywordHighlightUtil.highlightKeyword(
                content,
                groupShareData.group_code,
                R.color.colorAccent
            )
    }

    private fun setStatusView() {
        // Only the value 1 shows the open drawable, while 2 or any other value shows the closed
        // one.
        if (groupShareData.sync_letter == 1) {//开
            binding.ivStatus.background =
                ContextCompat.getDrawable(
                    ActivityUtils.getTopActivity(),
                    R.drawable.ic_group_dialog_open
                )
        } else {//关
            binding.ivStatus.background =
                ContextCompat.getDrawable(
                    ActivityUtils.getTopActivity(),
                    R.drawable.ic_group_dialog_closed
                )
        }
    }

    private fun initObserver() {
        viewModel.resetGroupData.observe(this) {
            // Skips a reset result that arrives before the share data, since there is no object to
            // patch yet.
            if (!::groupShareData.isInitialized) return@observe
            groupShareData.group_code = it.group_code
            setContentView()
        }
        viewModel.changeGroupSet.observe(this) {
            // Reacts only to setting type 7, which the ivStatus click sends; null and other values
            // are ignored.
            if (it != null && it == 7) {
                toastCenter(ActivityUtils.getTopActivity(), "修改成功")
                groupShareData.sync_letter = tempSyncLetter
                setStatusView()
                // Notifies other listeners with the setting type, this dialog's group id and the
                // new value as a string. For example, switching from 1 posts 7, the group id and
                // "2".
                ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success")
                    .post(
                        this@GroupInvitationMemberOneDialog.lifecycleScope,
                        GroupSetResultData(it, this@GroupInvitationMemberOneDialog.data.group_id, tempSyncLetter.toString())
                    )
            }
        }
        viewModel.groupShareData.observe(this) {
            // Replaces the whole object, so later patches from the other observers apply to this
            // latest copy.
            groupShareData = it
            setView()
        }
    }

    private fun loadShareData() {
        val paramsLogin = JSONObject()
        paramsLogin.put("group_id", data.group_id)
        viewModel.getGroupShareData(NetUtil.getObject(paramsLogin))
    }

    /**
     * Holds the share text that setContentView builds, the same text shown in tvContent and copied
     * by linCopy2. It starts empty.
     */
    private var content: String = ""
}
