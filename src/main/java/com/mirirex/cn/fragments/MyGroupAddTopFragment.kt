/*
 * Shows a top panel with the user's group summary and pending group applications, and sends taps
 * on its three rows to the apply list, group creation or group joining screens. On view creation
 * the fragment gets a GroupViewModel, observes its group-info LiveData, sends the request, then
 * sets up clicks and a bus listener. Each emission replaces data and redraws the panel, while a
 * "group_clear_unread_success_new" bus event sets the apply count to zero and redraws only the
 * apply area. Because data is lateinit and only the observer sets it, clicks and bus events rely
 * on a first emission having arrived.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.CreateGroupActivity
import com.mirirex.cn.activity.GroupApplyActivity
import com.mirirex.cn.activity.JoinGroupActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.bean.GroupInFo
import com.mirirex.cn.databinding.FragmentMyGroupAddTopBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class MyGroupAddTopFragment : BaseFragment<FragmentMyGroupAddTopBinding>() {

    override fun provideLayout() = R.layout.fragment_my_group_add_top
    lateinit var viewModel: GroupViewModel
    lateinit var data: GroupInFo
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // The observer and the request both need viewModel, so they must follow the assignment on
        // the line above.
        initObserver()
        getGroupInfo()
        initClick()
        initBus()
    }

    private fun initBus() {
        // The count is reset locally and the badges refresh without a new request; this fragment
        // is passed as the registration owner.
        ChatUIKitFlowBus.with<String>("group_clear_unread_success_new").register(this) {
            data.applyCount = 0
            setApplyView()
        }
    }


    private fun initClick() {
        binding.linGroup.setOnClickListener {
            // All three rows use the same gate. If the user is logged out, a login-open event is
            // posted and the tap ends. If a phone must be bound, BindPhoneActivity opens.
            // Otherwise the row's own screen opens.
            if (!EaseChatHelper.getInstance().isLogined()) {
                ChatUIKitFlowBus.with<String>(
                    "login_activity_open_event"
                ).post(lifecycleScope, "login_activity_open_event")
                return@setOnClickListener
            }
            if (EaseChatHelper.getInstance().needBindPhone()){
                BindPhoneActivity.start(requireContext())
            }else{
                // The flag tells the apply screen whether unread applications exist: applyCount 3
                // passes true, 0 passes false.
                GroupApplyActivity.startGroupApplyActivity(requireContext(), data.applyCount > 0, "")
            }

        }
        binding.linSetGroup.setOnClickListener {
            if (!EaseChatHelper.getInstance().isLogined()) {
                ChatUIKitFlowBus.with<String>(
                    "login_activity_open_event"
                ).post(lifecycleScope, "login_activity_open_event")
                return@setOnClickListener
            }
            if (EaseChatHelper.getInstance().needBindPhone()){
                BindPhoneActivity.start(requireContext())
            }else{

                CreateGroupActivity.startCreateGroupActivity(requireContext())
            }

        }
        binding.linJoinGroup.setOnClickListener {
            if (!EaseChatHelper.getInstance().isLogined()) {
                ChatUIKitFlowBus.with<String>(
                    "login_activity_open_event"
                ).post(lifecycleScope, "login_activity_open_event")
                return@setOnClickListener
            }
            if (EaseChatHelper.getInstance().needBindPhone()){
                BindPhoneActivity.start(requireContext())
            }else{

                JoinGroupActivity.startJoinGroupActivity(requireContext())
            }

        }
    }

    /**
     * A count from 1 to 99 shows its number in tvNoticeNumOne, so 42 shows "42". Counts above 99
     * hide it and show tvNoticeNumTwo, whose text is not set here. With no applications, linOne
     * shows instead of linTwo.
     */
    private fun setApplyView() {
        if (data.applyCount > 0) {
            binding.tvApplyContent.text = data.lastApply
            if (data.applyCount <= 99) {
                binding.tvNoticeNumOne.visibility = View.VISIBLE
                binding.tvNoticeNumTwo.visibility = View.GONE
                binding.tvNoticeNumOne.text = data.applyCount.toString()
            } else {
                binding.tvNoticeNumOne.visibility = View.GONE
                binding.tvNoticeNumTwo.visibility = View.VISIBLE
            }
            binding.linOne.visibility = View.GONE
            binding.linTwo.visibility = View.VISIBLE
        } else {
            binding.linOne.visibility = View.VISIBLE
            binding.linTwo.visibility = View.GONE
        }
    }

    private fun setView() {
        // With zero groups, the header and apply row are hidden, and the apply badges keep their
        // earlier state.
        if (data.groupCount > 0) {
            binding.tvGroup.visibility = View.VISIBLE
            binding.linGroup.visibility = View.VISIBLE
            binding.tvApplyContent.text = data.lastApply
            setApplyView()
        } else {
            binding.tvGroup.visibility = View.GONE
            binding.linGroup.visibility = View.GONE
        }
    }

    private fun initObserver() {
        viewModel.getMyGroupInfo.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData emits null.
            data = it!!
            setView()
        }


    }


    private fun getGroupInfo() {
        // An empty JSON object goes through NetUtil.getObject as the request body.
        val jsonObject = JSONObject()
        viewModel.getMyGroupInfo(NetUtil.getObject(jsonObject))
    }
}
