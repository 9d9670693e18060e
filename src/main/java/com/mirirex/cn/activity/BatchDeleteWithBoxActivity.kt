/*
 * Shows a menu of five rows, and each row opens the batch-delete details screen. Every row passes
 * the same type plus its own second number. The type comes from the launching intent and is passed
 * along unchanged.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityBatchDeleteWithBoxBinding

import unnamed.FontWeightHelper

class BatchDeleteWithBoxActivity : BaseActivity<ActivityBatchDeleteWithBoxBinding>() {

    private var type = 0

    override fun provideLayout() = R.layout.activity_batch_delete_with_box

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the launcher supplied no "type" extra.
        type = intent.getIntExtra("type", 0)
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        initClick()
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The rows pass 1, 2, 3, 6 and 12 in order. lin4 passes 6 and lin5 passes 12, so the value
        // is not the row index.
        binding.lin1.setOnClickListener {
            BatchDeleteWithBoxDetailsActivity.startBatchDeleteWithBoxDetailsActivity(this,type, 1)
        }
        binding.lin2.setOnClickListener {
            BatchDeleteWithBoxDetailsActivity.startBatchDeleteWithBoxDetailsActivity(this,type, 2)
        }
        binding.lin3.setOnClickListener {
            BatchDeleteWithBoxDetailsActivity.startBatchDeleteWithBoxDetailsActivity(this,type, 3)
        }
        binding.lin4.setOnClickListener {
            BatchDeleteWithBoxDetailsActivity.startBatchDeleteWithBoxDetailsActivity(this,type, 6)
        }
        binding.lin5.setOnClickListener {
            BatchDeleteWithBoxDetailsActivity.startBatchDeleteWithBoxDetailsActivity(this,type, 12)
        }

    }

    companion object {
        fun startBatchDeleteWithBoxActivity(context: Context,type : Int) {
            val intent = Intent(context, BatchDeleteWithBoxActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

}
