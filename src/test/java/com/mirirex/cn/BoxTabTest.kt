/*
 * Robolectric tests of the Box tab. One test starts the app signed in and waits until the received
 * page shows a letter that another user sent through BoxViewMode. The other test taps a background
 * row on the share-background screen, then checks both the preference it writes and the selection
 * mark it draws. StandIn.start runs before each test and TestIsolation.settle after it.
 */
package com.mirirex.cn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.activity.BoxSetBgSettingActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.fragments.BoxReceivedFragment
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.viewmodel.BoxViewMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** From the app's start, the Box tab's received page lists a letter another user wrote; the share page's background style is chosen on its screen. */
@RunWith(RobolectricTestRunner::class)
class BoxTabTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun boxTabListsAReceivedLetter() {
        StandIn.login("13800000041")
        // The letter from ...41 goes through the view model, not the UI. first() takes the flow's
        // first emission, and it must be true before the receiver signs in.
        assertTrue(runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000042", "见字如面", "", "Android", emptyList(), null, null).first() })

        StandIn.appLogin("13800000042", "收信人")
        val main = StandIn.startMain()
        val list = StandIn.receivedList(main)
        // A received row shows the letter's text after the prefix 问：, so the wait looks for that
        // exact string among the list's texts.
        StandIn.waitFor("the received page lists the letter") { "问：见字如面" in StandIn.texts(list) }
    }

    @Test
    fun shareBackgroundStyleChosenOnItsScreen() {
        val activity = Robolectric.buildActivity(BoxSetBgSettingActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.lin_one).performClick()
        // The choice is read back from the mirirex preferences file under box_share_bg_set_style,
        // without reopening the screen.
        assertEquals("默认背景", SPUtils.getInstance("mirirex").getString("box_share_bg_set_style"))
        // The selection mark is checked through the resource id its background drawable was
        // created from, not by comparing drawables.
        assertEquals(R.drawable.ic_box_set_sel, shadowOf(activity.requireViewById<View>(R.id.iv_status_1).background).createdFromResId)
    }
}
