/*
 * Plays a rewarded video ad and reports on the flow bus whether the reward was earned. onCreate
 * reads the two extras, shows the spinner, builds both listener objects and then requests the ad.
 * The load listener stores the ad and shows it at once. The interaction listener records reward
 * verification and acts on it when the ad closes, so isRewardVerify is the state those two
 * callbacks share. A load failure posts AnimalTestEvent(0) on "animal_test_ad_message_code" and a
 * verified close posts AnimalTestEvent(1); an unverified close posts nothing.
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
import com.mirirex.cn.event.AnimalTestEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class AnimalTestAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    private var adNativeLoader: TTAdNative? = null
    private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Written only by onRewardVerify and read only in onAdClose; if no verification arrives before
     * the close, it stays false and no success event is posted.
     */
    private var isRewardVerify = false

    private val mMediaId = "YOUR_REWARD_CODE_ID"
    private var userId = ""
    private var log_id = ""


    override fun provideLayout() = R.layout.activity_mbti_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be supplied, because the !! throws if either is absent. The "codeId"
        // extra carries the userId given to startAnimalTestAdActivity, not an ad code.
        userId = intent.getStringExtra("codeId")!!
        log_id = intent.getStringExtra("log_id")!!
        Log.e("mirirex","已经进入到MbtiAdActivity")
        Log.e("mirirex","得到的userId："+userId)
        showLoading()
        // initListeners must run before loadRewardVideoAd, because the load passes the lateinit
        // mRewardVideoListener, which throws if it is not yet assigned.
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
        // Created once and reused on later loads.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        // The slot user ID joins both extras, so userId "42" and log_id "7" give "42_7".
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID("${userId}_${log_id}") // 设置用户ID，使用userId和log_id组合
            .setOrientation(1) // 竖屏
            .build()
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // Guards against a call before any ad object has been stored.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }

        // The interaction listener is attached before showing so that every display, reward and
        // close callback reaches this activity.
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)

        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    /**
     * Both are assigned in initListeners and read only after it has run.
     */
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                // Posts 0 so the listener on this channel learns that no reward was earned, then
                // closes the screen.
                ChatUIKitFlowBus.with<AnimalTestEvent>("animal_test_ad_message_code").post(lifecycleScope,
                    AnimalTestEvent(0)
                )
                finish()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                // The ad is stored before showRewardVideoAd runs, because that method returns
                // early when the field is null.
                mTTRewardVideoAd = ad
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            // Keeps the cached instance in mTTRewardVideoAd, which onAdShow and onDestroy later
            // read.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ad
            }
        }

        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                //竞价的前置广告消耗通知
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }

            override fun onAdVideoBarClick() {
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            override fun onAdClose() {
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                Log.i("MbtiAdActivity", "isRewardVerify结果"+isRewardVerify)
                // Success needs a true verification. Closing after a skip or a playback error
                // without one only shows the retry toast.
                if (isRewardVerify) {
                    ChatUIKitFlowBus.with<AnimalTestEvent>("animal_test_ad_message_code").post(lifecycleScope,
                        AnimalTestEvent(1)
                    )
                    toastCenter(this@AnimalTestAdActivity,"解锁成功")
                } else {
                    toastCenter(this@AnimalTestAdActivity,"任务未完成，请再试一次")
                }
                finish()
            }

            override fun onVideoComplete() {
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                Log.i("MbtiAdActivity", "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $rewardAmount, rewardName = $rewardName")
                // Each call overwrites the flag, so the most recent verification result is the one
                // onAdClose uses.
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
        // Releases the loaded ad's mediation resources. The safe calls make this do nothing when
        // no ad was ever loaded.
        mTTRewardVideoAd?.mediationManager?.destroy()
    }

    companion object {
        /**
         * Callers must pass non-null strings, because onCreate dereferences both extras with !!.
         */
        fun startAnimalTestAdActivity(context: Context, userId: String, log_id: String) {
            val intent = Intent()
            intent.putExtra("codeId", userId)
            intent.putExtra("log_id", log_id)
            intent.setClass(context, AnimalTestAdActivity::class.java)
            context.startActivity(intent)
        }
    }
}
