/*
 * Runs an answer-book screen as a three-state flow held in tips: idle with a breathing pulse on
 * the top image, spinning while an answer is fetched, and showing the answer. Tapping the answer
 * button clears list, starts the spin and asks BookViewModel for data. The observer refills list,
 * and when the 4000 ms spin ends, list decides between the result state and a return to idle with
 * an error toast. showWithTips applies each state's visibility and animation. An ad overlay stays
 * hidden once a status is saved in shared preferences, which the bus handler writes after the ad
 * is watched.
 */
package com.mirirex.cn.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.BookAnswerData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityBookOfAnswersBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.BookViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class BookOfAnswersActivity : BaseActivity<ActivityBookOfAnswersBinding>() {

    companion object {
        //启动答案之书Activity
        fun startBookOfAnswersActivity(context: Context) {
            // Needs no extras; the screen always opens in the idle state.
            context.startActivity(
                Intent(
                    context,
                    BookOfAnswersActivity::class.java
                )
            )
        }
    }

    /**
     * Grow half of the breathing pulse; cancelled when the spin starts.
     */
    private var animatorSet: AnimatorSet? = null                  //动画管理
    /**
     * Shrink half of the breathing pulse, started from animatorSet's end listener.
     */
    private var animatorSetTwo: AnimatorSet? = null                  //动画管理
    /**
     * The spin; its end listener moves the screen out of state 2.
     */
    private var animatorSetThree: AnimatorSet? = null                  //动画管理

    private var isShowBreathAmi = false                  //是否正在播放呼吸动画

    private lateinit var viewModel: BookViewModel
    /**
     * Milliseconds for each breathing half, so one full pulse takes 4000 ms.
     */
    private var breathTime = 2000
    /**
     * Spin length in ms; this is also how long the request has to fill list before the screen
     * falls back to idle.
     */
    private var rotateTime = 4000
    private var tips = 1//1 默认提示（点击屏幕）    2 转动提示（正在摇卦）3 结果提示

    override fun provideLayout(): Int {
        return R.layout.activity_book_of_answers
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this)[BookViewModel::class.java]

        initObserver()
        initBus()
        initClick()
        setStatusBar(false)

        // Posted so the first animation starts after ivTop is laid out.
        binding.ivTop.post {
            showWithTips()
        }
        setAdView()
    }

    //监听用户操作
    private fun initBus() {
        //看完广告之后，刷新view
        ChatUIKitFlowBus.with<String>("book_answer_ad_message_code")
            .register(this) {
                // Any non-empty status is enough for setAdView to hide the overlay, so the ad is
                // shown once, not once per visit.
                SPUtils.getInstance("mirirex")
                    .put("book_answer_ad_message_status", "ad_see_already")
                setAdView();
            }
    }

    //设置广告页面状态
    private fun setAdView() {
        val status = SPUtils.getInstance("mirirex")
            .getString("book_answer_ad_message_status")
        // A missing status reads as empty here, so the overlay shows until the bus handler saves
        // one.
        if (status.isNotEmpty()) {
            binding.consAd.visibility = View.GONE
        } else {
            binding.consAd.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        // Each emission replaces the whole list, so list holds only the latest response.
        viewModel.getBookAnswerData().observe(this) {
            list.clear()
            list.addAll(it)
        }
    }

    //根据状态显示不同布局
    private fun showWithTips() {
        // Values other than 1, 2 or 3 change nothing.
        when (tips) {
            1 -> {//默认提示,点击屏幕问问天机
                binding.ivBottom.visibility = View.GONE
                binding.consTipsOne.visibility = View.VISIBLE
                binding.consTipsTwo.visibility = View.GONE
                breatheAni()
            }

            2 -> {//转动提示，正在起卦，正在求解
                binding.ivBottom.visibility = View.VISIBLE
                binding.consTipsOne.visibility = View.VISIBLE
                binding.consTipsTwo.visibility = View.GONE
                rotateAnimation()
            }

            3 -> {//结果提示，您的的问题求速得解
                binding.ivBottom.visibility = View.VISIBLE
                binding.consTipsOne.visibility = View.GONE
                binding.consTipsTwo.visibility = View.VISIBLE
                setAnswerView()
            }
        }
    }

    /**
     * Filled only by the observer; the spin's end listener reads it to tell a received answer from
     * a failed or late one.
     */
    private val list: MutableList<BookAnswerData> = mutableListOf()

    private fun setAnswerView() {
        // Only the first entry is shown; with an empty list the previous texts stay as they were.
        if (list.isNotEmpty()) {
            binding.tvNum.text = list[0].id.toString()
            binding.tvContent.text = list[0].book_content
        }
    }


    //转动动画
    private fun rotateAnimation() {
        // Cancelling an AnimatorSet also fires its onAnimationEnd, which starts rebound(), so
        // animatorSetTwo is checked after animatorSet is cancelled.
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet!!.cancel()
        }
        if (animatorSetTwo != null && animatorSetTwo!!.isRunning) {
            animatorSetTwo!!.cancel()
        }
        // Top image turns one full clockwise circle while pulsing 1 → 1.1 → 1; the bottom image
        // turns one circle counter-clockwise.
        val rotateAnimation =
            ObjectAnimator.ofFloat(binding.ivTop, "rotation", 0f, 360f)
        rotateAnimation.interpolator = LinearInterpolator()

        val scaleXAnimator =
            ObjectAnimator.ofFloat(binding.ivTop, "scaleX", 1f, 1.1f, 1f)
        scaleXAnimator.interpolator = LinearInterpolator()
        val scaleYAnimator =
            ObjectAnimator.ofFloat(binding.ivTop, "scaleY", 1f, 1.1f, 1f)
        scaleYAnimator.interpolator = LinearInterpolator()

        scaleXAnimator.start()
        scaleYAnimator.start()
        rotateAnimation.start()

        val rotateAnimationtwo =
            ObjectAnimator.ofFloat(binding.ivBottom, "rotation", 0f, -360f)
        rotateAnimationtwo.interpolator = LinearInterpolator()

        animatorSetThree = AnimatorSet()

        animatorSetThree!!.playTogether(
            scaleXAnimator,
            scaleYAnimator,
            rotateAnimation,
            rotateAnimationtwo
        )
        // The set's duration overrides each child's, so all four run the full 4000 ms together.
        animatorSetThree!!.duration = rotateTime.toLong()
        animatorSetThree!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Empty here means no response arrived within the spin, since the answer tap
                // cleared the list before the request.
                if (list.isEmpty()) {
                    tips=1
                    showWithTips()
                    toastCenter(this@BookOfAnswersActivity, "网络异常,请重新尝试")
                } else {
                    tips=3
                    showWithTips()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animatorSetThree!!.start()
    }


    //初始化点击
    private fun initClick() {
        binding.btnAd.setOnClickListener {
            BookOfAnswersAdActivity.startBookOfAnswersAdActivity(this)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnTryAgain.setOnClickListener {
            // Back to idle, which starts a fresh breathing pulse.
            tips = 1
            showWithTips()
        }

        //点击解问题
        binding.btnAnswer.setOnClickListener {
            tips = 2
            // Cleared so an earlier answer cannot be taken for this request's result when the spin
            // ends.
            list.clear()
            showWithTips()
            val jsonObject = JSONObject()
            jsonObject.put("book_edition","1")
            // The response reaches list through the observer set up in initObserver.
            viewModel.getBookAnswerData(NetUtil.getObject(jsonObject))
        }

    }

    private fun breatheAni() {
        // Grows ivTop from 1 to 1.2 over 2000 ms; the pulse runs once per entry into idle, not in
        // a loop.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivTop, "scaleX", 1f, 1.2f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivTop, "scaleY", 1f, 1.2f)
        animatorSet = AnimatorSet()
        animatorSet!!.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet!!.duration = breathTime.toLong()
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Chains the shrink half, so one pulse is 2000 ms up plus 2000 ms down.
                rebound()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet!!.start()
    }

    private fun rebound() {
        // A single target value animates from the current scale (about 1.2) back to 1.
        val scaleXOfAnimation = ObjectAnimator.ofFloat(binding.ivTop, "scaleX", 1f)
        val scaleYOfAnimation = ObjectAnimator.ofFloat(binding.ivTop, "scaleY", 1f)
        animatorSetTwo = AnimatorSet()
        animatorSetTwo!!.playTogether(scaleXOfAnimation, scaleYOfAnimation)
        animatorSetTwo!!.duration = breathTime.toLong()
        animatorSetTwo!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isShowBreathAmi = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animatorSetTwo!!.start()
    }

    override fun onDestroy() {
        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise start rebound() or call showWithTips on a destroyed screen.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSetTwo?.removeAllListeners()
        animatorSetTwo?.cancel()
        animatorSetThree?.removeAllListeners()
        animatorSetThree?.cancel()
        super.onDestroy()
    }
}
