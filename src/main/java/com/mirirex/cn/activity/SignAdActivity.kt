/*
 * Loads and plays a rewarded video ad from TTAdSdk, then reports whether the reward was earned.
 * onCreate reads the user id, shows the spinner, builds both listeners and starts the load. The
 * load listener stores the ad and shows it at once; on error it toasts and closes. While the ad
 * plays, onRewardVerify records the verify flag. onAdClose reads that flag: when set, it posts
 * "sign_ad_message_code" on the bus channel of the same name and shows a success toast; otherwise
 * it shows a retry toast. In both cases the activity then finishes.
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
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 激励视频广告界面
 */
class SignAdActivity : BaseActivity<ActivityMbtiAdBinding>() {
    companion object {
        /**
         * The id travels under the extra key "codeId"; onCreate reads it back from that key and
         * uses it as the ad slot's user id.
         */
        fun startSignAdActivity(context: Context, userId: String) {
            val intent = Intent()
            intent.putExtra("codeId", userId)
            intent.setClass(context, SignAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    //广告位id
    private val mMediaId: String = "YOUR_REWARD_AD_CODE_ID"
    /**
     * Set by onRewardVideoAdLoad or by the one-argument onRewardVideoCached. showRewardVideoAd and
     * onDestroy both treat null as no ad.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Created on the first load and reused by any later call to loadRewardVideoAd.
     */
    private var adNativeLoader: TTAdNative? = null
    /**
     * Stays false until onRewardVerify reports true. onAdClose uses it to choose between posting
     * the reward event and the retry toast.
     */
    private var isRewardVerify: Boolean = false
    private var userId = ""
    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException if the activity starts without the "codeId" extra,
        // for example when it is not opened through startSignAdActivity.
        userId = intent.getStringExtra("codeId")!!
        Log.e("mirirex", "已经进入到MbtiAdActivity")
        showLoading()
        // Must come before loadRewardVideoAd, because the load passes the lateinit
        // mRewardVideoListener, and reading it unset throws UninitializedPropertyAccessException.
        initListeners()
        loadRewardVideoAd()
    }

    /**
     * 显示Loading
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * 隐藏Loading
     */
    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardVideoAd() {
        Log.e("mirirex", "即将开始loadRewardVideoAd")
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID(userId)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        // Load results arrive through mRewardVideoListener's onError or onRewardVideoAdLoad.
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    /**
     * 激励视频加载监听器
     */
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener

    /**
     * 展示激励视频广告
     */
    private fun showRewardVideoAd() {
        // Returns without showing anything while no ad has been stored.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // The interaction listener is attached just before display, so its callbacks control the
        // reward flag and the closing of this screen.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    /**
     * 激励视频广告监听器
     */
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                // On failure the spinner hides, a message shows and the screen closes with no ad.
                hideLoading()
                toastCenter(this@SignAdActivity, "任务未完成，请再试一次")
                finish()
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                // The ad is shown as soon as it loads, without waiting for a cache callback.
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            // This overload also stores the ad, so a later cache callback replaces the reference
            // set at load.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }
        }

        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // Hands the shown ad to GMBiddingUtil.gmNotifyLoss when display begins.
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }

            override fun onAdVideoBarClick() {
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            override fun onAdClose() {
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                // The flag is read only here. The reward event is posted on lifecycleScope just
                // before finish.
                if (isRewardVerify) {
                    ChatUIKitFlowBus.with<String>("sign_ad_message_code")
                        .post(
                            lifecycleScope,
                            "sign_ad_message_code"
                        )
                    toastCenter(this@SignAdActivity, "获取奖励成功")
                } else {
                    toastCenter(this@SignAdActivity, "任务未完成，请再试一次")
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
                amount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String,
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName"
                )
                // Each call overwrites the earlier value, so the last report before close decides
                // the outcome.
                isRewardVerify = rewardVerify
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle,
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
        // The safe calls make this do nothing when no ad was ever stored or it has no
        // mediationManager.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
