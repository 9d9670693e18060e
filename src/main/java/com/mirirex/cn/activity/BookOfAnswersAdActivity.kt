/*
 * Plays one rewarded video ad and turns its outcome into an unlock signal for the answer book
 * feature. onCreate shows a spinner, builds both listener objects, then requests the ad. The load
 * callback stores the ad and shows it at once, and the interaction callback records whether the
 * reward was verified. On close, a verified reward, or any load error, posts the
 * "book_answer_ad_message_code" event on the flow bus and finishes the activity, while an
 * unverified close only shows a retry toast.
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
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 说明：答案之书点击广告
 */
class BookOfAnswersAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    /**
     * Created lazily on the first load and reused for later loads by the same activity instance.
     */
    private var adNativeLoader: TTAdNative? = null
    private val mMediaId: String = "103912428"
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Lateinit, so initListeners must run before loadRewardVideoAd reads it, or the load call
     * throws.
     */
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener
    /**
     * Set only by onRewardVerify and read in onAdClose, so the last verification result seen
     * before closing decides the unlock.
     */
    private var isRewardVerify:Boolean = false//是否激励广告观看完成

    override fun provideLayout(): Int = R.layout.activity_mbti_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        // Must come before loadRewardVideoAd, because both listener fields are read there and in
        // showRewardVideoAd.
        initListeners()
        loadRewardVideoAd()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    // 1. 加载激励视频广告
    private fun loadRewardVideoAd() {
        Log.e("mirirex","即将开始loadRewardVideoAd")
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setOrientation(1)
            .build()
        // The result arrives asynchronously through mRewardVideoListener, which then calls
        // showRewardVideoAd.
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    // 2. 展示激励视频广告
    private fun showRewardVideoAd() {
        // Guards the case where showing is attempted before any load or cache callback has stored
        // an ad.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // The listener is attached before showing so that onAdShow, onRewardVerify and onAdClose
        // are all delivered.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)

    }

    // 3. 初始化监听器
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            // Only this overload keeps the ad, replacing any instance stored earlier by
            // onRewardVideoAdLoad.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }

            // A load failure hides the spinner, posts the same event and toast as a verified
            // reward, and closes the screen.
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                //放开限制
                ChatUIKitFlowBus.with<String>(
                    "book_answer_ad_message_code"
                ).post(lifecycleScope, "book_answer_ad_message_code")
                toastCenter(this@BookOfAnswersAdActivity, "解锁成功")
                finish()
            }
            // Shows the ad as soon as it loads, without waiting for a cache callback.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ad
                hideLoading()
                showRewardVideoAd()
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

            // Always finishes the activity after the toast, whichever branch runs, so each launch
            // plays at most one ad.
            override fun onAdClose() {
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                Log.i("MbtiAdActivity", "isRewardVerify结果"+isRewardVerify)
                if(isRewardVerify){
                    //放开限制
                    ChatUIKitFlowBus.with<String>(
                        "book_answer_ad_message_code"
                    ).post(lifecycleScope, "book_answer_ad_message_code")
                    toastCenter(this@BookOfAnswersAdActivity, "解锁成功")
                }else{
                    toastCenter(this@BookOfAnswersAdActivity, "任务未完成，请再试一次")
                }

                finish()
            }

            override fun onVideoComplete() {
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            // Only rewardVerify is kept; the amount, name and error details are logged or ignored.
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                Log.i("MbtiAdActivity", "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $rewardAmount, rewardName = $rewardName")
                isRewardVerify = rewardVerify
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")
            }

            override fun onSkippedVideo() {
                Log.i("MbtiAdActivity", "激励视频广告被跳过")
            }
        }
    }
    /**
     * Releases the stored ad's mediation resources when the screen goes away, if an ad was ever
     * stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Destroy the mediation manager if it's not null
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
    companion object {
        /**
         * Starts the activity with an explicit intent and no extras or flags.
         */
        fun startBookOfAnswersAdActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, BookOfAnswersAdActivity::class.java)
            context.startActivity(intent)
        }

    }
}
