/*
 * Opens a screen that only inflates the activity_start_gesture_test_two layout through
 * BaseActivity, with no listeners, data or state of its own.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityStartGestureTestTwoBinding

class StartGestureTestTwoActivity :BaseActivity<ActivityStartGestureTestTwoBinding>() {

    companion object {
        fun startStartGestureTestTwoActivity(context: Context) {
            context.startActivity(Intent(context,StartGestureTestTwoActivity::class.java))
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_start_gesture_test_two
    }

    /**
     * Adds nothing beyond the base setup, so all content comes from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
