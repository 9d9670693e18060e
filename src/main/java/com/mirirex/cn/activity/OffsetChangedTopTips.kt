/*
 * Applies a collapse percentage to the profile header: the top tips fade with it, and the bottom
 * tips switch to a flat colour only at exactly 1.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R

class OffsetChangedTopTips(

    private val percentage :Float,
    private val activity: OtherPersonalHomePageActivity
) {
    public fun run() {

        var  binding  = activity.binding
        // This is an exact float comparison, so a value such as 0.99 still gets the rounded top
        // shape.
        if(percentage == 1f){
            binding?.linBottomTips?.setBackgroundResource(
                R.color.color_ffffff_1F2022)
        }else{
            binding?.linBottomTips?.setBackgroundResource(
                R.drawable.shape_white_top_16)
        }

        binding?.consTopTips?.alpha = percentage


    }

}
