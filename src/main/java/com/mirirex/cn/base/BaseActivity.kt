/*
 * Base activity that applies the stored night mode, inflates a data-bound layout from
 * provideLayout and styles the status bar. It recreates itself on any configuration change or any
 * event on the night-mode bus key. It keeps one lazily built loading dialog for reuse, and picks
 * transition animations by whether an activity's class name contains "Dialog".
 */
package com.mirirex.cn.base

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.utils.StatusBarUtil
import com.hyphenate.easeui.R
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

abstract class BaseActivity<V: ViewDataBinding> : androidx.appcompat.app.AppCompatActivity() {
	/**
	 * Assigned in onCreate, so subclasses must not read it before super.onCreate returns.
	 */
	lateinit var binding: V
	private var loadingDialog: AlertDialog? = null
	private var loading = false
	/**
	 * Builds the dialog only on the first call and reuses it afterwards; cancelable is set again
	 * on every call.
	 */
	open fun showLoading(cancelable: Boolean) {
		if(loadingDialog == null){
			loadingDialog = AlertDialog.Builder(this)
				.setView(R.layout.uikit_view_base_loading)
				.create()
			loadingDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
		}
		loadingDialog?.setCancelable(cancelable)
		loadingDialog?.show()
	}
	open fun dismissLoading() {
		loadingDialog?.dismiss()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		recreate()
	}

	override fun onResume() {
		super.onResume()
	}

	abstract fun provideLayout(): Int

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate so the chosen night mode is in place before the content view
		// is inflated.
		initMode()
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, provideLayout())
		setStatusBar(!StatusBarUtil.isDarkModeEnabled())
		initEventBusByBase()
	}

	private fun initEventBusByBase() {
		// Registered with this activity as owner; any string posted on this key triggers a
		// recreate, whatever its value.
		ChatUIKitFlowBus.with<String>("system_default_night_mode").register(this, {
			recreate()
		})
	}

	fun setStatusBar(isDark: Boolean){
		StatusBarUtil.setRootViewFitsSystemWindows(this, false)
		StatusBarUtil.setTranslucentStatus(this)
		// If the dark-theme call returns false, the bar gets a semi-transparent black color
		// instead.
		if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark)) {
			StatusBarUtil.setStatusBarColor(this, 0x55000000)
		}
	}

	/** 设置黑夜模式 */
	private fun initMode() {
		val themeMode = SPUtils.getInstance("mirirex").getString("app_theme_set")
		Log.e("BDGApplication", "在BaseActivity获得的themeMode === $themeMode")
		// "one" forces light and "two" forces dark; anything else, including an unset value,
		// follows the system.
		when (themeMode) {
			"one" ->{
				delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
			}
			"two" ->{
				delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
			}
			else -> {
				delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
			}
		}
	}

	override fun onDestroy() {
		// Dismissed and dropped here so the dialog does not outlive the activity window.
		loadingDialog?.dismiss()
		loadingDialog = null
		super.onDestroy()
	}



	/***********************************activity跳转保持dialog样过度动画**************************************************/
	override fun startActivity(intent: Intent?) {
		super.startActivity(intent)
		// The != true check also sends a null intent or component to the slide animation.
		if (intent?.component?.className?.contains("Dialog") != true){
			overridePendingTransition(R.anim.right_in_activity,R.anim.right_out_activity);
		}else{
			overridePendingTransition(R.anim.dialog_bottom_enter,0)
		}
	}

	override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
		super.startActivityForResult(intent, requestCode, options)
	}

	override fun finish() {
		super.finish()
		// Uses this activity's own intent, so a "Dialog" activity closes with the bottom exit
		// animation.
		if (intent?.component?.className?.contains("Dialog") != true){
			overridePendingTransition(R.anim.left_in_activity,R.anim.left_out_activity);
		}else{
			overridePendingTransition(0,R.anim.dialog_bottom_exit);
		}
	}
}
