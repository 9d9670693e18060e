/*
 * Plays a rewarded video ad that unlocks a visitor-log entry and then closes itself. onCreate
 * reads the codeId and time extras, shows the progress bar, builds both listeners and starts the
 * load; once the ad loads it is stored and shown at once. Unlocking means posting a
 * VisitorLogEvent carrying time on the visitor_log_ad_message_code bus channel and showing the
 * success toast, which happens on load failure and on close after a verified reward. Both the
 * load-error path and the ad-close path call finish.
 */
package com.mirirex.cn.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityMbtiAdBinding
import com.mirirex.cn.event.VisitorLogEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class VisitorLogAdActivity : BaseActivity<ActivityMbtiAdBinding>() {
    // 输入广告信息
    private val mMediaId = "YOUR_AD_CODE_ID"
    /**
     * Set by onRewardVerify and read once in onAdClose; it starts false, so closing before any
     * verification callback ends in the retry toast.
     */
    private var isRewardVerify = false

    private var userId = ""
    private var time = ""
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    /**
     * Filled by onRewardVideoAdLoad or by the cached callback that carries an ad; stays null if
     * loading fails, which showRewardVideoAd and onDestroy both tolerate.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    private var adNativeLoader: TTAdNative? = null

    companion object {
        /**
         * The user id travels under the codeId key; onCreate reads both extras with !!, so
         * starting the activity without them throws.
         */
        fun startVisitorLogAdActivity(context: Context, userId: String, time: String) {
            val intent = Intent()
            intent.putExtra("codeId", userId)
            intent.putExtra("time", time)
            intent.setClass(context, VisitorLogAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int = R.layout.activity_mbti_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取传递的 userId
        userId = intent.getStringExtra("codeId")!!
        // Both extras must be present: the !! here and on codeId above throws a
        // NullPointerException if either is missing.
        time = intent.getStringExtra("time")!!

        Log.e("mirirex", "已经进入到MbtiAdActivity")
        Log.e("mirirex", "得到的userId：$userId")

        // initListeners must run before loadRewardVideoAd, since the load hands over
        // mRewardVideoListener, a lateinit field that would throw if read unassigned.
        showLoading()  // 显示 loading
        initListeners()  // 初始化监听器
        loadRewardVideoAd()  // 加载广告
    }

    // 显示 loading
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    // 隐藏 loading
    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    // 加载广告
    private fun loadRewardVideoAd() {
        Log.e("mirirex", "即将开始loadRewardVideoAd")
        // The loader is created once per activity and reused if loading starts again.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        // The ad user id joins userId and time with an underscore, for example userId 42 and time
        // 1700 give 42_1700.
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)  // 广告位 ID
            .setUserID("${userId}_$time")  // 使用 userId 和 time 作为 UserID
            .setOrientation(TTAdConstant.VERTICAL) // 必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    // 展示广告
    private fun showRewardVideoAd() {
        // Guards against showing before an ad is stored; here it is only reached from
        // onRewardVideoAdLoad, right after the field is set.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }

        // The interaction listener is attached before showing so the close and reward callbacks
        // reach this activity.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    // 初始化监听器
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()  // 加载失败时隐藏 loading
                // A failed load still posts the unlock event with time and shows the success
                // toast, then finishes, same as a verified reward.
                ChatUIKitFlowBus.with<VisitorLogEvent>("visitor_log_ad_message_code")
                    .post(lifecycleScope, VisitorLogEvent(time))
                toastCenter(this@VisitorLogAdActivity, "解锁成功")
                finish()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ad
                hideLoading()  // 加载完成时隐藏 loading
                showRewardVideoAd()
            }

            // Either load callback may deliver the ad, but only onRewardVideoAdLoad also shows it.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ad
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }
        }

        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }

            override fun onAdVideoBarClick() {
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            override fun onAdClose() {
                // 广告关闭后直接关闭 Activity
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                Log.i("MbtiAdActivity", "isRewardVerify结果" + isRewardVerify)
                // Unlocks only if the last onRewardVerify reported true; otherwise the user is
                // asked to try again, and the activity finishes either way.
                if (isRewardVerify) {
                        ChatUIKitFlowBus.with<VisitorLogEvent>("visitor_log_ad_message_code")
                            .post(lifecycleScope, VisitorLogEvent(time))
                        toastCenter(this@VisitorLogAdActivity, "解锁成功")
                } else {
                    toastCenter(this@VisitorLogAdActivity, "任务未完成，请再试一次")
                }
                finish()
            }

            override fun onVideoComplete() {
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                code: Int,
                msg: String
            ) {
                // Overwritten on each call, so a later false replaces an earlier true before
                // onAdClose reads it.
                isRewardVerify = rewardVerify
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $rewardAmount, rewardName = $rewardName"
                )
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle
            ) {
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")
            }

            override fun onSkippedVideo() {
                Log.i("MbtiAdActivity", "激励视频广告被跳过")
            }
        }
    }

    // 销毁广告时调用
    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad's mediation resources; nothing happens if no ad was ever stored.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
