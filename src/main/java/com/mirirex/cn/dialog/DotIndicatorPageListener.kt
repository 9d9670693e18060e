/*
 * Redraws the page-indicator dots on each ViewPager2 page selection so that only the dot at the
 * selected index looks selected.
 */
package com.mirirex.cn.dialog

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.mirirex.cn.R

class DotIndicatorPageListener(private val dots: List<ImageView>) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With three dots and position 2, only the third dot is selected. A position outside the
        // list leaves none selected.
        dots.forEachIndexed { index, imageView ->
            imageView.setImageResource(
                if (index == position) R.drawable.indicator_dot_selected
                else R.drawable.indicator_dot_unselected
            )
        }
    }
}
