/*
 * Shows one rewarded video ad and, once it closes, posts a signal event on a flow bus only if a
 * reward was verified. Callers launch it through startConversationAdActivity, which puts type in
 * the intent. onCreate reads that type and the current user id, shows a spinner, builds both
 * listener objects and then requests the ad. A successful load stores the ad, hides the spinner
 * and shows the ad at once; both a load error and an ad close finish the activity. isRewardVerify
 * is shared between onRewardVerify and onAdClose, so the close handler acts on the last value the
 * verification callback reported.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityMbtiAdBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.gromore.adapter.adgain.GMBiddingUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class ConversationAdActivity : BaseActivity<ActivityMbtiAdBinding>() {
    /**
     * Set in onCreate; when there is no current user, toString on the null id gives the text
     * "null", which then becomes part of the ad user id.
     */
    private var userId: String = ""

    /**
     * Code id passed to setCodeId on every ad request.
     */
    private val mMediaId = "103334600"
    /**
     * Created on first use in loadRewardVideoAd and then reused, so another load in the same
     * activity does not create a second loader.
     */
    private var adNativeLoader: TTAdNative? = null

    //广告加载回调
    private lateinit var mRewardVideoListener: TTAdNative.RewardVideoAdListener

    //广告交互回调
    private lateinit var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener

    /**
     * Stored on load and again on the second cached callback; showRewardVideoAd, onAdShow and
     * onDestroy all read it, and it stays null if loading fails.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    //是否完成任务标记
    private var isRewardVerify: Boolean = false

    //type为1 发送信令，为0 接受信令
    private var type: Int = 0



    // 提供当前页面布局文件
    override fun provideLayout(): Int {
        return R.layout.activity_mbti_ad
    }

    // 初始化操作
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = EaseChatHelper.getInstance().currentUser
        userId = user?.id.toString()
        // A missing extra defaults to 0, which takes the receive path in onAdClose; only 1 selects
        // the send path.
        type = getIntent().getIntExtra("type", 0)

        // initListeners must run before loadRewardVideoAd, because the load passes the lateinit
        // mRewardVideoListener, and reading it before assignment throws.
        Log.e("mirirex", "已经进入到MbtiAdActivity")
        // 显示加载动画
        showLoading()
        // 初始化广告事件监听器
        initListeners()
        // 加载激励视频广告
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
        // 1. 创建广告工厂
        if (adNativeLoader == null) {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        }
        val spUtil = SPUtils.getInstance("mirirex")
        val clientId = spUtil.getString("clientid")
        // The user id in the request joins userId, type and clientId with underscores; for
        // example, user "u1", type 1 and client "c9" give "u1_1_c9".
        Log.e("clientId===", clientId)
        // 2. 构建广告请求对象
        val adSlot = AdSlot.Builder()
            .setCodeId(mMediaId)
            .setUserID("${userId}_${type}_${clientId}") //用户id
            .setOrientation(1) //期望视频的播放方向
            .build()

        // 3. 发起广告请求
        adNativeLoader?.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    private fun showRewardVideoAd() {
        // Guard for a call before any ad has been stored; it returns without showing anything and
        // leaves the activity open.
        if (mTTRewardVideoAd == null) {
            Log.i("MbtiAdActivity", "广告未加载完成，请稍后再试")
            return
        }
        // 设置广告互动监听回调
        mTTRewardVideoAd!!.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        // 展示广告
        mTTRewardVideoAd?.showRewardVideoAd(this)
    }

    // 初始化广告事件监听器
    private fun initListeners() {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                // 加载失败
                Log.i("MbtiAdActivity", "激励视频广告加载失败: code = $code, message = $message")
                // On a load error the spinner is hidden, a message is shown and the activity
                // finishes without showing an ad.
                hideLoading()
                this@ConversationAdActivity.toastCenter("任务未完成，请再试一次")
                finish()
            }

            // Shows the ad as soon as it loads, without waiting for the cached callbacks.
            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                // 广告加载成功后的回调
                Log.i("MbtiAdActivity", "激励视频广告加载成功")
                mTTRewardVideoAd = ttRewardVideoAd
                hideLoading()
                showRewardVideoAd()
            }

            override fun onRewardVideoCached() {
                // 广告视频素材加载到本地后的回调
                Log.i("MbtiAdActivity", "激励视频广告缓存成功")

            }

            // Replaces the stored reference with the instance delivered here, so later reads in
            // onAdShow and onDestroy use whichever instance arrived last.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Log.i("MbtiAdActivity", "激励视频广告缓存成功 2")
                mTTRewardVideoAd = ttRewardVideoAd
            }
        }

        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                //竞价结果上报
                GMBiddingUtil.gmNotifyLoss(mTTRewardVideoAd)
                // 广告展示
                Log.i("MbtiAdActivity", "激励视频广告展示")
            }


            override fun onAdVideoBarClick() {
                // 广告视频素材点击
                Log.i("MbtiAdActivity", "激励视频广告被点击")
            }

            // Every close finishes the activity; only the bus post or the toast depends on the
            // reward flag.
            override fun onAdClose() {
                // 广告关闭
                Log.i("MbtiAdActivity", "激励视频广告关闭")
                // With the reward verified, type 1 posts "send_signal_ad_message_code", while type
                // 0 or any other value posts "receive_signal_ad_message_code"; the posted value is
                // the same string as the key. With no verification, only the toast is shown.
                if (isRewardVerify) {
                    if (type == 1) {
                        ChatUIKitFlowBus.with<String>("send_signal_ad_message_code")
                            .post(lifecycleScope, "send_signal_ad_message_code")
                    } else {
                        ChatUIKitFlowBus.with<String>("receive_signal_ad_message_code")
                            .post(lifecycleScope, "receive_signal_ad_message_code")
                    }
                } else {
                    this@ConversationAdActivity.toastCenter("任务未完成，请再试一次")
                }
                finish()
            }

            override fun onVideoComplete() {
                // 广告视频素材播放完成
                Log.i("MbtiAdActivity", "激励视频广告播放完成")
            }

            override fun onVideoError() {
                // 广告视频素材播放错误
                Log.i("MbtiAdActivity", "激励视频广告播放出错")
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                amount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                // 已验证奖励发放
                Log.i(
                    "MbtiAdActivity",
                    "激励视频广告奖励验证: rewardVerify = $rewardVerify, amount = $amount, rewardName = $rewardName"
                )
                // Each call overwrites the flag, so a later false after a true would suppress the
                // bus event in onAdClose.
                isRewardVerify = rewardVerify;
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                // 广告奖励下发到账
                Log.i("MbtiAdActivity", "激励视频广告奖励到达")

            }

            override fun onSkippedVideo() {
                // 广告视频素材被跳过
                Log.i("MbtiAdActivity", "激励视频广告被跳过")

            }

        }
    }

    /**
     * Destroys the mediation manager of whichever ad was stored last; the safe call skips this
     * when mediationManager returns null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd!!.mediationManager?.destroy()
        }
    }

    companion object {
        /**
         * Builds an explicit intent, so the caller only passes a context and type; 1 leads to the
         * send event, and any other value leads to the receive event.
         */
        fun startConversationAdActivity(context: Context, type: Int) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.setClass(context, ConversationAdActivity::class.java)
            context.startActivity(intent)
        }

    }
}
