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
import com.mirirex.cn.databinding.ActivityGroupChangeNameBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class GroupChangeNameActivity:BaseActivity<ActivityGroupChangeNameBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_group_change_name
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
            // Loading is dismissed for every emission of the shared changeGroupSet value,
            // including types this screen ignores.
            dismissLoading()
            // 2 is the group name change type
            if (it == 2){
                toastCenter(this,"\u7fa4\u540d\u79f0\u4fee\u6539\u6210\u529f")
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
                    // The name is trimmed before sending, so surrounding spaces are never
                    // submitted.
                    put("group_name",binding.etContent.text.toString().trim())
                    viewModel.changeGroupSet(2,NetUtil.getObject(this))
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
                    // The count is of trimmed characters. For example, "  ab " shows "2/10".
                    tvNum.text = "${etContent.text.toString().trim().length}/10"
                    // Save is hidden when the text is empty or only whitespace, so this button can
                    // never submit a blank name.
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
            // The watcher was added in initClick, so this setText runs afterTextChanged. The
            // counter and Save visibility then match the current name from the start.
            etContent.setText(data.group_name)
        }
    }

    companion object {
        fun startGroupChangeNameActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupChangeNameActivity::class.java)
            // onCreate reads this back with getSerializableExtra, so GroupMemberData must travel
            // as Serializable.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
