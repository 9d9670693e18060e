/*
 * Confirms a finished phone change by showing the new number passed in the "phone" extra; both
 * buttons just close the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityChangePhoneSuccessBinding

/**
 *
 *@Description: 修改登录账号成功
 */
class ChangePhoneSuccessActivity : BaseActivity<ActivityChangePhoneSuccessBinding>() {

    private var phone: String = ""

    override fun provideLayout(): Int {
        return R.layout.activity_change_phone_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing; startChangePhoneSuccessActivity always sets it, so this
        // screen should only be started through that method.
        phone = intent.getStringExtra("phone")!!
        setView()
        initClick()
    }
    
    private fun initClick() {
        binding.btnComplete.setOnClickListener {
            finish()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setView() {
        binding.tvPhone.text = "手机已换绑为：$phone"
    }
    
    companion object {
        /**
         * The phone string becomes the extra that onCreate reads.
         */
        fun startChangePhoneSuccessActivity(context: Context, phone: String) {
            val intent = Intent(context, ChangePhoneSuccessActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
