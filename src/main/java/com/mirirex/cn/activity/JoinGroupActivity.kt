/*
 * Lets the user enter or paste a group code, look the group up and go on to the next join step.
 * Typing shows the search button only while the trimmed code is non-empty. Search sends group_code
 * to GroupViewModel.getGroupByCode, and the observer on groupByCodeData stores the result and
 * starts JoinGroupTwoActivity with it. The screen closes itself when either join success event
 * arrives on the bus.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.databinding.ActivityJoinGroupBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.PasteUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class JoinGroupActivity : BaseActivity<ActivityJoinGroupBinding>() {

    private lateinit var viewModel: GroupViewModel
    /**
     * Set only from the observer, after a lookup succeeds.
     */
    private lateinit var data: GroupMemberData

    override fun provideLayout(): Int {
        return R.layout.activity_join_group
    }

    //静态方法传递参数
    companion object {
        fun startJoinGroupActivity(context: Context) {
            val starter = Intent(context, JoinGroupActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        initBus()
        initObserver()
        initClick()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("join_group_success").register(this) {
            finish()
        }
        // The two success events carry different payload types, and either one closes this screen.
        ChatUIKitFlowBus.with<Int>("join_group_by_code_success").register(this) {
            finish()
        }
    }

    private fun initObserver() {
        viewModel.groupByCodeData.observe(this){
            // A null lookup result throws here.
            this.data = it!!
            // The code is read from the field when the result arrives, not when search was
            // pressed, so an edit in between sends the new text.
            JoinGroupTwoActivity.startJoinGroupTwoActivity(this,binding.etCode.text.toString().trim(),data)
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnSearch.setOnClickListener {
            val mObject = JSONObject()
            // The code is trimmed, so surrounding spaces are not sent.
            mObject.put("group_code", binding.etCode.text.toString().trim())
            viewModel.getGroupByCode(NetUtil.getObject(mObject))
        }

        binding.btnZt.setOnClickListener {
            PasteUtils.pasteTextToEditText(this@JoinGroupActivity, binding.etCode)
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty and hides the search button.
                if (binding.etCode.text.toString().trim().isEmpty()) {
                    binding.btnSearch.visibility = View.GONE
                } else {
                    binding.btnSearch.visibility = View.VISIBLE
                }
            }
        })
    }
}
