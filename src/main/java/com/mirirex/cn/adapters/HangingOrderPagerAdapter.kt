/*
 * Gives a ViewPager2 exactly two pages, each backed by a new fragment: the question page at 0 and
 * the answer page at 1. getItemCount and createFragment must change together, because any position
 * outside 0..1 throws IllegalArgumentException.
 */
package com.mirirex.cn.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mirirex.cn.fragments.HangingOrderAnswerFragment
import com.mirirex.cn.fragments.HangingOrderQuestionFragment

class HangingOrderPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2 // 两个页签

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HangingOrderQuestionFragment() // 第一个页签
            1 -> HangingOrderAnswerFragment() // 第二个页签
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
