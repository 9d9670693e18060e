/*
 * Shows the user's logos in a three-column grid, lets them pick one they own, and after a
 * confirmation dialog saves it through the view model and switches the launcher icon. Loading goes
 * from initData to loadData, which collects the view model's flow, sorts the result into dataList
 * and hands it to the adapter through updateUI. Saving goes from the save button to saveLogo, then
 * the dialog's confirm, the update flow and changeAppIcon. The icon is switched by enabling one
 * activity alias and disabling every other one. The adapter field stays null until initView runs,
 * so every adapter call goes through a safe call.
 */
package com.mirirex.cn.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.mirirex.cn.R
import com.mirirex.cn.adapters.LogoAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.HangingLogoBean
import com.mirirex.cn.bean.HangingLogoResponse
import com.mirirex.cn.databinding.ActivityLogoSettingBinding
import com.mirirex.cn.dialog.LogoSettingConfirmDialogFragment
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.LogoSettingViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LogoSettingActivity : BaseInitActivity<ActivityLogoSettingBinding>(), View.OnClickListener {

    /**
     * Assigned in initData; loadData and saveLogo read it, so neither may run before initData.
     */
    lateinit var model: LogoSettingViewModel
    private var adapter: LogoAdapter? = null
    /**
     * The same list instance is cleared and refilled on each load and then passed to the adapter.
     */
    val dataList = ArrayList<HangingLogoBean>()
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LogoSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getViewBinding(inflater: LayoutInflater): ActivityLogoSettingBinding {
        return ActivityLogoSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Offsets the top bar by the status bar height, since the theme below draws content under
        // a transparent status bar.
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
    }
    override fun setActivityTheme() {
        // The third argument is true only when dark mode is off.
        setFitSystemForTheme(
            false, ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.run {
            backIcon.setOnClickListener(this@LogoSettingActivity)
            saveButton.setOnClickListener(this@LogoSettingActivity)
            
            // Three logos per row.
            recyclerView.layoutManager = GridLayoutManager(this@LogoSettingActivity, 3)
            adapter = LogoAdapter()
            recyclerView.adapter = adapter
        }
    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(LogoSettingViewModel::class.java)
        // 加载数据
        loadData()
    }

    override fun initListener() {
        super.initListener()
        // The lambda's adapter parameter shadows the field, hence the qualified this@ reference.
        // Only items with haveLogo == 1 can be selected; any other item only shows a toast.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HangingLogoBean
            if (item.haveLogo == 1) {
                this@LogoSettingActivity.adapter?.updateSelection(position)
            } else {
                ToastUtils.showToast("您还未拥有此LOGO")
            }
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            model.getUserHangingLogo()
                .onStart {
                    // Loading starts when collection starts and is dismissed in onCompletion,
                    // which also runs after an error.
                    showLoading(false)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException { e: HyphenateException ->
                    ToastUtils.showToast(e.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { result: HangingLogoResponse? ->
                    result?.let { response ->
                        val list = response.data.sortedBy { it.sort }
                        dataList.clear()
                        dataList.addAll(list)
                        updateUI()
                    }
                }
        }
    }

    fun updateUI() {
        adapter?.submitList(dataList)
        // indexOfFirst gives -1 when no item has status 1, and that -1 is passed on as is.
        adapter?.setCurrentUsingItem(dataList.indexOfFirst { it.status == 1 })
        adapter?.notifyDataSetChanged()
    }

    private fun saveLogo() {
        val selectedLogoId = adapter?.getSelectedLogoId()
        // Also covers a null adapter, since the safe call then yields null.
        if (selectedLogoId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择一个LOGO")
            return
        }

        // Nothing is saved unless the user confirms.
        LogoSettingConfirmDialogFragment.Builder.with(this)
            .setListener(object : LogoSettingConfirmDialogFragment.Listener {
                override fun confirm() {
                    lifecycleScope.launch {
                        model.updateUserHangingLogo(selectedLogoId)
                            .onStart {
                                showLoading(false)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException { e: HyphenateException ->
                                ToastUtils.showToast(e.description)
                            }.collect { result: String? ->
                                result?.let {
                                    // The icon is switched only after the update flow has emitted
                                    // a non-null result.
                                    changeAppIcon(selectedLogoId)
                                    ToastUtils.showToast("更新图标成功，即将关闭应用")
                                }
                            }
                    }
                }

                override fun cancel() {

                }
            }).show("提示", "由于系统设置，更换logo需要关闭巴达狗客户端", "现在关闭", "稍后设置")
    }

    fun changeAppIcon(selectedLogoId: String) {
        try {
            val packageManager = packageManager

            // 启用新的图标别名
            val newComponentName = ComponentName(this, getAliasNameByLogoId(selectedLogoId))
            // The new alias is enabled before the others are disabled. DONT_KILL_APP asks the
            // system not to stop the app for this change.
            packageManager.setComponentEnabledSetting(
                newComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            // 禁用其他图标别名
            disableOtherAliases(selectedLogoId)
        } catch (e: Exception) {
            // Any exception while enabling or disabling aliases ends with a failure toast instead
            // of a crash.
            e.printStackTrace()
            ToastUtils.showToast("图标更换失败")
        }
    }

    private fun getAliasNameByLogoId(logoId: String): String {
        // Unknown ids fall back to the default alias, so "GS9" maps to DefaultIcon just like
        // "GS0".
        return when (logoId) {
            "GS0" -> "com.mirirex.cn.DefaultIcon"
            "GS1" -> "com.mirirex.cn.GS1Icon"
            "GS2" -> "com.mirirex.cn.GS2Icon"
            "GS3" -> "com.mirirex.cn.GS3Icon"
            "GS4" -> "com.mirirex.cn.GS4Icon"
            "GS5" -> "com.mirirex.cn.GS5Icon"
            else -> "com.mirirex.cn.DefaultIcon"
        }
    }

    private fun disableOtherAliases(selectedLogoId: String) {
        val packageManager = packageManager
        val allAliases = listOf("GS0", "GS1", "GS2", "GS3", "GS4", "GS5")

        // Each alias other than the one for the selected id is disabled separately, and each call has its own
        // try, so one failing alias does not stop the rest from being disabled.
        val selectedAlias = getAliasNameByLogoId(selectedLogoId)
        allAliases.forEach { logoId ->
            if (getAliasNameByLogoId(logoId) != selectedAlias) {
                try {
                    val componentName = ComponentName(this, getAliasNameByLogoId(logoId))
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } catch (e: Exception) {
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Back closes the screen, and save starts the select-and-confirm flow.
            R.id.back_icon -> finish()
            R.id.save_button -> saveLogo()
        }
    }
}
