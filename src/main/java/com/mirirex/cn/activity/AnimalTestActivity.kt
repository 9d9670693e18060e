/*
 * Runs the animal test entry screen: it loops animal icons through a floating animation and sends
 * the user to either the history list or the test tips. Each animation pass calls
 * startAnimalFloatingLoop again in its end callback, which moves to the next icon in animalList.
 * The history count is fetched again on every onResume, and the history button reads it to choose
 * between opening the list and showing a toast. onDestroy strips the animator's listeners before
 * cancelling so that the chain stops.
 */
package com.mirirex.cn.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityAnimalTestBinding
import com.mirirex.cn.db.AnimalData
import com.mirirex.cn.helper.AnimalHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.AnimalViewModel
import org.json.JSONObject
import unnamed.FontWeightHelper

class AnimalTestActivity : BaseActivity<ActivityAnimalTestBinding>() {

    override fun provideLayout(): Int {
        return R.layout.activity_animal_test
    }

    /**
     * Position in animalList of the icon now shown; it wraps modulo the list size.
     */
    private var animalIndex = 0
    private var floatingAnimator: android.animation.ObjectAnimator? = null
    /**
     * Stays 0 until the first historyList result arrives, so a tap before then shows the toast.
     */
    private var historyNum = 0

    private lateinit var viewModel: AnimalViewModel

    /**
     * onResume runs after onCreate, so viewModel is already set here. Refetching means the count
     * is updated whenever the screen comes back to the foreground.
     */
    override fun onResume(){
        super.onResume()
        getData()
    }

    private fun  getData(){
        val jsonBody = JSONObject().apply {
        }
        viewModel.getAnimalList(NetUtil.getObject(jsonBody))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AnimalViewModel::class.java)
        setTextFont()
        startAnimalFloatingLoop()
        initObserver()
        initClick()
    }

    private fun initObserver(){
        viewModel.historyList.observe(this){
            // A null emission keeps the previous count.
            if (it != null) {
                historyNum = it.size
            }
        }
    }

    private fun initClick(){
        binding.btnHistory.setOnClickListener{
            if (historyNum >0) {
                AnimalHistoryActivity.startAnimalHistoryActivity(this)
            } else {
                toastCenter(this@AnimalTestActivity, "暂无历史报告")
            }
        }

        binding.btnTest.setOnClickListener {
            AnimalTestTipsActivity.startAnimalTestTipsActivity(this@AnimalTestActivity)
        }

        binding.linBack.setOnClickListener { finish() }
    }

    private fun setTextFont(){
        FontWeightHelper.setWeight(binding.gtvAnimal, 500)
        FontWeightHelper.setWeight(binding.gtvAnimal2, 500)
        FontWeightHelper.setWeight(binding.tvAnimal, 500)
        FontWeightHelper.setWeight(binding.btnHistory, 500)
        FontWeightHelper.setWeight(binding.tvTips1, 500)
        FontWeightHelper.setWeight(binding.btnTest, 500)
        FontWeightHelper.setWeight(binding.tvTips2, 500)
    }

    private fun startAnimalFloatingLoop() {
        // With no animal data, nothing is shown or animated.
        if (animalList.isEmpty()) return
        binding.tvAnimal.text = animalList[animalIndex].icon
        floatingAnimator = binding.tvAnimal.startFloating {
            // Stops the chain once the activity is closing, so no new animator starts on a dead
            // view.
            if (isFinishing || isDestroyed) return@startFloating
            // 更新 index，开始下一轮
            animalIndex = (animalIndex + 1) % animalList.size
            startAnimalFloatingLoop()
        }
    }

    /**
     * Loaded on first access, which is the first startAnimalFloatingLoop call in onCreate.
     */
    private val animalList: List<AnimalData> by lazy { AnimalHelper.getInstance(this).animalData }

    private fun View.startFloating(
        distanceDp: Float = 12f,        // 上浮距离
        halfCycleMs: Long = 1000L,      // 单程时长（上行时长；下行同样时长）
        onEnd: () -> Unit = {}
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -distanceDp)
        animator.duration = halfCycleMs
        animator.repeatMode = ValueAnimator.REVERSE
        // A repeat count of 1 with REVERSE plays up once and then back down once, ending at
        // translation 0. With the defaults that takes 2000 ms per icon.
        animator.repeatCount = 1
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is removed before the callback runs, so this animator cannot fire
                // the next step twice.
                animation.removeListener(this)
                onEnd.invoke()
            }
        })
        animator.start()
        return animator
    }

    override fun onDestroy() {
        // cancel() also triggers onAnimationEnd, so listeners are removed first; otherwise the
        // loop would try to start another pass.
        floatingAnimator?.removeAllListeners()
        floatingAnimator?.cancel()
        floatingAnimator = null
        super.onDestroy()
    }

    companion object {
        fun startAnimalTestActivity(context: Context) {
            val intent = Intent(context, AnimalTestActivity::class.java)
            context.startActivity(intent)
        }
    }
}
