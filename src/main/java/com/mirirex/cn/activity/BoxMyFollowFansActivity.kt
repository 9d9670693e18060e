/*
 * Shows a two-page pager with a follow list and a fans list, under a tab strip whose custom title
 * views are recolored to mark the selected page. start passes the page to open in the "type"
 * extra. initIntent reads it back, and initView builds the pager and the tabs and then jumps to
 * that page. Both the back button and system back post "box_refresh_follow_info" before the screen
 * closes, and the search button opens a separate dialog activity.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityBoxMyFollowFansBinding
import com.mirirex.cn.fragments.BoxMyFansFragment
import com.mirirex.cn.fragments.BoxMyFollowFragment
import com.mirirex.cn.viewmodel.BoxViewMode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BoxMyFollowFansActivity : BaseInitActivity<ActivityBoxMyFollowFansBinding>(), View.OnClickListener {

    /**
     * Index of the page to open first: 0 is the follow page and 1 the fans page, following the
     * fragment list order. It stays 0 when the intent lacks the extra.
     */
    private var type: Int = 0

    private var model: BoxViewMode? = null

    private lateinit var adapter: FragmentStateAdapter

    private lateinit var followFragment: BoxMyFollowFragment

    private lateinit var fansFragment: BoxMyFansFragment

    override fun getViewBinding(inflater: LayoutInflater): ActivityBoxMyFollowFansBinding = ActivityBoxMyFollowFansBinding.inflate(inflater)

    override fun setActivityTheme() {
        setFitSystemForTheme(false, Color.parseColor("#FAFBFC"), true)
    }

    companion object {
        /**
         * The given type becomes the initial page index, read back by initIntent.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent().apply {
                setClass(context, BoxMyFollowFansActivity::class.java)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.run {
            this@BoxMyFollowFansActivity.type = getIntExtra("type", 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupViewPager()
        setupTabLayout()
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            btnBack.setOnClickListener(this@BoxMyFollowFansActivity)
            btnSearch.setOnClickListener(this@BoxMyFollowFansActivity)
        }

    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(BoxViewMode::class.java)
    }

    private fun setupViewPager() {
        followFragment = BoxMyFollowFragment.Builder().build()
        fansFragment = BoxMyFansFragment.Builder().build()
        val list = listOf(followFragment, fansFragment)
        // Position 0 returns the follow fragment and position 1 the fans fragment, both built once
        // above.
        adapter = object : FragmentStateAdapter(this@BoxMyFollowFansActivity){

            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment
                    = list[position]
        }
        binding?.run {
            viewPager.adapter = adapter
            // With two pages this evaluates to 1, so the page not shown is still kept alive next
            // to the visible one.
            viewPager.offscreenPageLimit = list.size - 1
            viewPager.isUserInputEnabled = true
        }
    }

    private fun setupTabLayout() {
        val titles = listOf(getString(R.string.follow), getString(R.string.fans))
        binding?.tabLayout?.run {
            // Clearing the indicator and the ripple leaves title color as the only sign of
            // selection.
            setSelectedTabIndicator(null)
            setTabRippleColor(null)
        }
        //mediator
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            tab.setCustomView(R.layout.box_fans_custom_title_layout)  //自定义tab布局
            // The mediator runs this for each page on attach. Page 0 starts in the accent color
            // and page 1 in gray, because the pager sits on page 0 until setCurrentItem below.
            tab.customView?.run {
                this.findViewById<TextView?>(R.id.tab_title)?.run {
                    this.text = titles[position]
                    this.setTextColor(if (position == 0) ContextCompat.getColor(this@BoxMyFollowFansActivity,R.color.colorAccent) else Color.parseColor("#D4D8DB"))
                }
            }
        }.attach()
        //tabLayout listener
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Each selection change recolors two tabs: the new one turns accent here, and the
            // previous one turns gray in onTabUnselected.
            override fun onTabSelected(tab: TabLayout.Tab) {
               tab.customView?.run {
                   this.findViewById<TextView?>(R.id.tab_title)?.run {
                       this.setTextColor(ContextCompat.getColor(this@BoxMyFollowFansActivity,R.color.colorAccent))
                   }
               }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    this.findViewById<TextView?>(R.id.tab_title)?.run {
                        this.setTextColor(Color.parseColor("#D4D8DB"))
                    }
                }
            }

            // Reselecting the current tab changes nothing, since its title is already
            // accent-colored.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // This runs after the listener is added, so when type is 1 the jump fires the select and
        // unselect callbacks and swaps the initial colors. Passing false skips the scroll
        // animation.
        binding?.viewPager?.setCurrentItem(type, false)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> {
                // The refresh event is posted before finish, while the activity is still alive.
                BDGApplication.instance.sendEvent("box_refresh_follow_info")
                finish()
            }
            R.id.btn_search -> {
                SearchFollowOrFansUserDialogActivity.start(this)
            }
        }
    }

    override fun onBackPressed() {
        // This event is sent on system back. btnBack sends it itself before calling finish().
        BDGApplication.instance.sendEvent("box_refresh_follow_info")
        super.onBackPressed()
    }
}
