/*
 * Shows two share fragments for one received question in a swipeable pager, with two buttons that
 * switch between the pages. Both swipes and button clicks write currentPos and then call
 * setFragmentView, which moves the pager and recolors both buttons, so the pager and the buttons
 * stay in step.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.databinding.ActivityQuestionShareBinding
import com.mirirex.cn.fragments.QuestionShareOneFragment
import com.mirirex.cn.fragments.QuestionShareTwoFragment

import unnamed.FontWeightHelper

class QuestionShareActivity : BaseActivity<ActivityQuestionShareBinding>() {
    companion object {
        /**
         * Callers must open the screen through here so that the "data" extra, which onCreate casts
         * without checking, is present.
         */
        fun startQuestionShareActivity(context: Context, data: MyReceivedQuestionDetailsData) {
            val intent = Intent(context, QuestionShareActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private lateinit var data: MyReceivedQuestionDetailsData
    private lateinit var vpAdapter: ViewPagerAdapter
    private var currentPos: Int = 0
    private val fragments = mutableListOf<Fragment>()

    override fun provideLayout(): Int {
        return R.layout.activity_question_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initFragment, which passes data to both fragments.
        data = intent.getSerializableExtra("data") as MyReceivedQuestionDetailsData
        FontWeightHelper.setWeight(binding.btn1, 500)
        FontWeightHelper.setWeight(binding.btn2, 500)
        initFragment()
        initClick()
    }

    private fun initFragment() {
        vpAdapter = ViewPagerAdapter(supportFragmentManager)
        // List order fixes the indices: page 0 belongs to btn1 and page 1 to btn2.
        fragments.add(QuestionShareOneFragment.newInstance(data))
        fragments.add(QuestionShareTwoFragment.newInstance(data))
        vpAdapter.setFragments(fragments)
        binding.viewPager.adapter = vpAdapter
        binding.viewPager.setScrollAnim(true)
        binding.viewPager.setScroll(true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // After a swipe to page 1, currentPos becomes 1, and setFragmentView paints btn2
                // with the selected color and btn1 with the themed one.
                currentPos = position
                setFragmentView()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // Paints the buttons for the starting page 0, since setting the adapter does not call
        // onPageSelected.
        setFragmentView()
    }

    private fun setFragmentView() {
        // When called from onPageSelected, the pager already shows currentPos; after a click, this
        // line is what actually changes the page.
        binding.viewPager.currentItem = currentPos
        binding.btn1.shapeDrawableBuilder.setSolidColor(if (currentPos == 0) Color.parseColor("#000000") else ContextCompat.getColor(this, R.color.color_d9e2eb_414448)).intoBackground()
        binding.btn2.shapeDrawableBuilder.setSolidColor(if (currentPos == 1) Color.parseColor("#000000") else ContextCompat.getColor(this, R.color.color_d9e2eb_414448)).intoBackground()
    }

    private fun initClick() {
        binding.btn1.setOnClickListener {
            currentPos = 0
            setFragmentView()
        }

        binding.btn2.setOnClickListener {
            currentPos = 1
            setFragmentView()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

}
