/*
 * Settings screen that lets the user choose a theme and opens related screens. The theme choice is
 * stored under the "app_theme_set" key in the "mirirex" preferences file as "zero", "one" or
 * "two", matching picker positions 0, 1 and 2. setThemeView reads that value back into selectPos
 * and the label, so the picker opens on the saved choice. Each change is also posted on the
 * ChatUIKitFlowBus "system_default_night_mode" channel. onCreate must fill themeList before the
 * picker is built and must set selectPos before any click.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.ThemeDataBean
import com.mirirex.cn.databinding.ActivityGeneralSettingsBinding
import com.mirirex.cn.dialog.PersonalShareDialogFragment
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GeneralSettingsActivity : BaseActivity<ActivityGeneralSettingsBinding>() {
    private lateinit var model: PersonalViewModel
    /**
     * Picker index of the saved theme, 0 to 2, in themeList order; setThemeView sets it.
     */
    private var selectPos = 0
    /**
     * Filled once per activity instance, so recreate() starts with a new, empty list and does not
     * add duplicates.
     */
    private val themeList = mutableListOf<ThemeDataBean>()


    override fun provideLayout(): Int = R.layout.activity_general_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is held here for getYongModeInfo.
        model = ViewModelProvider(this).get(PersonalViewModel::class.java)
        initData()
        initClick()
        initView()
    }

    private fun initData() {
        themeList.add(ThemeDataBean("跟随系统"))
        themeList.add(ThemeDataBean("浅色模式"))
        themeList.add(ThemeDataBean("深色模式"))
    }

    private fun initView() {
        // Shows the versionName from this app's own package info, with flags 0.
        binding.tvVersion.text = "巴达狗  version  ${packageManager.getPackageInfo(packageName, 0).versionName}"
        setThemeView()
    }

    private fun setThemeView() {
        val themeKey = SPUtils.getInstance("mirirex").getString("app_theme_set")
        // Any value other than "one" or "two", including "zero" or a missing key, selects position
        // 0.
        when (themeKey) {
            "one" -> {
                selectPos = 1
                binding.tvModeByColor.text = "浅色模式"
            }
            "two" -> {
                selectPos = 2
                binding.tvModeByColor.text = "深色模式"
            }
            else -> {
                selectPos = 0
                binding.tvModeByColor.text = "跟随系统"
            }
        }
    }


    private fun initClick() {
        binding.btnMode.setOnClickListener {
            val pvOptions =
                CustomPickerOptionsPickerBuilder(this) { options1, option2, options3, v ->
                    when (options1) {
                        0 -> {
                            SPUtils.getInstance("mirirex").put("app_theme_set", "zero")
                            setThemeView()
                            ChatUIKitFlowBus.with<String>("system_default_night_mode")
                                .post(lifecycleScope, "system_default_night_mode")
                            // Only the first row rebuilds the activity, so the new instance runs
                            // onCreate again with the stored theme.
                            recreate()
                        }
                        1 -> {
                            SPUtils.getInstance("mirirex").put("app_theme_set", "one")
                            setThemeView()
                            ChatUIKitFlowBus.with<String>("system_default_night_mode")
                                .post(lifecycleScope, "system_default_night_mode")

                        }
                        2 -> {
                            SPUtils.getInstance("mirirex").put("app_theme_set", "two")
                            setThemeView()
                            ChatUIKitFlowBus.with<String>("system_default_night_mode")
                                .post(lifecycleScope, "system_default_night_mode")

                        }
                    }
                }.apply {
                    setOutSideCancelable(true)
                    // Preselects the row that setThemeView last read from preferences.
                    setSelectOptions(selectPos)
                }.build<ThemeDataBean>().apply {
                    // The rows come from themeList in its stored order, so their indexes match the
                    // values handled in the callback above.
                    setPicker(themeList)
                }
            pvOptions.show()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnOne.setOnClickListener {
            val intent = Intent(this@GeneralSettingsActivity, FeedbackActivity::class.java)
            startActivity(intent)
        }
        binding.btnTwo.setOnClickListener {
            BoxPrivacySettingActivity.start(this)
        }
        binding.btnThree.setOnClickListener {
            LogoSettingActivity.start(this)
        }
        binding.btnFour.setOnClickListener {
            getYongModeInfo()
        }
        binding.btnFive.setOnClickListener {
            PersonalShareDialogFragment.Builder(this).show("","")
        }
        binding.btn11.setOnClickListener {
            val url = "https://xy.sample-app.example"
            WebviewActivity.start(
                this,
                getString(R.string.title_privacy_protocol),
                url
            )
        }
        binding.btn12.setOnClickListener {
            val url = "https://yh.sample-app.example"
            WebviewActivity.start(
                this,
                getString(R.string.title_user_protocol),
                url
            )
        }
    }

    companion object {
        fun startGeneralSettingsActivity(context: Context) {
            context.startActivity(Intent(context, GeneralSettingsActivity::class.java))
        }
    }

    private fun getYongModeInfo() {
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            model.getYongModeInfo().onStart {
            }.onCompletion {
            }.catchChatException {
                // A failure in the flow is shown as a toast with its description, and no screen is
                // opened.
                ToastUtils.showToast(it.description)
            }.collect {
                // Opens YoungModeStartActivity with each value the flow emits.
                YoungModeStartActivity.start(this@GeneralSettingsActivity, it)
            }
        }
    }

}
