package com.mirirex.cn.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.ShowTargetUserDeviceDialogFragment
import com.mirirex.cn.dialog.UnlockTargetUserDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {
    private var tabType = TYPE.NO_READ_FRAGMENT
    private lateinit var boxMessageDetailBean: BoxMessageDetailsData
    private lateinit var model: BoxReceivedFragmentViewMode

    companion object {
        fun start(context: Context, messageId: Int?, boxMessageDetailBean: BoxMessageDetailsData?, tabType: Int) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            intent.putExtra("ID", messageId)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    private fun getSetting(){
        lifecycleScope.launch {
            model.getSetting("appId_status")
                .onStart(settingOnStart(this@ReceivedBoxAnonymousMessageActivity))
                .onCompletion(settingOnCompletion(this@ReceivedBoxAnonymousMessageActivity))
                .catchChatException(settingOnError())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(settingCollector(this@ReceivedBoxAnonymousMessageActivity))
        }
    }

    /*解锁发件人信息相关*/
    /** 显示接收者查看发件者信息 */
    private fun showUnlockViewTargetUserDialog() {
        UnlockTargetUserDialogFragment.Builder.with(this)
            .setListener(object : UnlockTargetUserDialogFragment.Listener {

                override fun onCost() {
                    // The paid path unlocks directly with type 1. The ad path first checks the
                    // unlock limit.
                    unlock(1)
                }

                override fun viewAd() {
                    checkUnlockTimes()
                }
            })
            .show(this.boxMessageDetailBean.letter!!)
    }


    /** 检测解锁次数 */
    private fun checkUnlockTimes() {
        lifecycleScope.launch {
            model.getUnlockLimit()
                .onStart(unlockTimesOnStart(this@ReceivedBoxAnonymousMessageActivity))
                .onCompletion(unlockTimesOnCompletion(this@ReceivedBoxAnonymousMessageActivity))
                .catchChatException(unlockTimesOnError())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(unlockTimesCollector(this@ReceivedBoxAnonymousMessageActivity))
        }
    }

    /** 解锁 */
    private fun unlock(type: Int) {
        val letterBean = boxMessageDetailBean.letter
        lifecycleScope.launch {
            // Throws if the letter or its id is null, before any request starts.
            model.unlockLetter(letterBean?.id!!, type)
                .onStart(unlockOnStart(this@ReceivedBoxAnonymousMessageActivity))
                .onCompletion(unlockOnCompletion(this@ReceivedBoxAnonymousMessageActivity))
                .catchChatException(unlockOnError(this@ReceivedBoxAnonymousMessageActivity))
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(unlockCollector(this@ReceivedBoxAnonymousMessageActivity))
        }
    }

    /**
     *
     * @param city 地区IP
     * @param phoneModel 手机型号
     * @param avatar 头像 非空时显示头像，为空时用默认图片
     */
    fun showTargetDeviceInfoDialog(
        city: String?,
        phoneModel: String?,
        avatar: String? = null
    ) {
        ShowTargetUserDeviceDialogFragment.Builder(this)
            .show(city, phoneModel, avatar)
    }

    private fun updateSeeView() {
        val city = boxMessageDetailBean.letter.city
        val useragent = boxMessageDetailBean.letter.useragent
        // TextUtils.isEmpty counts null as empty, so the button is hidden only when both city and
        // useragent are null or blank.
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(useragent)) {
            binding.btnSee.visibility = View.GONE
        } else {
            binding.btnSee.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkHangingLogoChange() {
        // Nothing is requested when the letter or its id is null.
        boxMessageDetailBean.letter?.id?.toString()?.let { letterId ->
            lifecycleScope.launch {
                model.getHangingLetterLogo(letterId)
                    .onStart(hangingLogoOnStart())
                    .onCompletion(hangingLogoOnCompletion())
                    .catchChatException(hangingLogoOnError())
                    .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                    .collect(hangingLogoCollector(this@ReceivedBoxAnonymousMessageActivity))
            }
        }
    }

    fun changeAppIcon(selectedLogoId: String) {
        try {
            val packageManager = packageManager
            val aliasName = getAliasNameByLogoId(selectedLogoId)
            // 启用对应的activity-alias
            val componentName = ComponentName(this, aliasName)
            // The chosen alias is enabled before the others are disabled, so the launcher is never
            // left without any enabled alias between the two steps. DONT_KILL_APP keeps the
            // running process alive after the change.
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)

            // 禁用其他activity-alias
            disableOtherAliases(selectedLogoId)
        } catch (e: Exception) {
            e.printStackTrace()
            // If enabling throws, disableOtherAliases is never reached and the existing aliases
            // stay as they were.
            ToastUtils.showToast("图标更换失败")
        }
    }

    private fun getAliasNameByLogoId(logoId: String): String {
        // "GS0" and any unlisted id fall through to the default alias.
        return when (logoId) {
            "GS1" -> "com.mirirex.cn.GS1Icon"
            "GS2" -> "com.mirirex.cn.GS2Icon"
            "GS3" -> "com.mirirex.cn.GS3Icon"
            "GS4" -> "com.mirirex.cn.GS4Icon"
            "GS5" -> "com.mirirex.cn.GS5Icon"
            else -> "com.mirirex.cn.DefaultIcon" // 默认图标
        }
    }

    /**
     * Every id other than the selected one is disabled, including "GS0", which resolves to the
     * default alias.
     */
    private fun disableOtherAliases(selectedLogoId: String) {
        val packageManager = packageManager
        val allLogoIds = listOf(
            "GS0", "GS1", "GS2", "GS3", "GS4", "GS5"
        )

        allLogoIds.forEach { logoId ->
            if (logoId != selectedLogoId) {
                try {
                    val aliasName = getAliasNameByLogoId(logoId)
                    val componentName = ComponentName(this, aliasName)
                    // Each alias is disabled in its own try, so one failure doesn't stop the
                    // remaining aliases from being processed.
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } catch (e: Exception) {
                    // 忽略禁用失败的情况
                }
            }
        }
    }

}
