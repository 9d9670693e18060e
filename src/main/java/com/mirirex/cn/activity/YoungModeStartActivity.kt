/*
 * Shows the teenage-mode status screen for a YoungModeBean handed over in the launching Intent,
 * and lets the user go on to turn the mode on or off. onCreate reads the bean, and refreshView
 * styles the image, button and status label from its teenage_mode flag. Two bus events, fired when
 * turning the mode on or off succeeds, update that flag and restyle the screen. The button picks
 * its next screen from the same flag.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.YoungModeBean
import com.mirirex.cn.databinding.ActivityYoungModeStartBinding
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class YoungModeStartActivity : BaseActivity<ActivityYoungModeStartBinding>(), View.OnClickListener {
    private var youngModeBean: YoungModeBean? = null
    private var model: PersonalViewModel? = null

    companion object {
        fun start(context: Context, youngModeBean: YoungModeBean) {
            val intent = Intent()
            // onCreate reads this back with getSerializableExtra under the same "object_bean" key,
            // so both places must use the same key.
            intent.putExtra("object_bean", youngModeBean)
            intent.setClass(context, YoungModeStartActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshView and onClick both branch on this bean's teenage_mode, so it is read before
        // either can run.
        youngModeBean = intent.getSerializableExtra("object_bean") as YoungModeBean
        initData()
        initListener()
    }

    private fun initListener() {
        binding.backIcon.setOnClickListener(this)
        //开启青少年模式成功
        ChatUIKitFlowBus.with<MessageEvent<*>>("open_young_mode_success").register(this) { finish ->
            if (youngModeBean != null){
                // Changing the local flag and restyling shows the new state right away without
                // reloading, so after this event the button reads as the close action.
                youngModeBean!!.teenage_mode = 1
                refreshView()
            }
        }
        //关闭青少年模式成功
        ChatUIKitFlowBus.with<MessageEvent<*>>("close_young_mode_success").register(this) { finish ->
            if (youngModeBean != null){
                youngModeBean!!.teenage_mode = 0
                refreshView()
            }
        }
        binding.tvOpen.setOnClickListener(this)
    }

    private fun initData() {
        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        refreshView()
    }

    override fun provideLayout(): Int {
        return R.layout.activity_young_mode_start
    }

    private fun refreshView() {
        // Only exactly 1 counts as on: 0, any other value, or a null bean all give the off styling
        // with the open label.
        if (youngModeBean?.teenage_mode == 1) {
            binding?.ivImage?.setImageResource(R.drawable.icon_dun_image_star)
            binding?.tvOpen?.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding?.tvOpen?.text = getString(R.string.close_young_mode)
            binding.tvOpen.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_C0E0FC_153358)).intoBackground()
            binding.tvModeStatus.visibility = View.VISIBLE
        } else {
            binding?.ivImage?.setImageResource(R.drawable.icon_dun_image)
            binding?.tvOpen?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.tvOpen?.text = getString(R.string.open_young_mode)
            binding.tvOpen.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.colorAccent)).intoBackground()
            binding.tvModeStatus.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_icon -> {
                finish()
            }
            R.id.tv_open -> {
                // Same test as refreshView, so the label and destination agree: a flag of 1 opens
                // the close screen, and anything else opens password setting.
                if (youngModeBean?.teenage_mode ==1 ){
                    CloseYoungModeActivity.start(this)
                }else{
                    YoungModePasswordSettingActivity.start(this)
                }
            }
        }
    }


}
