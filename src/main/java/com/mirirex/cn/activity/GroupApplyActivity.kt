package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.databinding.ActivityGroupApplyBinding
import com.mirirex.cn.fragments.GroupApplyOneFragment
import com.mirirex.cn.fragments.GroupApplyTwoFragment
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class GroupApplyActivity:BaseActivity<ActivityGroupApplyBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_group_apply
    }
    private var isHasApply = false
    private var groupId = ""
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var viewModel:GroupViewModel
    private lateinit var vpAdapter: ViewPagerAdapter
    private var currentPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        isHasApply = intent.getBooleanExtra("isHasApply",false)
        // The `!!` throws if the activity is started without a "groupId" extra.
        // startGroupApplyActivity always sets one.
        groupId = intent.getStringExtra("groupId")!!
        // The observer is registered before clearUnRead sends its request.
        initObserver()
        // The unread-clear request goes out only when the caller passes isHasApply = true.
        if (isHasApply){
            clearUnRead()
        }
        initFragment()
        intClick()
    }
    private fun initObserver(){
        viewModel.clearNewStatus.observe(this){
            if (it){
                // The group id goes on the bus only when the clear reports true. A false result
                // posts nothing.
                ChatUIKitFlowBus.with<String>("group_clear_unread_success_new").post(lifecycleScope,groupId)
            }
        }
    }
    private fun clearUnRead() {
        JSONObject().run {
            put("group_id",groupId)
            viewModel.clearGroupUnreadNew(NetUtil.getObject(this))
        }
    }
    private fun initFragment() {
        vpAdapter = ViewPagerAdapter(supportFragmentManager)
        // The order of this list sets the page index. Index 0 belongs to consOne/ivOne/tvOne and
        // index 1 to consTwo/ivTwo/tvTwo, as setFragmentView and the click handlers expect.
        fragments.add(GroupApplyOneFragment.newInstance(groupId))
        fragments.add(GroupApplyTwoFragment.newInstance(groupId))
        vpAdapter.setFragments(fragments)
        binding.vpContent.adapter = vpAdapter
        binding.vpContent.setScrollAnim(true)
        binding.vpContent.setScroll(true)
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // This keeps currentPos in step with swipes, so the tab indicator follows the page
                // that is showing.
                currentPos = position
                setFragmentView()
            }
        })
        // This first call draws the page-0 tab state before any selection happens.
        setFragmentView()
    }
    private fun setFragmentView(){
        binding.run {
            // When this runs from onPageSelected, the pager is already on currentPos. ViewPager
            // ignores setting the current item again, so this does not loop.
            vpContent.currentItem = currentPos
            ivOne.visibility = if (currentPos == 0)View.VISIBLE else View.GONE
            ivTwo.visibility = if (currentPos == 1)View.VISIBLE else View.GONE
            tvOne.setTextColor(if (currentPos == 0)ContextCompat.getColor(this@GroupApplyActivity, R.color.color_000000_E8E8E8) else ContextCompat.getColor(this@GroupApplyActivity, R.color.color_d8d8d8_5d5d5d))
            tvTwo.setTextColor(if (currentPos == 1)ContextCompat.getColor(this@GroupApplyActivity, R.color.color_000000_E8E8E8) else ContextCompat.getColor(this@GroupApplyActivity, R.color.color_d8d8d8_5d5d5d))
        }
    }
    private fun intClick() {
        binding.run {
            consOne.setOnClickListener {
                currentPos = 0
                setFragmentView()
            }
            consTwo.setOnClickListener {
                currentPos = 1
                setFragmentView()
            }
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones onCreate reads.
         */
        fun startGroupApplyActivity(context: Context,isHasApply:Boolean,groupId:String) {
            val intent = Intent(context, GroupApplyActivity::class.java)
            intent.putExtra("isHasApply", isHasApply)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }
}
