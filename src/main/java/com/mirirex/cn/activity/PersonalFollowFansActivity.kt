/*
 * Shows a user's follow list and fan list as two pages of one pager, switched by the two header
 * buttons. currentPos comes from the pos extra and then from the buttons, and it drives
 * setFragmentView. That method moves the pager, colors the active button with colorAccent and
 * colors the other with D4D8DB. The search button passes the current tab to
 * PersonalFollowAndFansSearchActivity, so the search covers the list being viewed.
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
import com.mirirex.cn.fragments.PersonalFansFragment
import com.mirirex.cn.fragments.PersonalFollowFragment

class PersonalFollowFansActivity : BaseActivity<ActivityPersonalFollowFansBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_personal_follow_fans
    }

    /**
     * 0 selects the follow page and 1 the fans page; these indexes match the order in which
     * initFragment adds the fragments.
     */
    private var currentPos = 0
    private var userId = ""
    private lateinit var vpAdapter: ViewPagerAdapter
    private val fragments: MutableList<Fragment> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The userId extra must be present, because the !! throws otherwise; both fragments
        // receive it.
        userId = intent.getStringExtra("userId")!!
        currentPos = intent.getIntExtra("pos", 0)
        initFragment()
        initClick()
    }

    private fun initClick() {
        binding.btnSearch.setOnClickListener {
            PersonalFollowAndFansSearchActivity.startPersonalFollowAndFansSearchActivity(
                this, currentPos
            )
        }
        binding.btnFollowStatus.setOnClickListener {
            currentPos = 0
            setFragmentView()
        }
        binding.btnFansStatus.setOnClickListener {
            currentPos = 1
            setFragmentView()
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun initFragment() {
        vpAdapter = ViewPagerAdapter(supportFragmentManager)
        // Index 0 is PersonalFollowFragment and index 1 is PersonalFansFragment, which
        // setFragmentView and the search screen's currentPos rely on.
        fragments.add(PersonalFollowFragment(userId))
        fragments.add(PersonalFansFragment(userId))
        vpAdapter.setFragments(fragments)
        binding.vpContent.adapter = vpAdapter
        binding.vpContent.setScrollAnim(false)
        binding.vpContent.setScroll(false)
        // Applies the pos extra so the screen opens on the requested page with matching button
        // colors.
        setFragmentView()
    }

    private fun setFragmentView() {
        binding.vpContent.currentItem = currentPos
        // Only 0 and 1 recolor the buttons; any other value moves the pager but leaves the button
        // colors as they were.
        when (currentPos) {
            0 -> {
                binding.btnFollowStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorAccent
                    )
                )
                binding.btnFansStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.D4D8DB
                    )
                )
            }

            1 -> {
                binding.btnFollowStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.D4D8DB
                    )
                )
                binding.btnFansStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.colorAccent
                    )
                )
            }
        }
    }

    companion object {
        /**
         * 关注页面跳转
         */
        fun startPersonalFollowFansActivity(context: Context, userId: String, pos: Int) {
            val intent = Intent(context, PersonalFollowFansActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }
}
