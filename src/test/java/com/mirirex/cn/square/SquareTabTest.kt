package com.mirirex.cn.square

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the app's start, the Square tab of MainActivity lists a post another user published. */
@RunWith(RobolectricTestRunner::class)
class SquareTabTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun squareTabListsAnotherUsersPost() {
        StandIn.login("13800000031")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "广场上的第一条", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))

        StandIn.appLogin("13800000032", "读者")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_square).performClick()
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "广场上的第一条" in StandIn.texts(list) }
        // the start's requests go out with the signed-in user's token
        assertNotEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }
}
