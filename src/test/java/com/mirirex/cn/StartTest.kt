package com.mirirex.cn

import android.content.Intent
import android.os.Looper
import android.view.View
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.view.XViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    @Test
    fun splashOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash loads the chat data off the main thread, then starts MainActivity.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertNotNull("SplashActivity did not start MainActivity", next)
        assertEquals(MainActivity::class.java.name, next!!.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        assertEquals(4, pager.adapter!!.count)

        main.requireViewById<View>(R.id.btn_personal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.btn_big_three).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.btn_big_square).visibility)
    }
}
