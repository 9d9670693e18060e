/*
 * Base activity that applies a stored theme setting as its own night mode, then calls the subclass
 * hooks for intent, views and data, in that order. initMode maps the saved value to a local night
 * mode. A bus event on "system_default_night_mode" and any configuration change both make the
 * activity recreate itself. Starting and finishing activities picks slide or bottom-sheet
 * transitions by whether the class name contains Dialog.
 */
package com.mirirex.cn.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

abstract class BaseInitActivity<B : ViewBinding>: ChatUIKitBaseActivity<B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the local night mode is in place when the theme and
        // views are built.
        initMode()
        super.onCreate(savedInstanceState)
        initIntent(intent)
        initView(savedInstanceState)
        initData()
        initEventBusByBase()
    }

    private fun initEventBusByBase() {
        ChatUIKitFlowBus.with<String>("system_default_night_mode").register(this as LifecycleOwner) {
            //监听当前黑暗模式的变化通知，然后重启Activity
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so anything a subclass sets up here is set up again each time the
        // activity returns to the foreground.
        initListener()
    }

    protected open fun initIntent(intent: Intent?) {
    }

    protected open fun initListener() {
    }

    protected open fun initView(savedInstanceState: Bundle?) {
    }

    protected open fun initData() {
    }

    private var isStartByMode = true
    //主要是统一处理模式的设置，但是这里只管初始化时候的模式设置问题，还有一个问题就是模式运行过程中的问题。
    fun initMode() {

        val themeMode = SPUtils.getInstance("mirirex").getString("app_theme_set")

        Log.e("BDGApplication","在BaseInitActivity获得的themeMode === $themeMode")

        // Example: "two" forces dark, "one" forces light, and a missing or any other value follows
        // the system setting.
        when (themeMode) {
            "one" -> {
                getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            }
            "two" -> {
                getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
            else -> {
                getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
    }

    override fun finish() {
        super.finish()
        //设置动画效果
        val start = intent?.component?.className?.contains("Dialog") == true
        if (!start) {
            overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
        } else {
            overridePendingTransition(0, R.anim.dialog_bottom_exit);
        }
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        //设置动画效果
        val start = intent?.component?.className?.contains("Dialog") == true
        if (!start) {
            overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
        } else {
            overridePendingTransition(R.anim.dialog_bottom_enter, 0);
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        //设置动画效果
        val start = intent.component?.className?.contains("Dialog") == true
        if (!start) {
            overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
        } else {
            overridePendingTransition(R.anim.dialog_bottom_enter, 0);
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored mode before recreate, so the rebuilt activity keeps the saved
        // choice.
        initMode()
        recreate()
    }
}
