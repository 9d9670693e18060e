/*
 * Loads a rewarded video ad and tells the caller, over the event bus, whether the user earned the
 * reward. onCreate reads two extras, shows a progress bar, builds the listeners and then requests
 * the ad. The load callback hides the bar and shows the ad at once. onRewardVerify stores a flag
 * that onAdClose reads: a verified reward posts code 1, a failed load posts code 0, and an
 * unverified close posts nothing and only toasts. Every one of these paths ends with finish.
 */
package com.mirirex.cn.activity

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
import com.mirirex.cn.event.TalentTestEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class TalentTestAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    /**
     * Filled from the "codeId" extra; together with talent_log_id it forms the user id sent with
     * the ad request.
     */
    private var userId = ""
    private var talent_log_id = ""

    companion object {
        /**
         * Both values must be non-null, because onCreate reads them back with !! and would throw
         * on launch.
         */
        fun startTalentTestAdActivity(context: Context, userId: String, talent_log_id: String) {
            val intent = Intent().apply {
                putExtra("codeId", userId)
                putExtra("talent_log_id", talent_log_id)
                setClass(context, TalentTestAdActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    private val mMediaId = "YOUR_AD_CODE_ID"
    private var adNativeLoader: TTAdNative? = null
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Both listeners are lateinit and are assigned in initListeners, which must run before
     * loadRewardVideoAd reads them.
     */
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    /**
     * Written only by onRewardVerify and read in onAdClose; it stays false if no verification
     * callback comes before the ad closes.
     */
    private var isRewardVerify = false // 标记奖励是否验证成功

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("codeId")!!
        talent_log_id = intent.getStringExtra("talent_log_id")!!
        Log.e("mirirex", "已经进入到MbtiAdActivity")
        Log.e("mirirex", "得到的userId：${userId}")
        showLoading()
        initListeners()
        loadRewardVideoAd()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun loadRewardVideoAd() {
        Log.e("mirirex", "即将开始loadRewardVideoAd")
        // The loader is created on the first load and reused afterwards.
        if (adNativeLoader === null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        // The user id joins the two extras with an underscore; for example, "42" and "7" give
        // "42_7".
        val adSlot = AdSlot.Builder().setCodeId(mMediaId)
            .setUserID("" + userId + "_" + talent_log_id)
            .setOrientation(1) // 竖屏
            .build()
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // Returns early if no ad has been stored by a load or cache callback yet.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // The interaction listener is attached before showing, so the show, reward and close
        // callbacks reach this activity.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }


    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                // Code 0 is posted on this activity's lifecycleScope right before finish, so the
                // caller learns that no ad could be loaded.
                ChatUIKitFlowBus.with<TalentTestEvent>("talent_test_ad_message_code").post(lifecycleScope, TalentTestEvent(0))
                finish()
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                // The ad is shown as soon as it loads, without waiting for a cache callback.
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                // Replaces the stored ad with the cached instance; it is not shown again here.
                mTTRewardVideoAd = ttRewardVideoAd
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
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                Log.i("MbtiAdActivity", "isRewardVerify结果" + isRewardVerify)

                // Only a verified reward posts code 1; otherwise the user sees the retry toast and
                // no event is posted, so the caller gets no result.
                if (isRewardVerify) {
                    ChatUIKitFlowBus.with<TalentTestEvent>("talent_test_ad_message_code").post(lifecycleScope, TalentTestEvent(1))
                    toastCenter(this@TalentTestAdActivity, "解锁成功")
                } else {
                    toastCenter(this@TalentTestAdActivity, "任务未完成，请再试一次")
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
                errorCode: Int,
                errorMsg: String
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $rewardAmount, rewardName = $rewardName"
                )
                // Each call overwrites the flag, so the last value before onAdClose decides the
                // outcome.
                isRewardVerify = rewardVerify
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad's mediation resources when the activity is destroyed; this is skipped
        // when no ad was ever stored.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
