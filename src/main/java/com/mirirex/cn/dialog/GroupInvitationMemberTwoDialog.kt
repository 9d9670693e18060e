/*
 * Shows a group's invitation details to a member with copy and share actions only, without a code
 * reset or a setting toggle. onCreate creates a GroupViewModel, registers the observers, then
 * requests the share data for data.group_id. The groupShareData observer stores the result and
 * fills in the group name, the link and the highlighted share text. A resetGroupData emission
 * replaces only the group code and rebuilds the share text.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupShareData
import com.mirirex.cn.databinding.DialogGroupInvitationMemberTwoBinding
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import org.json.JSONObject

class GroupInvitationMemberTwoDialog(val data: GroupMemberData) :
    BaseLifecycleDialog<DialogGroupInvitationMemberTwoBinding>() {

    private lateinit var groupShareData: GroupShareData
    private lateinit var viewModel: GroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]

        // Observers are attached before the request so that the share-data result reaches setView.
        initObserver()
        loadShareData()
        initClick()
    }

    private fun initClick() {
        binding.linShare.setOnClickListener {
            // Share and copy actions that read groupShareData do nothing until the share data has
            // arrived.
            if (!::groupShareData.isInitialized) return@setOnClickListener
            GroupShareDialog(groupShareData).show()
        }
        binding.linCopy1.setOnClickListener {
            if (!::groupShareData.isInitialized) return@setOnClickListener
            CopyLinkTextHelper.getInstance(ActivityUtils.getTopActivity())
                .copyText(groupShareData.group_code)
            toastCenter(ActivityUtils.getTopActivity(), "复制成功")
        }
        binding.linCopy2.setOnClickListener {
            // Copies the share text from the most recent setContentView call rather than reading
            // groupShareData.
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
    }

    @SuppressLint("SetTextI18n")
    private fun setView() {
        setContentView()

        binding.apply {
            tvGroupName.text = groupShareData.group_name + "邀请码"
            tvShareUrl.text = groupShareData.share_url
        }
    }

    private fun setContentView() {
        // The group code is embedded in this text and then passed as the keyword, so
        // highlightKeyword colours that code inside tvContent.
        content = "我的小组邀请码：${groupShareData.group_code}，" +
                "快来巴达狗APP加入我的「${groupShareData.group_name}」一起玩～"

        binding.tvContent.text =
            KeywordHighlightUtil.highlightKeyword(
                content,
                groupShareData.group_code,
                R.color.colorAccent
            )
    }

    private fun initObserver() {
        viewModel.resetGroupData.observe(this) {
            // Patches only the code field of the stored object and rebuilds the share text, while
            // the name and link stay as loaded.
            groupShareData.group_code = it.group_code
            setContentView()
        }
        viewModel.groupShareData.observe(this) {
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
     * Holds the share text built by setContentView, which is shown in tvContent and copied by
     * linCopy2. It starts empty.
     */
    private var content: String = ""
}
