/*
 * Shows a rewarded video ad and reports its result to the IQ test flow. onCreate reads the user
 * and log ids, builds both listeners, then requests an ad. The load listener shows the ad as soon
 * as it arrives. The interaction listener records whether the reward was verified, and on close
 * posts IqTestEvent(1) only in that case. A load error posts IqTestEvent(0) on the same
 * "iq_test_ad_message_code" bus channel. The activity finishes after either outcome.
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
import com.mirirex.cn.event.IqTestEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class IqTestAdActivity : BaseActivity<ActivityMbtiAdBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    private var userId = ""
    private var iq_testing_log_id = ""
    private var adNativeLoader: TTAdNative? = null
    /**
     * Both listener fields are lateinit, so initListeners must run before loadRewardVideoAd reads
     * mRewardVideoListener, or the access throws.
     */
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Written only by onRewardVerify and read in onAdClose; it stays false if no verify callback
     * arrives before the ad closes.
     */
    private var isRewardVerify = false
    private val mMediaId = "YOUR_REWARD_AD_CODE_ID"

    companion object {
         /**
          * Both extras must be supplied, because onCreate reads them with !! and throws on a
          * missing one.
          */
         fun startIqTestAdActivity(context: Context, userId: String,iq_testing_log_id:String) {
            val intent = Intent()
            // the user id travels under the "codeId" extra key
            intent.putExtra("codeId", userId)
            intent.putExtra("iq_testing_log_id", iq_testing_log_id)
            intent.setClass(context, IqTestAdActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user id is read back from the "codeId" key that startIqTestAdActivity wrote it
        // under.
        userId = intent.getStringExtra("codeId")!!
        iq_testing_log_id = intent.getStringExtra("iq_testing_log_id")!!
        Log.e("mirirex","已经进入到MbtiAdActivity")
        Log.e("mirirex","得到的userId："+userId)
        showLoading()
        // Listeners are created before the load call, which hands mRewardVideoListener to the SDK.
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
        Log.e("mirirex","即将开始loadRewardVideoAd")
        // The loader is created once and reused on later calls.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }

        // The SDK user id joins both ids with an underscore; user "42" and log "7" give "42_7".
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID(userId+"_"+iq_testing_log_id)
            // portrait
            .setOrientation(1)
            .build()

        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // Guards against being called before any load or cache callback has stored an ad.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // The interaction listener is attached before the show call, so every playback callback,
        // including the reward check, reaches it.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            // On a load failure the progress bar is hidden, IqTestEvent(0) is posted, and the
            // activity closes without showing anything.
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                ChatUIKitFlowBus.with<IqTestEvent>("iq_test_ad_message_code")
                    .post(lifecycleScope, IqTestEvent(0))
                finish()
            }

            // A successful load hides the progress bar and plays the ad at once.
            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            // The cached ad replaces the stored reference but is not shown from here.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }
        }

        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // The loaded ad is passed to GMBiddingUtil.gmNotifyLoss each time the ad is
                // displayed.
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }

            override fun onAdVideoBarClick() {
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            // Closing is the single point where the result is decided: a verified reward posts
            // IqTestEvent(1) and shows a success toast. Otherwise only a retry toast is shown and
            // no event is posted. The activity finishes in both cases.
            override fun onAdClose() {
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                Log.i("MbtiAdActivity", "isRewardVerify结果" + isRewardVerify)
                if (isRewardVerify) {
                    ChatUIKitFlowBus.with<IqTestEvent>("iq_test_ad_message_code")
                        .post(lifecycleScope, IqTestEvent(1))
                    toastCenter(this@IqTestAdActivity, "解锁成功")
                } else {
                    toastCenter(this@IqTestAdActivity, "任务未完成，请再试一次")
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
                rewardVerify: Boolean, amount: Int, rewardName: String,
                errorCode: Int, errorMsg: String
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName"
                )
                // The last verify result received wins, and onAdClose reads that value.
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the mediation manager of the stored ad when there is one; nothing is released
        // if no ad was ever loaded.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
