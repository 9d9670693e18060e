/*
 * Static screen whose only behaviour is closing when the back arrow is tapped, and start opens it
 * without extras. getViewBinding, setActivityTheme and initListener override BaseInitActivity
 * hooks.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityBehaviorTipsBinding
import com.mirirex.cn.utils.StatusBarUtil

class BehaviorTipsActivity : BaseInitActivity<ActivityBehaviorTipsBinding>(), View.OnClickListener{

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, BehaviorTipsActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): ActivityBehaviorTipsBinding {
        return ActivityBehaviorTipsBinding.inflate(inflater)
    }

    /**
     * Uses a transparent status bar and passes false as the first argument. The third argument is
     * the inverse of dark mode, so it is true in light mode.
     */
    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled(),
        )
    }

    override fun initListener() {
        // Calling super first keeps any listeners the base class registers.
        super.initListener()
        getBinding().ivBack.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Only iv_back is handled, and a null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> {
                //返回
                finish()
            }
        }
    }
}
