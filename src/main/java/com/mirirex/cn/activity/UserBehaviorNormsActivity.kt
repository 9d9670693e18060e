/*
 * Shows a static page whose only wired control is the back button, which finishes the activity;
 * other screens open it through the companion starter, which needs nothing but a Context and
 * passes no extras.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityUserBehaviorNormsBinding

class UserBehaviorNormsActivity :
    BaseActivity<ActivityUserBehaviorNormsBinding>() {
    companion object {
        fun startUserBehaviorNormsActivity(context: Context) {
            context.startActivity(Intent(context, UserBehaviorNormsActivity::class.java))
        }
    }
    override fun provideLayout(): Int = R.layout.activity_user_behavior_norms
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

}
