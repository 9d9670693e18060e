/*
 * Loads and plays a rewarded video ad, then reports the outcome as an EqTestEvent on the
 * "eq_test_ad_message_code" bus channel. onCreate reads the two extras, shows the progress bar,
 * and builds both listener objects before requesting the ad; this order matters because the load
 * call uses the lateinit load listener. A load error posts code 0 and closes the screen, while a
 * successful load hides the spinner and shows the ad at once. The reward callback only records a
 * flag, and when the ad closes that flag decides whether code 1 is posted.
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
import com.mirirex.cn.event.EqTestEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 情商测试激励视频广告展示Activity
 */
class EqTestAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    companion object {
        /**
         * userId is stored under the extra key "codeId". onCreate reads both extras with !!, so
         * this screen must be started with both values present.
         */
        fun startEqTestAdActivity(context: Context, userId: String, eq_testing_log_id: String) {
            val intent = Intent()
            intent.putExtra("codeId", userId)
            intent.putExtra("eq_testing_log_id", eq_testing_log_id)
            intent.setClass(context, EqTestAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad // 复用现有布局
    }

    // Ad objects
    private var adNativeLoader: TTAdNative? = null
    /**
     * Set by whichever of the cached or loaded callbacks fires; while it is still null,
     * showRewardVideoAd returns without showing anything.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    // Ad status
    private var isRewardVerify = false

    // Ad slot ID
    private val mMediaId = "YOUR_REWARD_AD_CODE_ID"

    /**
     * Joined with eq_testing_log_id as "userId_logId" for the ad slot's user ID; for example, 42
     * and 7 give "42_7".
     */
    private var userId = ""
    private var eq_testing_log_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get codeId from Intent
        userId = intent.getStringExtra("codeId")!!
        // A missing extra makes the !! on this line or the one above throw NullPointerException
        // during onCreate.
        eq_testing_log_id = intent.getStringExtra("eq_testing_log_id")!!
        Log.e("mirirex","已经进入到MbtiAdActivity")
        Log.e("mirirex","得到的userId："+userId)

        // Show loading state
        showLoading()

        // Initialize listeners
        initListeners()

        // Load reward video ad
        loadRewardVideoAd()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun loadRewardVideoAd() {
        Log.e("mirirex","即将开始loadRewardVideoAd")
        // The loader is created on the first load and reused by any later call.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID(userId+"_"+eq_testing_log_id)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        // The result arrives asynchronously through mRewardVideoListener, which initListeners must
        // already have assigned; otherwise reading the lateinit property throws.
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener

    private fun showRewardVideoAd() {
        // Guards against a show request arriving before any ad object has been stored.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }

        // 设置激励视频广告交互监听器
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        // 展示激励视频广告
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    /**
     * Assigned in initListeners; it is attached only just before the ad is shown.
     */
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    private fun initListeners() {
        // 激励广告加载监听
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                // A load failure posts code 0 on the same channel as the success path, so the
                // listener hears about failures too before the screen closes.
                ChatUIKitFlowBus
                    .with<EqTestEvent>("eq_test_ad_message_code")
                    .post(
                        lifecycleScope,
                        EqTestEvent(0)
                    )
                finish()
            }

            // The ad object is stored here as well as in onRewardVideoAdLoad, so whichever
            // callback runs supplies it to showRewardVideoAd.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                // The ad is shown as soon as it loads, without waiting for the cache callback.
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                // 自动展示广告
                showRewardVideoAd()
            }
        }

        // 激励广告交互监听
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
                Log.i("MbtiAdActivity", "isRewardVerify结果${isRewardVerify}")
                // The flag becomes true only through onRewardVerify. If the viewer closes the ad
                // before the reward is verified, the flag stays false and no success event is
                // sent.
                if (isRewardVerify) {
                    ChatUIKitFlowBus
                        .with<EqTestEvent>("eq_test_ad_message_code")
                        .post(
                            lifecycleScope,
                            EqTestEvent(1)
                        )
                // The toast follows the post; both happen on the close callback, before finish.
                this@EqTestAdActivity.toastCenter("解锁成功")
                } else {
                    this@EqTestAdActivity.toastCenter("任务未完成，请再试一次")
                }
                // The screen closes on both branches, so every shown ad ends this activity when it
                // closes.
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
                // Each verification callback overwrites the flag, so the last value reported
                // before close decides the result.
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
        // Releases the loaded ad's mediation resources; if no ad was ever stored, nothing is
        // released.
        mTTRewardVideoAd?.getMediationManager()?.destroy()
    }
}
