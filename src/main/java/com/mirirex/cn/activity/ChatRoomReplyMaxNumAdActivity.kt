/*
 * Shows only a loading bar while it fetches one rewarded video ad, plays that ad as soon as it
 * loads, and then closes itself. onCreate shows loading, then builds both listener objects, then
 * requests the ad. The listeners must be built before the request, because the request passes the
 * lateinit load listener. When the ad loads, it is stored and shown with the interaction listener
 * attached. The reward callbacks set isRewardVerify, and onAdClose reads it. If it is true,
 * onAdClose posts ChatRoomReplyMaxNumEvent(0) on the flow bus; otherwise it shows a failure toast.
 * Load errors and ad close both call finish, so the page ends after one attempt either way.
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
import com.mirirex.cn.event.ChatRoomReplyMaxNumEvent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 激励视频广告页面
 * 进入该页面后先加载激励视频广告，加载成功后播放该广告；
 * 广告关闭时若奖励验证通过，则通知上一页面。
 */
class ChatRoomReplyMaxNumAdActivity : BaseActivity<ActivityMbtiAdBinding>() {

    /**
     * Starts false and is set only by the reward callbacks, so closing the ad before any reward
     * callback counts as failure.
     */
    private var isRewardVerify = false
    /**
     * 激励视频广告 变现广告位代码位ID
     */
    private val mMediaId = "YOUR_AD_CODE_ID"

    // 显示流程: loadRewardVideoAd() → 加载成功回调 → showRewardVideoAd() → 展示
    private var mTTRewardVideoAd : TTRewardVideoAd? = null
    /**
     * Created on the first load and reused after that for this activity instance.
     */
    private var adNativeLoader: TTAdNative? = null

    // 广告事件监听
    private lateinit var mRewardVideoListener : TTAdNative.RewardVideoAdListener
    /**
     * Both listeners are lateinit and assigned only in initListeners, so loading or showing before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mRewardVideoAdInteractionListener : TTRewardVideoAd.RewardAdInteractionListener

    companion object {
        /**
         * 启动激励视频广告页面
         *
         * @param context 上下文
         */
        fun startChatRoomReplyMaxNumAdActivity(context: Context) {
            // No extras are passed; the page needs no input and returns its result only through
            // the bus event.
            val it = Intent()
            it.setClass(context, ChatRoomReplyMaxNumAdActivity::class.java)
            context.startActivity(it)
        }
    }

    override fun provideLayout(): Int = R.layout.activity_mbti_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 显示loading
        showLoading()

        // 初始化广告事件监听
        initListeners()

        // 加载广告
        loadRewardVideoAd()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardVideoAd() {
        Log.e("mirirex","即将开始loadRewardVideoAd")
        // The loader is bound to this activity, so it is created here and not in the companion.
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        // 激励视频广告参数
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(mMediaId) //广告代码位ID
            .setOrientation(TTAdConstant.VERTICAL) //设置广告方向 (这里强制设置为竖屏)
            .build()
        // 加载广告，成功后在回调中播放
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    /**
     * 展示激励视频广告
     */
    private fun showRewardVideoAd() {
        // Guards against showing before a loaded ad has been stored.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }

        // 设置广告互动监听回调
        mTTRewardVideoAd?.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)

        // 展示激励视频广告，即播放
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    /**
     * 初始化广告事件监听
     */
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                hideLoading()
                toastCenter(this@ChatRoomReplyMaxNumAdActivity, "广告观看失败，请重新尝试")
                // A load failure closes the page at once, so the user is never left on a bare
                // loading screen.
                finish()
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                // The ad plays as soon as it loads, without waiting for the cache callbacks.
                showRewardVideoAd() // 显示广告
            }

            override fun onRewardVideoCached() {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                // Only replaces the stored ad reference and does not trigger showing.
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
                if (isRewardVerify) {
                    // Subscribers must listen on this exact key string to receive the unlock
                    // notice.
                    ChatUIKitFlowBus.with<ChatRoomReplyMaxNumEvent>("chat_room_reply_max_num_ad_message_code")
                        .post(lifecycleScope, ChatRoomReplyMaxNumEvent(0)) // 通知上一页面
                    toastCenter(this@ChatRoomReplyMaxNumAdActivity, "解锁成功")
                } else {
                    toastCenter(this@ChatRoomReplyMaxNumAdActivity, "广告观看失败，请重新尝试")
                }
                // The page finishes on every close, whatever the reward result.
                finish()
            }

            override fun onVideoComplete() {
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            override fun onRewardVerify(
                rewardVerify: Boolean, amount: Int, rewardName: String, errorCode: Int, errorMsg: String
            ) {
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName"
                )
                // This and onRewardArrived both write the flag, so whichever arrives last before
                // close decides the outcome.
                isRewardVerify = rewardVerify
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")
                isRewardVerify = isRewardValid
            }

            override fun onSkippedVideo() {
                Log.i("MbtiAdActivity", "激励视频广告被跳过")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁广告资源
        mTTRewardVideoAd?.mediationManager?.destroy()
    }
}
