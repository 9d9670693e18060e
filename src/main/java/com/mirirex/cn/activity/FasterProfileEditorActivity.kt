/*
 * Shows the current chat user's avatar and phone-binding status, and sends almost every editable
 * row to the phone-binding screen. initData reads the current user from EaseChatHelper and writes
 * the avatar and phone label into the view binding. onResume runs initData again, so the display
 * is refreshed from the helper each time the screen returns to the foreground. One onClick,
 * dispatched by view id, handles every row. Edit rows start BindPhoneActivity and close this
 * screen, while the terms and privacy rows open WebviewActivity on top of it.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityFasterProfileEditorBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.StatusBarUtil

class FasterProfileEditorActivity : BaseInitActivity<ActivityFasterProfileEditorBinding>(), View.OnClickListener {

    // 创建 ViewBinding
    override fun getViewBinding(inflater: LayoutInflater): ActivityFasterProfileEditorBinding {
        return ActivityFasterProfileEditorBinding.inflate(inflater)
    }

    // 主题设置回调函数
    override fun setActivityTheme() {
        // Sets a transparent status bar color and passes true as the last argument only when dark
        // mode is off.
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    // 初始化 Intent 回调函数
    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    // 初始化布局回调函数
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    // 初始化监听回调函数
    override fun initListener() {
        super.initListener()
        // 设置编辑信息监听事件
        binding?.apply {
            profileChooseAvatar.setOnClickListener(this@FasterProfileEditorActivity)
            profileChooseCity.setOnClickListener(this@FasterProfileEditorActivity)
            profileChooseBirth.setOnClickListener(this@FasterProfileEditorActivity)
            profileChooseSex.setOnClickListener(this@FasterProfileEditorActivity)
            backIcon.setOnClickListener(this@FasterProfileEditorActivity)
            llUpdateNicknameArea.setOnClickListener(this@FasterProfileEditorActivity)
            // 设置完善信息监听事件
            llIncompleteArea.setOnClickListener(this@FasterProfileEditorActivity)
            // 绑定手机号监听事件
            profileChoosePhone.setOnClickListener(this@FasterProfileEditorActivity)
            // 设置隐私政策监听事件
            rlPrivacyPolicyArea.setOnClickListener(this@FasterProfileEditorActivity)
            // 设置用户协议监听事件
            rlTermOfServiceArea.setOnClickListener(this@FasterProfileEditorActivity)
        }
    }

    // 初始化数据回调函数
    override fun initData() {
        super.initData()
        // 获取用户信息数据
        val currentUserInfo = EaseChatHelper.getInstance()?.currentUser
        currentUserInfo?.run {
            // 设置用户头像
            header?.let {
                binding?.profileUserAvatar?.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(it)
                            .target(this)
                            .build()
                    )
                }
            }
            // A null helper makes the comparison false and takes the else branch. A bound phone
            // shows the stored iphone value in grey, and an unbound one shows a blue bind prompt.
            if (EaseChatHelper.getInstance()?.needBindPhone() == true) {
                binding?.editPhoneValue?.text = "立即绑定"
                binding?.editPhoneValue?.setTextColor(Color.parseColor("#FF2F93FC"))
            } else {
                binding?.editPhoneValue?.text = iphone
                binding?.editPhoneValue?.setTextColor(Color.parseColor("#FFA7A7A7"))
            }
        }
    }

    /**
     * Re-reading on every resume keeps the avatar and phone label in step with the helper's
     * current user.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through to the empty else.
        when (v?.id) {

            // 选头像
            R.id.profile_choose_avatar -> {
                // Each edit row, including this one, starts BindPhoneActivity and finishes this
                // activity, so pressing back from there does not come back here.
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            // 选生日
            R.id.profile_choose_birth -> {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            R.id.profile_choose_city -> {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            // 选性别
            R.id.profile_choose_sex ->  {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            R.id.ll_incomplete_area -> {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            R.id.ll_update_nickname_area -> {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            R.id.profile_choose_phone -> {
                BindPhoneActivity.start(this@FasterProfileEditorActivity)
                finish()
            }

            R.id.back_icon -> {
                finish()
            }

            R.id.rl_term_of_service_area -> {
                val title = getString(R.string.title_user_protocol)
                // The web page opens without finishing this screen, so pressing back returns here.
                WebviewActivity.start(this, title, "https://terms.example")
            }

            R.id.rl_privacy_policy_area -> {
                val title = getString(R.string.title_privacy_protocol)
                WebviewActivity.start(this, title, "https://privacy.example")
            }

            else -> {

            }
        }
    }

    companion object {
        // 跳转到快速编辑资料页面
        fun start(context: Context) {
            // The explicit intent carries no extras, and initIntent here reads nothing from it.
            val intent = Intent().apply {
                setClass(context, FasterProfileEditorActivity::class.java)
            }
            context.startActivity(intent)
        }
    }
}
