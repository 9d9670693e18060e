/*
 * Shows the signed-in user's follow and fans lists as two pages of a pager, switched only by two
 * tab buttons. onCreate reads the user id and the starting tab from the "pos" extra, builds both
 * fragments with that id, then applies the tab. Each tab click stores the new index in currentPos
 * and reapplies it, which moves the pager and recolors both buttons. The search button hands the
 * same index on to the search screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.databinding.ActivityPersonalFollowFansBinding
import com.mirirex.cn.fragments.BoxFansFragment
import com.mirirex.cn.fragments.BoxFollowFragment
import com.mirirex.cn.helper.EaseChatHelper

class BoxFollowFansActivity : BaseActivity<ActivityPersonalFollowFansBinding>() {

    private var userId: String = ""
    /**
     * 当前选中的模式 0=关注，1=粉丝
     */
    private var currentPos: Int = 0
    /**
     * 声明FragMent对象
     */
    private val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * 声明ViewPager适配器
     */
    private lateinit var vpAdapter: ViewPagerAdapter

    override fun provideLayout(): Int {
        return R.layout.activity_personal_follow_fans
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentUser = EaseChatHelper.getInstance().currentUser
        // With no current user, the safe call gives null and toString turns it into the text
        // "null". Both fragments then receive that text as their id.
        userId = currentUser?.id.toString()
        // A missing extra falls back to 0, the follow tab.
        currentPos = intent.getIntExtra("pos", 0)
        initFragment()
        initClick()
    }

    private fun initClick() {
        binding.btnSearch.setOnClickListener {
            // Passes the currently selected tab index, 0 or 1.
            BoxFollowAndFansSearchActivity.startBoxFollowAndFansSearchActivity(this,
                    currentPos)
        }
        // 关注 tab
        binding.btnFollowStatus.setOnClickListener {
            this@BoxFollowFansActivity.currentPos = 0
            this@BoxFollowFansActivity.setFragmentView()
        }
        // 粉丝 tab
        binding.btnFansStatus.setOnClickListener {
            this@BoxFollowFansActivity.currentPos = 1
            this@BoxFollowFansActivity.setFragmentView()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化Fragment数据
     */
    private fun initFragment() {
        vpAdapter = ViewPagerAdapter(supportFragmentManager)
        // Insertion order fixes page indexes: follow is 0 and fans is 1, matching the values of
        // currentPos.
        fragments.add(BoxFollowFragment(userId))
        fragments.add(BoxFansFragment(userId))
        /**
         * 添加试图对象
         */
        vpAdapter.setFragments(fragments)
        /**
         * 为ViewPager添加适配器
         */
        binding.vpContent.adapter = vpAdapter
        /**
         * 设置切换动画
         */
        binding.vpContent.setScrollAnim(false)
        binding.vpContent.setScroll(false)
        // Runs only after the adapter is attached, so currentItem points at an existing page.
        setFragmentView()
    }

    private fun setFragmentView() {
        binding.vpContent.currentItem = currentPos
        // For any index other than 0 or 1, the pager still moves but neither button's color
        // changes.
        when (currentPos) {
            0 -> {
                binding.btnFollowStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.btnFansStatus.setTextColor(ContextCompat.getColor(this, R.color.D4D8DB))
            }
            1 -> {
                binding.btnFollowStatus.setTextColor(ContextCompat.getColor(this, R.color.D4D8DB))
                binding.btnFansStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            }
        }
    }

    companion object {
        /**
         * pos becomes the starting currentPos.
         */
        fun startPersonalBoxFollowFansActivity(context: Context, pos: Int) {
            val intent = Intent(context, BoxFollowFansActivity::class.java)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }

    }
}
