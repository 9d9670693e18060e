/*
 * Pages through a replaceable list of fragments, resuming only the currently visible page.
 */
package com.mirirex.cn.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GroupViewPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mList: MutableList<Fragment> = ArrayList()
    fun setFragments(list: List<Fragment>) {
        mList.clear()
        mList.addAll(list)
    }

    override fun getItem(i: Int): Fragment {
        return mList[i]
    }

    override fun getCount(): Int {
        return mList.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // Each fragment's tag doubles as its page title, so a fragment added without a tag has no
        // title.
        return mList[position].tag as CharSequence?
    }

    override fun getItemPosition(`object`: Any): Int {
        // Fragments still in the list keep their page, while removed ones return POSITION_NONE so
        // the pager drops them once notifyDataSetChanged runs.
        return if (mList.contains(`object`)) POSITION_UNCHANGED else POSITION_NONE
    }
}
