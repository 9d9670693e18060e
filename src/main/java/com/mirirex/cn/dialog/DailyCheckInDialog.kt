/*
 * Shows a daily check-in dialog: it fetches the user's check-in state, paints a seven-slot week
 * view and one action button, and lets the user either check in or open an ad screen for an extra
 * reward. onCreate builds the view model, requests the data, then wires observers, clicks and an
 * event-bus subscription. The signData result is stored in signDataBean, and refreshData repaints
 * everything from it. A successful sign call and an ad-finished event each trigger a new fetch
 * through initData rather than editing the bean locally, so the screen shows the latest fetched
 * result.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.SignAdActivity
import com.mirirex.cn.base.SignDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogDailyCheckInBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class DailyCheckInDialog : BaseLifecycleDialog<DialogDailyCheckInBinding>() {
    /**
     * Set first thing in onCreate, before any init method that calls into it, so every later use
     * sees an initialized value.
     */
    private lateinit var personalNewViewModel: PersonalNewViewModel
    /**
     * This is assigned only when signData emits. A tap on btnSign before the first result arrives
     * is ignored.
     */
    private lateinit var signDataBean: SignDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initialization order below matters only in that the view model must exist first. The
        // fetch in initData can start before the observers are attached because LiveData delivers
        // its latest value to an observer once the owner is active.
        personalNewViewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initData()
        initObserver()
        initClick()
        initEventBus()
    }

    private fun initObserver() {
        // The emitted value is ignored: any emission counts as a successful check-in. The handler
        // notifies listeners on the personal_event_update channel, shows a toast and re-fetches,
        // so the buttons move to the signed state only after the new data arrives.
        personalNewViewModel.signDataBySign.observe(this) {
            ChatUIKitFlowBus.withStick<String>("personal_event_update")
                .post(lifecycleScope, "personal_event_update")
            // The toast is shown on whatever activity is on top, taken from ActivityUtils, rather
            // than through the dialog's own context.
            ActivityUtils.getTopActivity().toastCenter("签到成功")
            initData()
        }
        personalNewViewModel.signData.observe(this) {
            signDataBean = it
            refreshData()
        }
    }

    private fun initEventBus() {
        // Fired after the ad screen reports a finished video. The payload is ignored and the state
        // is simply re-fetched, which is how is_today_ad becomes 1 and the button turns disabled.
        ChatUIKitFlowBus.with<String>("sign_ad_message_code").register(this, {
            Log.e("mirirex", "视频广告播放成功")
            initData()
        })
    }

    /**
     * Sends an empty JSON object through NetUtil.getObject. The result arrives on signDataBySign,
     * not as a return value.
     */
    private fun sign() {
        val jsonObject = JSONObject()
        personalNewViewModel.sign(NetUtil.getObject(jsonObject))
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSign.setOnClickListener {
            //签到
            Log.e("mirirex", "立即签到")
            if (!::signDataBean.isInitialized) return@setOnClickListener
            // Only 0 means not signed. Any other value, not just 1, opens the ad screen. Once the
            // ad has been watched, setBtnView disables the button, so this branch is not reached
            // from that state.
            if (signDataBean.is_signed_today == 0) {
                //未签到
                sign()
            } else {
                //已签到，立即看广告
                SignAdActivity.startSignAdActivity(
                    context,
                    EaseChatHelper.getInstance().getCurrentUser()?.id.toString()
                )
            }
        }
    }

    /**
     * Called from onCreate, after a successful sign and after an ad event. Each call ends in a
     * signData emission, which stores the bean and repaints.
     */
    private fun initData() {
        val jsonObject = JSONObject()
        personalNewViewModel.getSignDataBean(NetUtil.getObject(jsonObject))
    }

    /**
     * Picks one of three button states from two flags. is_signed_today 0 shows the plain check-in
     * button. 1 with is_today_ad 0 shows the ad offer. 1 with is_today_ad set to any other value
     * shows the finished state. An is_signed_today other than 0 or 1 changes nothing, leaving the
     * previous texts in place.
     */
    private fun setBtnView() {
        if (signDataBean.is_signed_today == 0) {
            //今日未签到
            binding.tv1.text = "每日签到"
            binding.tvTopTips.text = "每日签到可以获得奖励"
            binding.ivSeeAd.visibility = View.GONE
            binding.btnSign.setBackgroundResource(R.drawable.btn_check)
            binding.tvSignContent.text = "签到"
            binding.btnSign.isEnabled = true
        } else if (signDataBean.is_signed_today == 1) {
            //今日已签到
            if (signDataBean.is_today_ad == 0) {
                //今日广告未看
                binding.tv1.text = "签到成功"
                // getHeartNum supplies the amount from the last checked slot, which here stands
                // for what today's check-in earned.
                binding.tvTopTips.text = "已获得巴达果*${getHeartNum()}"
                binding.ivSeeAd.visibility = View.VISIBLE
                binding.btnSign.setBackgroundResource(R.drawable.btn_check)
                binding.tvSignContent.text = "看广告可再得${signDataBean.today_ad_reward}*巴达果"
                binding.btnSign.isEnabled = true
            } else {
                //今日广告已看
                binding.tv1.text = "签到任务已完成"
                // Sums the check-in reward and the ad reward as integers. For example, heart "5"
                // and today_ad_reward "3" show 8. Both values must parse as numbers for toInt to
                // succeed.
                binding.tvTopTips.text =
                    "今日已获得巴达果*${getHeartNum().toInt() + signDataBean.today_ad_reward.toInt()}"
                binding.ivSeeAd.visibility = View.GONE
                // The greyed background and isEnabled false together mark the day as complete, so
                // no further tap reaches the click handler.
                binding.btnSign.setBackgroundResource(R.drawable.btn_check_not)
                binding.tvSignContent.text = "今日签到任务已完成"
                binding.btnSign.isEnabled = false
            }
        }
    }

    /**
     * Scans all of sign_config and keeps the heart of the last entry whose status is 1. For
     * statuses [1, 1, 0, ...] with hearts "5" and "10", it returns "10". It returns an empty
     * string when no entry has status 1.
     */
    private fun getHeartNum(): String {
        var heart = ""
        for (data in signDataBean.sign_config) {
            if (data.status == 1) {
                heart = data.heart
            }
        }
        return heart
    }

    /**
     * Repaints the streak count, the button and seven fixed slots. Slot views numbered 1 to 7 read
     * sign_config indices 0 to 6, so the list must hold at least seven entries or indexing throws
     * IndexOutOfBoundsException.
     */
    private fun refreshData() {
        binding.tvCheckNum.text = "${signDataBean.continuous_days}"
        //设置下面按钮view
        setBtnView()

        // Each slot follows the same pattern. Status 0 shows the reward amount in the not_sign
        // colour with the unchecked icon, and status 1 shows the checked text in the signed
        // colour. Any other status leaves the slot's previous look unchanged.
        binding.tvNum1.text = signDataBean.sign_config[0].week
        when (signDataBean.sign_config[0].status) {
            0 -> {
                binding.lin1.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus1.text = "巴达果*${signDataBean.sign_config[0].heart}"
                binding.tvStatus1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus1.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin1.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus1.text = "已签到"
                binding.tvStatus1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus1.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // Second slot, same rules as the first, driven by sign_config index 1.
        binding.tvNum2.text = signDataBean.sign_config[1].week
        when (signDataBean.sign_config[1].status) {
            0 -> {
                binding.lin2.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus2.text = "巴达果*${signDataBean.sign_config[1].heart}"
                binding.tvStatus2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus2.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin2.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus2.text = "已签到"
                binding.tvStatus2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus2.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // Third slot, driven by index 2.
        binding.tvNum3.text = signDataBean.sign_config[2].week
        when (signDataBean.sign_config[2].status) {
            0 -> {
                binding.lin3.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus3.text = "巴达果*${signDataBean.sign_config[2].heart}"
                binding.tvStatus3.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus3.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin3.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus3.text = "已签到"
                binding.tvStatus3.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus3.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // Fourth slot, driven by index 3.
        binding.tvNum4.text = signDataBean.sign_config[3].week
        when (signDataBean.sign_config[3].status) {
            0 -> {
                binding.lin4.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus4.text = "巴达果*${signDataBean.sign_config[3].heart}"
                binding.tvStatus4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus4.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin4.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus4.text = "已签到"
                binding.tvStatus4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus4.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // Fifth slot, driven by index 4.
        binding.tvNum5.text = signDataBean.sign_config[4].week
        when (signDataBean.sign_config[4].status) {
            0 -> {
                binding.lin5.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus5.text = "巴达果*${signDataBean.sign_config[4].heart}"
                binding.tvStatus5.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus5.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin5.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus5.text = "已签到"
                binding.tvStatus5.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus5.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // Sixth slot, driven by index 5.
        binding.tvNum6.text = signDataBean.sign_config[5].week
        when (signDataBean.sign_config[5].status) {
            0 -> {
                binding.lin6.setBackgroundResource(R.drawable.bg_not_checked_1)
                binding.tvStatus6.text = "巴达果*${signDataBean.sign_config[5].heart}"
                binding.tvStatus6.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus6.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.lin6.setBackgroundResource(R.drawable.bg_checked_1)
                binding.tvStatus6.text = "已签到"
                binding.tvStatus6.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus6.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }

        // The seventh slot paints its background on the cons container with the _2 drawables
        // instead of a lin view with the _1 drawables. Its text and icon rules match the other
        // slots.
        binding.tvNum7.text = signDataBean.sign_config[6].week
        when (signDataBean.sign_config[6].status) {
            0 -> {
                binding.cons.setBackgroundResource(R.drawable.bg_not_check_2)
                binding.tvStatus7.text = "巴达果*${signDataBean.sign_config[6].heart}"
                binding.tvStatus7.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.not_sign
                    )
                )
                binding.ivStatus7.setBackgroundResource(R.drawable.ic_dialog_not_check)
            }
            1 -> {
                binding.cons.setBackgroundResource(R.drawable.bg_checked_2)
                binding.tvStatus7.text = "已签到"
                binding.tvStatus7.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.signed
                    )
                )
                binding.ivStatus7.setBackgroundResource(R.drawable.ic_dialog_check)
            }
        }
    }
}
