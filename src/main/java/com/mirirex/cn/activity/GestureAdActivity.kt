/*
 * Loads a rewarded video ad, plays it as soon as it arrives, and reports the outcome to other
 * screens through ChatUIKitFlowBus. onCreate reads the user id from the intent, shows a progress
 * bar, builds both listeners and then requests the ad. The load listener stores the ad and shows
 * it at once. The interaction listener records whether the reward was verified. On a load error,
 * or on a close after a verified reward, the activity posts "gesture_ad_message_code"; in every
 * case it then finishes.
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
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class GestureAdActivity : BaseActivity<ActivityMbtiAdBinding>() {
    /**
     * Filled from the "codeId" extra in onCreate and sent as the user id of the ad slot.
     */
    private var userId = ""
    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    companion object {
        /**
         * Stores the user id under the extra key "codeId", which onCreate reads back, so the key
         * must change on both sides together.
         */
        fun startGestureAdActivity(
            context: Context,
            userId: String
        ) {
            val intent = Intent()
            intent.putExtra("codeId", userId)
            intent.setClass(context, GestureAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set by onRewardVideoAdLoad and also overwritten by onRewardVideoCached(ad); read by
     * showRewardVideoAd and released in onDestroy.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Used as the code id of the ad slot built in loadRewardVideoAd.
     */
    private val mMediaId = "103750206"

    private var adNativeLoader: TTAdNative? = null
    /**
     * Assigned only in initListeners; reading either lateinit listener before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("codeId")!!
        Log.e("mirirex", "已经进入到MbtiAdActivity")
        Log.e("mirirex", "得到的userId：${userId}")
        showLoading()
        // Must run before loadRewardVideoAd, because the load call passes the lateinit
        // mRewardVideoListener.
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
        // The loader is created once and reused by any later load on this activity.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID(userId)
            .setOrientation(1)
            .build()

        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.i(
                "MbtiAdActivity",
                "广告未加载完成，请稍后再试"
            )
            return
        }
        // The interaction listener is attached before showing, so onRewardVerify and onAdClose
        // reach this activity.
        mTTRewardVideoAd!!.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)

        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    /**
     * Starts false and is changed only by onRewardVerify, where the last reported value wins;
     * onAdClose reads it to choose its branch.
     */
    private var isRewardVerify = false
    private fun initListeners() {
        //GroMoreAdListener
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告加载失败: code = $code, message = $message"
                )
                hideLoading()
                // A load error posts the same event that a verified close posts, so subscribers
                // receive it in both cases before the screen closes.
                ChatUIKitFlowBus.with<String>("gesture_ad_message_code")
                    .post(lifecycleScope, "gesture_ad_message_code")
                finish()
            }

            // The ad is shown as soon as it loads, so the user never taps to start it.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ad
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ad
            }
        }

        //RewardAdInteractionListener
        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {

                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)

                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告展示"
                )
            }

            override fun onAdVideoBarClick() {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告被点击"
                )
            }

            override fun onAdClose() {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告关闭"
                )
                Log.i("MbtiAdActivity", "isRewardVerify结果" + isRewardVerify)
                // Verified: the event is posted and a toast reports the jump to results. Not
                // verified, for example when onRewardVerify reported false or never fired: only a
                // retry toast is shown.
                if (isRewardVerify) {
                    ChatUIKitFlowBus
                        .with<String>("gesture_ad_message_code")
                        .post(lifecycleScope, "gesture_ad_message_code")
                    this@GestureAdActivity.toastCenter("正在跳转测试结果...")
                } else {
                    this@GestureAdActivity.toastCenter("任务未完成，请再试一次")
                }
                // The screen closes on both branches, so a retry means starting this activity
                // again.
                finish()
            }

            override fun onVideoComplete() {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告播放完成"
                )
            }

            override fun onVideoError() {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告播放出错"
                )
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
                isRewardVerify = rewardVerify
            }

            override fun onRewardArrived(
                rewardVerify: Boolean,
                rewardType: Int,
                bundle: Bundle
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励到达"
                )
            }

            override fun onSkippedVideo() {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告被跳过"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad's mediation resources when an ad was stored; the safe calls skip this
        // when loading never succeeded.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
