/*
 * Shows hanging orders on two ViewPager2 pages under a pair of text tabs, plus a count taken from
 * the view model. A tap on either tab goes through onClick to switchTab, which only moves the
 * pager. The page-change callback then restyles the tabs, so the pager position alone decides
 * which tab looks selected. initData creates the HangingOrderViewModel and then starts a
 * lifecycle-scoped collection of the user's interests, which keeps the latest bean and writes its
 * userHangingNum into orderCount.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.R
import com.mirirex.cn.adapters.HangingOrderPagerAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.UserInterestsBean
import com.mirirex.cn.databinding.ActivityHangingOrderListBinding
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.HangingOrderViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 挂单列表Activity
 * 实现Tab + ViewPager2间的联动
 */
class HangingOrderListActivity : BaseInitActivity<ActivityHangingOrderListBinding>(), View.OnClickListener {

    /**
     * Holds the most recent non-null bean from getUserInterests; it stays null until the first one
     * arrives and is replaced on each later emission.
     */
    var userInterests:UserInterestsBean? = null

    /**
     * Assigned in initData just before queryUserInterests is called; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var model : HangingOrderViewModel

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, HangingOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var pagerAdapter: HangingOrderPagerAdapter

    override fun getViewBinding(inflater: LayoutInflater): ActivityHangingOrderListBinding {
        return ActivityHangingOrderListBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false, ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 设置点击监听
        binding.backIcon.setOnClickListener(this)
        // Both tabs share this activity's onClick, which tells them apart by view id.
        binding.tabQuestion.setOnClickListener(this)
        binding.tabAnswer.setOnClickListener(this)

        // 初始化ViewPager2
        setupViewPager()

    }

    private fun queryUserInterests() {
        lifecycleScope.launch {
            try {
                // Null emissions are skipped, so the count and userInterests keep their last
                // values.
                model.getUserInterests().collect { data ->
                    data?.let {
                        this@HangingOrderListActivity.userInterests = it
                        binding.orderCount.text = "${it.userHangingNum}"
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that ending the lifecycle scope stops the coroutine
                // instead of being shown as an error toast.
                throw e
            } catch (e: Exception) {
                // Any other failure shows its message, or the fixed fallback text when the message
                // is null.
                ToastUtils.showToast(e.message ?: "获取用户信息失败")
            }
        }
    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(HangingOrderViewModel::class.java)
        queryUserInterests()
    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * 设置ViewPager2
     */
    private fun setupViewPager() {
        // Page 0 is the question tab and page 1 is the answer tab; switchTab and the callback
        // below both rely on this mapping.
        pagerAdapter = HangingOrderPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // 监听ViewPager2页面切换
        binding.viewPager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every position other than 0 styles the answer tab as selected.
                updateTabSelection(position == 0)
            }
        })

        // 初始选中第一个Tab(提问挂单)
        updateTabSelection(true)
    }

    /**
     * 更新Tab选择状态
     */
    private fun updateTabSelection(isQuestionTab: Boolean) {
        // The selected tab gets blue_primary and bold, and the other gets the grey color and
        // normal weight; both branches set both tabs, so no stale style is left behind.
        if (isQuestionTab) {
            // 提问挂单被选中
            binding.tabQuestion.setTextColor(ContextCompat.getColor(this, R.color.blue_primary))
            binding.tabQuestion.setTypeface(null, android.graphics.Typeface.BOLD)

            // 抢答挂单未选中
            binding.tabAnswer.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666_898989
                )
            )
            binding.tabAnswer.setTypeface(null, android.graphics.Typeface.NORMAL)

        } else {
            // 抢答挂单被选中
            binding.tabAnswer.setTextColor(ContextCompat.getColor(this, R.color.blue_primary))
            binding.tabAnswer.setTypeface(null, android.graphics.Typeface.BOLD)

            // 提问挂单未选中
            binding.tabQuestion.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_666666_898989
                )
            )
            binding.tabQuestion.setTypeface(null, android.graphics.Typeface.NORMAL)
        }
    }

    /**
     * 切换Tab
     * @param isQuestionTab true为提问挂单，false为抢答挂单
     */
    private fun switchTab(isQuestionTab: Boolean) {
        // Example: with currentItem 1, tapping tabQuestion gives position 0, the pager scrolls,
        // and onPageSelected(0) then calls updateTabSelection(true).
        val position = if (isQuestionTab) 0 else 1
        val currentPosition = binding.viewPager.currentItem

        // Tapping the tab already shown does nothing, so no scroll or callback happens.
        if (currentPosition != position) {
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        when (v?.id) {
            R.id.back_icon -> finish()
            R.id.tab_question -> switchTab(true)
            R.id.tab_answer -> switchTab(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
