/*
 * Plays a portrait rewarded-video ad as soon as the screen opens, and tells the rest of the app
 * about a verified reward through a flow bus. initView shows a spinner, builds both listener
 * objects, then requests the ad. The load callback stores the ad, hides the spinner and plays it,
 * attaching the interaction listener just before showing. The reward-verify callback records its
 * outcome in isRewardVerify, and the close callback reads that flag to decide whether to post
 * AD_SUCCESS_KEY before finishing.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityMbtiAdBinding
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class MbtiAdActivity : BaseInitActivity<ActivityMbtiAdBinding>(), View.OnClickListener {

    private val mMediaId = "YOUR_AD_CODE_ID"
    private var type = 0

    companion object {
        /**
         * Launches with no extras, so the "type" value read in initView falls back to 0.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MbtiAdActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The same string is both the bus channel key and the value posted on it, so subscribers
         * to this key receive it once a verified ad closes.
         */
        public const val AD_SUCCESS_KEY="ad_success"
    }

    private var adNativeLoader: TTAdNative? = null
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Stays false until onRewardVerify reports true; if the ad closes before any verification,
     * nothing is posted.
     */
    private var isRewardVerify=false



    interface OnAdSuccessListener {
        fun onAdSuccess()
    }

    private var mOnAdSuccessListener: OnAdSuccessListener? = null

    fun setOnAdSuccessListener(listener: OnAdSuccessListener) {
        this.mOnAdSuccessListener = listener
    }


    override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiAdBinding {
        return ActivityMbtiAdBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.e("demoapp","已经进入到MbtiAdActivity")
        type = intent.getIntExtra("type", 0)
        showLoading()
        // Must run before loadRewardVideoAd, which passes the lateinit mRewardVideoListener;
        // reading it unset would throw UninitializedPropertyAccessException.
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
        Log.e("demoapp","即将开始loadRewardVideoAd")
        // The loader is created once per activity instance and reused by any later load.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId) //广告位ID
            .setOrientation(1) //设置广告横竖屏方向，竖屏
            .build()
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd(){
        // Returns without showing when no ad has been stored yet, leaving the spinner state
        // unchanged.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // The listener is set before showing so that onAdShow, onRewardVerify and onAdClose all
        // reach this activity.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener


    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    private fun initListeners() {
        //mRewardVideoListener
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                // On a load error the spinner is hidden and the activity finishes without an ad.
                hideLoading()
                finish()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
                // 缓存成功
            }

            // This overload also stores the ad, so mTTRewardVideoAd holds it whether the cached or
            // the loaded callback fires.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ad
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ad
                hideLoading()
                // Playback starts right after loading, with no user action needed.
                showRewardVideoAd()
            }
        }

        mRewardVideoAdInteractionListener =object :TTRewardVideoAd.RewardAdInteractionListener{
            override fun onAdShow() {
                // Passes the displayed ad to GMBiddingUtil.gmNotifyLoss each time it is shown.
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                // 广告展示
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }

            override fun onAdVideoBarClick() {
                // 广告被点击
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            override fun onAdClose() {
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                // 广告关闭
                if(isRewardVerify){
                    ChatUIKitFlowBus.with<String>(AD_SUCCESS_KEY).post(lifecycleScope,AD_SUCCESS_KEY)
                }

                finish()
            }

            override fun onVideoComplete() {
                // 视频播放完成
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                // 视频播放出错
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            override fun onRewardVerify(rewardVerify: Boolean, amount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                Log.i("MbtiAdActivity", "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName")
                // 奖励验证
                this@MbtiAdActivity.isRewardVerify=rewardVerify
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")
                // 奖励到达
            }

            override fun onSkippedVideo() {
                // 视频被跳过
                Log.i("MbtiAdActivity", "激励视频广告被跳过")
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loaded ad's mediation resources when the screen is destroyed; the safe call
        // skips this if mediationManager is null.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd?.mediationManager?.destroy()
        }
    }

}
