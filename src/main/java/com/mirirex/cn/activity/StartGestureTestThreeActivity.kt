/*
 * Opens a screen that only inflates the activity_start_gesture_test_three layout through
 * BaseActivity, with no listeners, data or state of its own.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityStartGestureTestThreeBinding

class StartGestureTestThreeActivity :BaseActivity<ActivityStartGestureTestThreeBinding>() {

    companion object {
        fun startStartGestureTestThreeActivity(context: Context) {
            context.startActivity(Intent(context,StartGestureTestThreeActivity::class.java))
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_start_gesture_test_three
    }

    /**
     * Adds nothing beyond the base setup, so all content comes from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
