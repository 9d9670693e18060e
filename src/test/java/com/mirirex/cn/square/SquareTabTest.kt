/*
 * Starts MainActivity under Robolectric and works the Square feed as a signed-in reader or as a
 * guest. It covers reporting a post with a picked reason, saving a post as a picture card, liking
 * from a row and hiding posts that are not public. It also covers following, reporting and
 * blocking from an author's home page. Each test first logs in an author, publishes through
 * PersonalNewViewModel and awaits publishStatus, then signs in the reader with appLogin, or logs
 * out, and starts the UI. Results are checked against ApiServer.records tables, shown toasts and
 * on-screen texts, waiting for each with StandIn.waitFor.
 */
package com.mirirex.cn.square

import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.After
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer

/** From the app's start, the Square tab of MainActivity lists the posts other users published. */
@RunWith(RobolectricTestRunner::class)
class SquareTabTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun squareRowReportsAnotherUsersPostWithThePickedReason() {
        // The author's id is kept to check the report's post_user_id.
        val authorId = StandIn.login("13800000033")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "要被举报的", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        // Record values are compared as Number and turned into Int, so the check does not depend
        // on the number type the records hold.
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()

        StandIn.appLogin("13800000034", "读者")
        val main = StandIn.startMain()
        // MainActivity opens on index 0 of its pager, the Square feed, so no tab is tapped.
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "要被举报的" in StandIn.texts(list) }
        list.getChildAt(0).findViewById<View>(R.id.btn_tips).performClick()
        val entry = ShadowDialog.getLatestDialog().findViewById<View>(R.id.lin_report)
        // The row menu must show the report entry with that text alone.
        assertTrue(entry.isShown && StandIn.texts(entry) == listOf("举报"))
        entry.performClick()
        var picker: ReportReasonDialogFragment? = null
        StandIn.waitFor("the reason picker") {
            picker = main.supportFragmentManager.fragments.filterIsInstance<ReportReasonDialogFragment>().firstOrNull()
            picker?.view != null
        }
        val reasons = picker!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val submit = picker!!.requireView().findViewById<View>(R.id.btn_submit)
        // Submit stays disabled until a reason is picked.
        assertFalse(submit.isEnabled)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .single { "色情低俗" in StandIn.texts(it) }.performClick()
        submit.performClick()
        StandIn.waitFor("the report is stored") { ApiServer.records("v3.square_post.report").isNotEmpty() }
        // One report, carrying the picked reason, the post's id and its author's id.
        val report = ApiServer.records("v3.square_post.report").single()
        assertEquals("色情低俗", report["content"])
        assertEquals(postId, (report["post_id"] as Number).toInt())
        assertEquals(authorId, (report["post_user_id"] as Number).toInt())
        // The toast is waited for, since it follows the server's reply.
        StandIn.waitFor("the user is told") { ShadowToast.showedToast("举报成功") }
    }

    @Test
    fun anotherUsersPostMenuSavesThePostsPictureCard() {
        StandIn.login("13800000035")
        assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to "存成图片的动态", "visibility" to 1, "post_files" to "[]")) }.publishStatus))
        StandIn.appLogin("13800000036", "读者")
        val main = StandIn.startMain()
        val list = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "存成图片的动态" in StandIn.texts(list) }
        list.getChildAt(0).findViewById<View>(R.id.btn_tips).performClick()
        val menu = ShadowDialog.getLatestDialog()
        // lin_1 in the row menu brings up the picture card, nest_view, in the same dialog.
        menu.findViewById<View>(R.id.lin_1).performClick()
        val card = menu.findViewById<View>(R.id.nest_view)
        // A width above 0 means the card has been laid out, and it must hold the post's text
        // before it is saved.
        StandIn.waitFor("the card shows the post") { card.width > 0 && "存成图片的动态" in StandIn.texts(card) }
        // lin_6 saves the card; success is shown by a toast and by an insert into MediaStore.
        menu.findViewById<View>(R.id.lin_6).performClick()
        StandIn.waitFor("the card is saved") { ShadowToast.showedToast("保存成功") }
        // Exactly one row is inserted into the external images table.
        assertEquals(1, shadowOf(main.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
    }

    @Test
    fun feedRowLikeShowsItsCountAndAPostOnlyItsAuthorSeesStaysHidden() {
        val authorId = StandIn.login("13800000035")
        val author = PersonalNewViewModel()
        // Visibility 1 and 4 are published in turn; the reader is expected to see only the first.
        for ((text, visibility) in listOf("大家好" to 1, "自己看" to 4)) {
            author.publicDynamic(body("content" to text, "visibility" to visibility, "post_files" to "[]"))
            assertTrue(await(author.publishStatus))
        }
        StandIn.appLogin("13800000036", "读者")
        val main = StandIn.startMain()
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the public post") { "大家好" in StandIn.texts(list) }
        // the start's requests go out with the signed-in user's token
        assertNotEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // The post with visibility 4 is not listed for the reader.
        assertFalse("自己看" in StandIn.texts(list))
        val row = list.getChildAt(0)
        // The count field starts at "0" before the reader likes the row.
        assertEquals("0", row.findViewById<TextView>(R.id.tv_num_1).text.toString())
        row.findViewById<View>(R.id.btn_like).performClick()
        // The row is looked up again on each check, since the list may rebind its children after
        // the like.
        StandIn.waitFor("the row shows the like") { list.getChildAt(0).findViewById<TextView>(R.id.tv_num_1).text.toString() == "1" }
        // The stored like names the post's author as post_user_id.
        assertEquals(authorId, (ApiServer.records("v3.square_post.like").single()["post_user_id"] as Number).toInt())
    }

    @Test
    fun aGuestSeesThePublicPostsAndATapAsksForTheLogin() {
        StandIn.login("13800000037")
        for ((text, visibility) in listOf("给所有人" to 1, "给关注的人" to 2))
            assertTrue(await(PersonalNewViewModel().apply { publicDynamic(body("content" to text, "visibility" to visibility, "post_files" to "[]")) }.publishStatus))
        // With no one signed in, MainActivity starts as a guest.
        StandIn.logout()
        val main = StandIn.startMain()
        val list = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the public post") { "给所有人" in StandIn.texts(list) }
        // The visibility 2 post is not listed for a guest.
        assertFalse("给关注的人" in StandIn.texts(list))
        // Merely listing the feed as a guest shows no login prompt.
        assertFalse(ShadowToast.showedToast("请先登录"))
        // A tap on the guest overlay of a row must start LoginActivity.
        list.getChildAt(0).findViewById<View>(R.id.view_not_login).performClick()
        StandIn.waitFor("the login") { shadowOf(main).nextStartedActivity?.component?.className == com.mirirex.cn.activity.LoginActivity::class.java.name }
    }

    @Test
    fun anotherUsersPageFollowsReportsAndBlocks() {
        // A passer-by posts first, so the feed still has a post left after the author is blocked.
        StandIn.login("13800000039")
        val passer = PersonalNewViewModel()
        passer.publicDynamic(body("content" to "路人的动态", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(passer.publishStatus))
        StandIn.appLogin("13800000037", "作者")
        // Signs in the same number again, this time to get the author's id from login.
        val authorId = StandIn.login("13800000037")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "作者的动态", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        StandIn.appLogin("13800000038", "读者")
        val main = StandIn.startMain()
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "作者的动态" in StandIn.texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.single { "作者的动态" in StandIn.texts(it) }.findViewById<View>(R.id.tv_head).performClick()
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val follow = home.requireViewById<TextView>(R.id.btn_follow_status)
        // Waiting for the name loaded from the server makes sure the page has its data before the
        // bottom bar is checked.
        StandIn.waitFor("the card from the server") { home.requireViewById<TextView>(R.id.tv_user_name).text.toString() == "作者" }
        // a user never banned shows follow and chat
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.lin_bottom).visibility)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        StandIn.waitFor("followed") { follow.text.toString() == "已关注" }
        // The follow record's user_id is the author's.
        assertEquals(authorId.toString(), ApiServer.records("v3.user_involved").single()["user_id"].toString())

        home.requireViewById<View>(R.id.btn_tips).performClick()
        // tv_2 in the page menu opens the report reason picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_2).performClick()
        var picker: ReportReasonDialogFragment? = null
        StandIn.waitFor("the reason picker") {
            picker = home.supportFragmentManager.fragments.filterIsInstance<ReportReasonDialogFragment>().firstOrNull()
            picker?.view != null
        }
        val reasons = picker!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.single { "色情低俗" in StandIn.texts(it) }.performClick()
        picker!!.requireView().findViewById<View>(R.id.btn_submit).performClick()
        StandIn.waitFor("the report is stored") { ApiServer.records("v3.user_profile.report").isNotEmpty() }
        // A single profile report holding the picked reason.
        assertEquals("色情低俗", ApiServer.records("v3.user_profile.report").single()["content"])

        home.requireViewById<View>(R.id.btn_tips).performClick()
        // tv_1 asks to block, and tv_confirm in the following dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        StandIn.waitFor("blocked, the page hides follow and chat") {
            // Both the server's block record and the hidden bottom bar are required before moving
            // on.
            ApiServer.records("user.block").isNotEmpty() && home.requireViewById<View>(R.id.lin_bottom).visibility == View.GONE
        }
        // autoRefresh reloads the feed that was loaded before the block.
        page.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
        // After the reload, the passer-by's post stays and the blocked author's post is gone.
        StandIn.waitFor("the blocked author's post leaves the feed") {
            StandIn.texts(list).let { "路人的动态" in it && "作者的动态" !in it }
        }
    }
}
