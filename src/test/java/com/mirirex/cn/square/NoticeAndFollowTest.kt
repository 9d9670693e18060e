/*
 * Checks notices and the follow and fans lists against ApiServer. The cases are: a notice's post
 * fetched with the notice row's id, a failed fetch flagged while the server is down, following a
 * fan back from the fans page or from the fans search, and the lists keeping one row per user
 * across recreation. Users come from StandIn.login, which returns an id, and StandIn.appLogin,
 * which sets a nickname. Follows are made through PersonalNewViewModel and awaited before any
 * screen opens. PersonalFollowFansActivity's pager holds the follow page at index 0 and the fans
 * page at 1, and follow records are read from v3.user_involved.
 */
package com.mirirex.cn.square

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import android.widget.EditText
import com.mirirex.cn.activity.PersonalFollowAndFansSearchActivity
import com.mirirex.cn.activity.PersonalFollowFansActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.fragments.PersonalFansFragment
import com.mirirex.cn.fragments.PersonalFollowFragment
import com.mirirex.cn.view.XViewPager
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.viewmodel.NoticeViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class NoticeAndFollowTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun noticeRowOpensItsPost() {
        // The author's id is kept because the detail fetch names the post's author.
        val authorId = StandIn.login("13800000041")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "晚安", "visibility" to 1, "post_files" to "[]"))
        await(author.publishStatus)
        // The one post just published, whose id is read back from the server's records.
        val postId = ApiServer.records("v3.square_post").single()["id"].toString()

        val notices = NoticeViewModel()
        // the post fetched for a notice row carries that row's id
        notices.getDynamicDetails(77, body("post_id" to postId, "post_user_id" to authorId))
        val post = await(notices.dynamicDetailsData)
        assertEquals(77, post.notice_comment_id)
        assertEquals("晚安", post.content)
    }

    @Test
    fun noticeDetailThatCannotBeFetchedClearsTheRowSelection() {
        // Stopping the server makes the detail request fail; finally restarts it so later tests
        // find it running.
        ApiServer.stop()
        try {
            val notices = NoticeViewModel()
            notices.getDynamicDetailsByComment(5, body("post_id" to 1))
            // The failure shows as dynamicDetailsDataFailByComment turning true.
            assertTrue(await(notices.dynamicDetailsDataFailByComment))
        } finally {
            ApiServer.start()
        }
    }

    @Test
    fun fansCountOpensTheFansListWhereFollowingBackMakesItMutual() {
        val myId = StandIn.login("13800000044")
        StandIn.appLogin("13800000043", "粉丝")
        // The fan's id is taken through login after appLogin has given that user the nickname 粉丝.
        val fanId = StandIn.login("13800000043")
        val fan = PersonalNewViewModel()
        // The follow is made before any screen opens, so the fans page loads it from the server.
        fan.addDynamicCommentFollow(myId, body("user_id" to myId))
        assertEquals(1, await(fan.addDynamicCommentFollowData).involved)

        StandIn.appLogin("13800000044", "我")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        // Waits for the personal card to show the nickname from the server before the fans count
        // is tapped.
        StandIn.waitFor("the card from the server") { main.requireViewById<TextView>(R.id.tv_user_name).text.toString() == "我" }
        main.requireViewById<View>(R.id.tv_fans_num).performClick()
        // Tapping the fans count starts PersonalFollowFansActivity, which the test then builds
        // from that same intent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PersonalFollowFansActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(PersonalFollowFansActivity::class.java, next).setup().get()
        // The pager's fragments: index 1 is the fans page and index 0 the follow page.
        val pages = (screen.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments
        var row: View? = null
        StandIn.waitFor("the fans page lists the fan, not followed back") {
            // Only the first row is read. It must carry the fan's name and the 关注 button, meaning
            // the fan is not followed back yet.
            row = pages[1].view?.findViewById<RecyclerView>(R.id.rec_content)?.getChildAt(0)
            row?.let { StandIn.texts(it).containsAll(listOf("粉丝", "关注")) } == true
        }
        // Tapping the follow button follows the fan back, and the row then reads 互关.
        row!!.findViewById<View>(R.id.btn_follow_status).performClick()
        StandIn.waitFor("the row turns mutual") { "互关" in StandIn.texts(pages[1].requireView()) }
        // Worked case: the new record has this user as follower_id and the fan as user_id.
        val follow = ApiServer.records("v3.user_involved").single { (it["follower_id"] as Number).toInt() == myId }
        assertEquals(fanId.toString(), follow["user_id"].toString())
        // the follow page, loaded on opening, lists no one: a fan is not a user followed
        assertEquals(View.VISIBLE, pages[0].requireView().findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun fansListShowsTheFanAgainAfterRotation() {
        val myId = StandIn.login("13800000062")
        StandIn.appLogin("13800000061", "粉丝")
        val fan = PersonalNewViewModel()
        fan.addDynamicCommentFollow(myId, body("user_id" to myId))
        await(fan.addDynamicCommentFollowData)

        StandIn.appLogin("13800000062", "我")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        StandIn.waitFor("the card from the server") { main.requireViewById<TextView>(R.id.tv_user_name).text.toString() == "我" }
        main.requireViewById<View>(R.id.tv_fans_num).performClick()
        val screen = Robolectric.buildActivity(PersonalFollowFansActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Looks the fans fragment up again on each call, since recreate replaces the fragment and
        // its views.
        fun shown() = screen.get().supportFragmentManager.fragments.filterIsInstance<PersonalFansFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rec_content)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("the fans page lists the fan") { "粉丝" in shown() }
        screen.recreate()
        StandIn.waitFor("the fan is listed again") { "粉丝" in shown() }
        StandIn.settle()
        // After the pending loads settle, the fan's name appears once, so the reload did not
        // append a second copy.
        assertEquals(1, shown().count { it == "粉丝" })
    }

    @Test
    fun followListShowsTheFollowedUserOnceAfterRotation() {
        StandIn.appLogin("13800000264", "偶像")
        val idolId = StandIn.login("13800000264")
        val fanId = StandIn.login("13800000265")
        StandIn.appLogin("13800000265", "粉丝")
        val fan = PersonalNewViewModel()
        fan.addDynamicCommentFollow(idolId, body("user_id" to idolId))
        await(fan.addDynamicCommentFollowData)
        // userId names whose lists the screen shows: here the fan's, whose follow list holds the
        // idol.
        val followTab = Intent(RuntimeEnvironment.getApplication(), PersonalFollowFansActivity::class.java).putExtra("userId", fanId.toString())
        val screen = Robolectric.buildActivity(PersonalFollowFansActivity::class.java, followTab).setup()
        fun shown() = screen.get().supportFragmentManager.fragments.filterIsInstance<PersonalFollowFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rec_content)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("the follow page lists the idol") { "偶像" in shown() }
        screen.recreate()
        StandIn.waitFor("the idol is listed again") { "偶像" in shown() }
        StandIn.settle()
        // Counted once the loads settle: a duplicated row would show the idol's name twice.
        assertEquals(1, shown().count { it == "偶像" })
    }

    @Test
    fun fansSearchFindsAFanByNicknameAndFollowsThemBack() {
        StandIn.appLogin("13800000046", "不相干")
        val otherId = StandIn.login("13800000046")
        StandIn.appLogin("13800000045", "小明")
        val fanId = StandIn.login("13800000045")
        val myId = StandIn.login("13800000047")
        // Two users follow this one, 不相干 and 小明, each under their own login and each awaited.
        for (id in listOf(otherId, fanId)) {
            StandIn.login(if (id == fanId) "13800000045" else "13800000046")
            val follower = PersonalNewViewModel()
            follower.addDynamicCommentFollow(myId, body("user_id" to myId))
            await(follower.addDynamicCommentFollowData)
        }
        // Back as the followed user before their fans are opened.
        StandIn.login("13800000047")

        // pos 1 opens the screen on the fans page.
        val fansTab = Intent(RuntimeEnvironment.getApplication(), PersonalFollowFansActivity::class.java).putExtra("userId", myId.toString()).putExtra("pos", 1)
        val fansPage = Robolectric.buildActivity(PersonalFollowFansActivity::class.java, fansTab).setup().get()
        fansPage.requireViewById<View>(R.id.btn_search).performClick()
        val next = shadowOf(fansPage).nextStartedActivity
        assertEquals(PersonalFollowAndFansSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(PersonalFollowAndFansSearchActivity::class.java, next).setup().get()
        // The hint 搜索关注我的人 shows that the search runs over this user's fans.
        assertEquals("搜索关注我的人", search.requireViewById<EditText>(R.id.et_search).hint.toString())
        // The query 小 matches 小明 but not 不相干, so one row is expected.
        search.requireViewById<EditText>(R.id.et_search).setText("小")
        search.requireViewById<View>(R.id.tv_search).performClick()
        val list = search.requireViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the one fan named 小明 is listed") { list.childCount == 1 && StandIn.texts(list).containsAll(listOf("小明", "关注")) }
        list.getChildAt(0).findViewById<View>(R.id.btn_follow_status).performClick()
        StandIn.waitFor("the fan is followed back") {
            // The follow-back is checked on the server as a record from this user to the fan.
            ApiServer.records("v3.user_involved").any { (it["follower_id"] as Number).toInt() == myId && it["user_id"].toString() == fanId.toString() }
        }
    }

    @Test
    fun fansSearchRowShowsTheFansSignature() {
        val myId = StandIn.login("13800000049")
        StandIn.appLogin("13800000048", "小红")
        val fan = PersonalNewViewModel()
        // The fan sets a profile before following, so the search row has a signature to show.
        fan.changePersonalProfileData(body("profile" to "爱看书"))
        await(fan.profileData)
        fan.addDynamicCommentFollow(myId, body("user_id" to myId))
        await(fan.addDynamicCommentFollowData)
        StandIn.login("13800000049")

        val fansTab = Intent(RuntimeEnvironment.getApplication(), PersonalFollowFansActivity::class.java).putExtra("userId", myId.toString()).putExtra("pos", 1)
        val fansPage = Robolectric.buildActivity(PersonalFollowFansActivity::class.java, fansTab).setup().get()
        fansPage.requireViewById<View>(R.id.btn_search).performClick()
        val search = Robolectric.buildActivity(PersonalFollowAndFansSearchActivity::class.java, shadowOf(fansPage).nextStartedActivity).setup().get()
        // Searching the full nickname lists the one fan.
        search.requireViewById<EditText>(R.id.et_search).setText("小红")
        search.requireViewById<View>(R.id.tv_search).performClick()
        val list = search.requireViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the fan is listed") { list.childCount == 1 }
        // the row's second line is the fan's signature, not their follow state
        assertEquals("爱看书", list.getChildAt(0).findViewById<TextView>(R.id.tv_sign).text.toString())
    }
}
