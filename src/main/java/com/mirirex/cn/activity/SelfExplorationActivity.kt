/*
 * Entry screen that opens one of three test activities (talent, IQ or EQ) depending on the row
 * tapped. onCreate hands the top container to HeightStatusUtil, gives the three row labels weight
 * 500 through FontWeightHelper, and then wires the click listeners. The back button just finishes
 * the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivitySelfExplorationBinding
import com.mirirex.cn.utils.HeightStatusUtil
import unnamed.FontWeightHelper

class SelfExplorationActivity : BaseActivity<ActivitySelfExplorationBinding>() {

    override fun provideLayout(): Int = R.layout.activity_self_exploration

    companion object {

        fun startSelfExplorationActivity(context: Context) {
            val intent = Intent(context, SelfExplorationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses binding, so it has to run after super.onCreate.
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)

        FontWeightHelper.setWeight(binding.tv1, 500)
        FontWeightHelper.setWeight(binding.tv2, 500)
        FontWeightHelper.setWeight(binding.tv3, 500)

        initClick()
    }

    /**
     * Each row listener passes this activity as the Context that the target's start function
     * launches from, so the test opens on top of this screen.
     */
    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.lin1.setOnClickListener {
            TalentTestActivity.startTalentTestActivity(this)
        }
        binding.lin2.setOnClickListener {
            IqTestActivity.startIqTestActivity(this)
        }
        binding.lin3.setOnClickListener {
            EqTestActivity.startEqTestActivity(this)
        }
    }

}
