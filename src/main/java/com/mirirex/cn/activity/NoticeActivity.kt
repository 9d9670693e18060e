/*
 * Puts the two notice fragments in a pager. The top buttons change the page, and the "pos" extra
 * from the companion starter picks the first page. The companion also has a badge helper that any
 * lifecycle owner can call: it fetches the unread total over the network and fills two text views.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.databinding.ActivityNoticeBinding
import com.mirirex.cn.fragments.NoticeOneFragment
import com.mirirex.cn.fragments.NoticeTwoFragment
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Notices: likes (page 0) and comments (page 1), switched by the two top buttons. */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {
    override fun provideLayout(): Int = R.layout.activity_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.setFragments(mutableListOf<Fragment>(NoticeOneFragment(), NoticeTwoFragment()))
        binding.vpContent.adapter = adapter
        // The third button is hidden here because only two pages exist, indexes 0 and 1.
        binding.vpContent.setScroll(false)
        binding.btnThree.visibility = View.GONE
        binding.btnOne.setOnClickListener { binding.vpContent.currentItem = 0 }
        binding.btnTwo.setOnClickListener { binding.vpContent.currentItem = 1 }
        binding.btnBack.setOnClickListener { finish() }
        // Runs after the adapter is attached. Without the extra it defaults to page 0.
        binding.vpContent.currentItem = intent.getIntExtra("pos", 0)
    }

    companion object {
        fun start(context: Context, pos: Int = 0) {
            context.startActivity(Intent(context, NoticeActivity::class.java).putExtra("pos", pos))
        }

        /** Shows the unread notice total on a tab's badge: one digit in [one], more in [two], neither at 0. */
        fun showUnread(owner: LifecycleOwner, one: TextView, two: TextView) {
            // The request runs in the owner's lifecycle scope, so it is cancelled when that owner
            // is destroyed.
            owner.lifecycleScope.launch {
                // A thrown exception, a null data body or a null total all become 0, which hides
                // both badges.
                val total = try {
                    NetUtil.retrofit.create(MirirexService::class.java).getNoticeAllUnReadNum(NetUtil.getObject(JSONObject())).await().data?.total ?: 0
                } catch (e: Exception) {
                    0
                }
                // For example, 5 shows [one] with "5", 42 shows [two] with "42", and 150 shows
                // [two] with "99+". Both texts are set even while their views are hidden.
                one.visibility = if (total in 1..9) View.VISIBLE else View.GONE
                two.visibility = if (total > 9) View.VISIBLE else View.GONE
                one.text = total.toString()
                two.text = if (total > 99) "99+" else total.toString()
            }
        }
    }
}
