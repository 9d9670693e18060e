/*
 * Shows a full-screen portrait rewarded video ad through the ByteDance ad SDK and reports the
 * result on the "square_world_ad" bus channel. onCreate shows a spinner, builds both listeners and
 * then requests the ad. The load listener stores the ad and plays it at once, and the interaction
 * listener records the reward check in isRewardVerify. When the ad closes, a verified reward posts
 * the bus event with a success toast, and anything else shows a retry toast. The activity finishes
 * either way, and onDestroy releases the stored ad.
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

class SquareAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    /**
     * Created on the first load and reused for any later load in the same activity instance.
     */
    private var adNativeLoader: TTAdNative? = null

    // 代码位id
    private val mMediaId = "YOUR_AD_CODE_ID"


    /**
     * 广告加载监听器
     */
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener

    /**
     * 广告互动监听器
     */
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    /**
     * ttad
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    /**
     * 激励视频是否按期验证
     */
    private var isRewardVerify: Boolean = false


    /**
     * Launches with no extras, because the screen reports back only through the bus.
     */
    companion object {
        fun startSquareAdActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, SquareAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    /**
     * initListeners must run before loadRewardVideoAd, because the load call reads the lateinit
     * mRewardVideoListener and would otherwise throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /**
     * Requests a portrait ad for the mMediaId slot. The result arrives later through
     * mRewardVideoListener, not as a return value.
     */
    private fun loadRewardVideoAd() {
        Log.e("mirirex","即将开始loadRewardVideoAd")
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        // 竖屏
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setOrientation(TTAdConstant.VERTICAL) // 设置广告的方向
            .build()

        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // When called from the load callback, the field has just been set. The interaction
        // listener is attached before showing so that the show, reward and close callbacks reach
        // it.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }

        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    private fun initListeners() {
        // 初始化广告加载监听器
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            // On a load failure it hides the spinner, posts the same "square_world_ad" event that
            // a verified reward posts, and closes the screen without a toast.
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                ChatUIKitFlowBus.with<String>("square_world_ad").post(lifecycleScope,"square_world_ad")
                finish()
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            // Playback starts from onRewardVideoAdLoad, not here. This only replaces the reference
            // that onDestroy later releases.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }
        }

        // 初始化广告互动监听器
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
                Log.i("MbtiAdActivity","isRewardVerify结果${isRewardVerify}")
                // Holds the last value from onRewardVerify. If that callback never fired, it stays
                // false and the close counts as unfinished.
                if (isRewardVerify){
                    ChatUIKitFlowBus.with<String>("square_world_ad").post(lifecycleScope,"square_world_ad")
                    toastCenter(this@SquareAdActivity,"解锁成功")
                } else {
                    toastCenter(this@SquareAdActivity,"任务未完成，请再试一次")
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
                errorMsg: String
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName"
                )
                // Each call overwrites the flag, so a later false report cancels an earlier true
                // one. errorCode and errorMsg are not used.
                this@SquareAdActivity.isRewardVerify = rewardVerify
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")
            }

            override fun onSkippedVideo() {
                Log.i("MbtiAdActivity", "激励视频广告被跳过")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-aware chain skips the release when no ad was ever loaded, as after onError.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }

}
