/*
 * Collects a note for a request to join a group by code, submits it through GroupViewModel, and
 * closes once the request succeeds. onCreate reads the group code passed by
 * startJoinGroupThreeActivity, then wires the bus listener, the status observer and the click and
 * text handlers. The join button is hidden while the trimmed note is empty, and a counter shows
 * its length. A non-null joinGroupByCodeStatus posts "join_group_success", which this screen and
 * JoinGroupTwoActivity both listen for in order to finish.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.databinding.ActivityJoinGroupThreeBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class JoinGroupThreeActivity : BaseActivity<ActivityJoinGroupThreeBinding>() {

    private lateinit var viewModel: GroupViewModel
    private lateinit var data: GroupMemberData
    private var groupCode: String = ""
    override fun provideLayout(): Int {
        return R.layout.activity_join_group_three
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        // Both extras must be present, because the casts throw on a missing value;
        // startJoinGroupThreeActivity always supplies both.
        data = intent.getSerializableExtra("data") as GroupMemberData
        groupCode = intent.getStringExtra("groupCode")!!

        initBus()
        initObserver()
        initClick()
    }




    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnJoin
            .setOnClickListener {
                // This is a second guard behind the hidden button: a note of only spaces, such as
                // "   ", trims to length 0, so a toast is shown and no request is made.
                if (binding.etContent.text.toString().trim().length == 0) {
                    toastCenter(this,"请输入申请加群备注")
                    return@setOnClickListener
                }
                // The body holds the code and the trimmed note, and NetUtil.getObject converts it
                // before the ViewModel receives it.
                val params = JSONObject()
                params.put("group_code",groupCode)
                params.put("apply_content",binding.etContent.text.toString().trim())
                viewModel.joinGroupByCode(NetUtil.getObject(params))
            }

        binding.etContent.addTextChangedListener(object:android.text.TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter and the button state use the trimmed text, so typing " hi " shows "2/50"
            // and reveals the button, while erasing everything hides it again.
            override fun afterTextChanged(s: Editable?) {
                binding.tvNum.text =
                    "${binding.etContent.text.toString().trim().length}/50"

                if(binding.etContent.text.toString().trim().length == 0){
                    binding.btnJoin.visibility = View.GONE
                }else{
                    binding.btnJoin.visibility = View.VISIBLE
                }


            }

        })
    }

    private fun initObserver() {
        viewModel.joinGroupByCodeStatus.observe(this){
            // Null emissions are ignored, so only a real result shows the toast and broadcasts
            // success.
            if (it != null){
                toastCenter(this,"进群申请已发送")

                // The post goes out on lifecycleScope to every listener on this key, including
                // this activity's own listener in initBus, so the screen finishes itself as well
                // as JoinGroupTwoActivity.
                ChatUIKitFlowBus.with<String>("join_group_success").post(lifecycleScope,"join_group_success")
            }
        }
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("join_group_success").register(this) {
            finish()
        }
    }

    companion object{
        /**
         * This launcher puts the same extra keys that onCreate reads, which keeps the two sides in
         * step.
         */
        fun startJoinGroupThreeActivity(context: Context,groupCode:String,data:GroupMemberData){
            val intent = Intent(context,JoinGroupThreeActivity::class.java)
            intent.putExtra("data",data)
            intent.putExtra("groupCode",groupCode)
            context.startActivity(intent)
        }
    }
}
