package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.databinding.ActivityGroupChangeProfileBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class GroupChangeProfileActivity:BaseActivity<ActivityGroupChangeProfileBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_group_change_profile
    }
    private lateinit var viewModel:GroupViewModel
    private lateinit var data:GroupMemberData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // The cast throws if "data" is missing or is not a GroupMemberData.
        data = intent.getSerializableExtra("data") as GroupMemberData
        initClick()
        initObserver()
        setView()
    }

    private fun initObserver(){
        viewModel.changeGroupSet.observe(this){
            // Loading is dismissed for every emission of the shared changeGroupSet value, even
            // when the type is not 3.
            dismissLoading()
            // 3 is the group profile change type
            if (it == 3){
                toastCenter(this,"\u7fa4\u7b80\u4ecb\u4fee\u6539\u6210\u529f")
                ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(lifecycleScope,
                    GroupSetResultData(it,data.group_id,binding.etContent.text.trim().toString())
                )
                finish()
            }
        }
    }
    private fun initClick() {
        binding.run {
            btnSave.setOnClickListener {
                showLoading(true)
                JSONObject().run {
                    put("group_id",data.group_id)
                    // The profile is trimmed before sending, so surrounding whitespace is never
                    // submitted.
                    put("group_profile",binding.etContent.text.toString().trim())
                    viewModel.changeGroupSet(3,NetUtil.getObject(this))
                }
            }
            btnBack.setOnClickListener {
                finish()
            }
            etContent.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // The count is of trimmed characters. For example, "  hello  " shows "5/200".
                    tvNum.text = "${etContent.text.toString().trim().length}/200"
                    // Save is hidden for empty or whitespace-only text, so a blank profile cannot
                    // be submitted from here.
                    if (etContent.text.toString().trim().isEmpty()){
                        btnSave.visibility = View.GONE
                    }else{
                        btnSave.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    private fun setView() {
        binding.run {
            // The watcher is already attached at this point, so this setText sets the counter and
            // Save visibility from the existing profile.
            etContent.setText(data.group_profile)
        }
    }

    companion object {
        fun startGroupChangeProfileActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupChangeProfileActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
