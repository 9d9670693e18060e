/*
 * Robolectric tests of the square pages: publishing a post, commenting, replying, liking, deleting
 * and reporting comments, the post screen's layout at a phone's size, picture posts in the feed,
 * and rotation. Each test starts with StandIn.start, signs users in against ApiServer, and drives
 * the app's screens with clicks, touch taps and dialog lookups. Each test then checks both what
 * the views show and what ApiServer.records holds for tables such as v3.square_post and
 * v3.post_comment. Some tests call PersonalNewViewModel directly to set up data and await its
 * LiveData. Others rebuild DynamicDetailsActivity from the intent that the feed click started, so
 * a later screen for the same post loads its state from the server.
 */
package com.mirirex.cn.square

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.PostDynamicActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.view.XViewPager
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * Robolectric runs every test, so activities are built with Robolectric.buildActivity and started
 * intents are read from shadows instead of being launched.
 */
@RunWith(RobolectricTestRunner::class)
class SquareTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun postScreenTakesCommentsRepliesAndCommentLikes() {
        // login goes through the SMS code flow and returns the author's id, which the stored
        // comment must carry as post_user_id.
        val authorId = StandIn.login("13800000021")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "今天天气好", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        // single() fails unless exactly one post record exists; its id is later matched against
        // the comment's post_id.
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()

        // A second user signs in through the app's own login path, so the feed and the post screen
        // are seen as a reader, not as the author.
        StandIn.appLogin("13800000022", "读者")
        val main = StandIn.startMain()
        // Page 0 of the main pager is the square page, and its rec_content is the feed.
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "今天天气好" in StandIn.texts(feed) }
        feed.getChildAt(0).performClick()
        // The intent that the feed click started is kept and reused for the second and third
        // builds of DynamicDetailsActivity, so each build opens the same post.
        val next = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(DynamicDetailsActivity::class.java, next).setup().get()
        val comments = screen.requireViewById<RecyclerView>(R.id.rec_content)
        // the first answer of the comment list sets the count; comments follow it
        StandIn.waitFor("the comment list loads") { screen.requireViewById<View>(R.id.progress).visibility == View.GONE }
        // send fills the newest dialog's input and presses its send button, so it must run right
        // after the tap that opens the input dialog.
        fun send(text: String) = ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.et_edit).setText(text)
            findViewById<View>(R.id.btn_send).performClick()
        }
        // commentRow searches only the list's attached child views and uses single(), so it fails
        // if the text is off screen or if two rows hold it.
        fun commentRow(text: String) = (0 until comments.childCount).map { comments.getChildAt(it) }.single { text in StandIn.texts(it) }
        for (text in listOf("赞同", "再说一句")) {
            // The post screen's send button opens the comment input dialog, and each pass of the
            // loop opens a fresh one.
            screen.requireViewById<View>(R.id.btn_send).performClick()
            // an empty comment can't be sent
            assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send).isEnabled)
            send(text)
            StandIn.waitFor("the comment is listed") { text in StandIn.texts(comments) }
        }
        // The two comments sent above give 2; the two replies raise the count to 3 and 4, and
        // deleting 再说一句 brings it back to 3.
        StandIn.waitFor("the count reads 2") { screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString() == "2" }
        // first() is the earliest stored comment, 赞同, which is later replied to, liked and
        // reported.
        val first = ApiServer.records("v3.post_comment").first()
        assertEquals(postId, (first["post_id"] as Number).toInt())
        assertEquals(authorId, (first["post_user_id"] as Number).toInt())

        commentRow("赞同").findViewById<View>(R.id.btn_reply).performClick()
        send("回复你")
        StandIn.waitFor("the reply shows under its comment") { "回复你" in StandIn.texts(comments) }
        val reply = ApiServer.records("v3.post_comment").last()
        // The reply's parent_comment_id must equal the first comment's id, which ties the server
        // record to the row that was tapped.
        assertEquals((first["id"] as Number).toInt(), (reply["parent_comment_id"] as Number).toInt())
        StandIn.waitFor("the count reads 3") { screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString() == "3" }
        // a reply sent from the inline reply's row lists under the same comment
        commentRow("赞同").findViewById<RecyclerView>(R.id.rec_comment).getChildAt(0).performClick()
        send("再答你")
        StandIn.waitFor("it shows under its comment") { StandIn.texts(comments).any { "再答你" in it } }
        // Answering from the inline reply's row still stores the top-level comment as the parent,
        // not the reply the answer was sent from.
        assertEquals((first["id"] as Number).toInt(), (ApiServer.records("v3.post_comment").last()["parent_comment_id"] as Number).toInt())
        StandIn.waitFor("the count reads 4") { screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString() == "4" }

        // Exactly one like record may exist, and its comment_id must be the first comment's.
        commentRow("赞同").findViewById<View>(R.id.btn_like_status).performClick()
        StandIn.waitFor("the comment like is stored") { ApiServer.records("v3.post_comment.like").isNotEmpty() }
        assertEquals((first["id"] as Number).toInt(), (ApiServer.records("v3.post_comment.like").single()["comment_id"] as Number).toInt())

        // A long press on the reader's own comment opens the action dialog, and its delete button
        // is pressed next.
        commentRow("再说一句").performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        StandIn.waitFor("the own comment is deleted") { "再说一句" !in StandIn.texts(comments) }
        StandIn.waitFor("the count reads 3") { screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString() == "3" }

        // opened again, the list comes from the server with the reply and the like
        val again = Robolectric.buildActivity(DynamicDetailsActivity::class.java, next).setup().get()
        val list = again.requireViewById<RecyclerView>(R.id.rec_content)
        // Waits until the rebuilt list shows the first comment, its reply and a text reading 1,
        // after the single like stored above.
        StandIn.waitFor("the list loads") { StandIn.texts(list).containsAll(listOf("赞同", "回复你", "1")) }
        // the reply's row shows its text once, folded or not
        StandIn.settle()
        // shownTexts counts a text only when every ancestor is visible, so a copy inside a hidden
        // folded section is left out; exactly one shown copy is expected.
        assertEquals(1, shownTexts(list).count { "回复你" in it })
        assertFalse("再说一句" in StandIn.texts(list))
        assertTrue(shownTexts(list).any { "再答你" in it })
        // The rebuilt screen reads 3 straight after loading, with the deleted comment not counted.
        assertEquals("3", again.requireViewById<TextView>(R.id.tv_comment_num).text.toString())

        // the post's author reports the reader's comment with a picked reason
        StandIn.appLogin("13800000021", "作者")
        // This third screen for the same post is opened by the post's author, who reports the
        // reader's comment.
        val own = Robolectric.buildActivity(DynamicDetailsActivity::class.java, next).setup().get()
        val rows = own.requireViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the author's list loads") { "赞同" in StandIn.texts(rows) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "赞同" in StandIn.texts(it) }.performLongClick()
        // The report button in the author's long-press dialog opens ReportReasonDialogFragment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_report).performClick()
        var picker: ReportReasonDialogFragment? = null
        // The picker is looked up again on each pass until its view exists, because the fragment
        // is not there right after the click.
        StandIn.waitFor("the reason picker") {
            picker = own.supportFragmentManager.fragments.filterIsInstance<ReportReasonDialogFragment>().firstOrNull()
            picker?.view != null
        }
        val reasons = picker!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.single { "色情低俗" in StandIn.texts(it) }.performClick()
        // After one reason is picked, submitting must store one report whose content is that
        // reason's text and whose comment_id is the first comment's.
        picker!!.requireView().findViewById<View>(R.id.btn_submit).performClick()
        StandIn.waitFor("the comment report is stored") { ApiServer.records("v3.post_comment.report").isNotEmpty() }
        val report = ApiServer.records("v3.post_comment.report").single()
        assertEquals("色情低俗", report["content"])
        assertEquals((first["id"] as Number).toInt(), (report["comment_id"] as Number).toInt())
    }

    /** Logs in on the app, then taps the square page's 发布: the square page and the post screen it opens. */
    private fun postScreenFromTheSquare(phone: String): Pair<androidx.fragment.app.Fragment, PostDynamicActivity> {
        // Every caller of this helper signs in under the nickname 作者.
        StandIn.appLogin(phone, "作者")
        val main = StandIn.startMain()
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        // The square page's own publish button starts PostDynamicActivity, and the started intent
        // is read from the main activity's shadow.
        page.requireView().findViewById<View>(R.id.btn_publish).performClick()
        return page to Robolectric.buildActivity(PostDynamicActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** At a phone's size the post screen's back and 发布 lie whole below the status bar, and a finger's tap reaches 发布. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun squareTabsPublishButtonPostsTheTypedTextWithThePickedVisibility() {
        // The square page is not needed here; only the post screen is kept.
        val (_, screen) = postScreenFromTheSquare("13800000023")
        screen.findViewById<EditText>(R.id.et_content).setText("从发布页发的")
        screen.findViewById<View>(R.id.btn_status).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val rows = picker.findViewById<RecyclerView>(R.id.rec_content)
        // The visibility button opens a dialog with four choices, and the test waits for all four
        // rows before it picks one.
        StandIn.waitFor("the picker lists the choices") { rows.childCount == 4 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "仅自己可见" in StandIn.texts(it) }.performClick()
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming copies the picked label into tv_status before anything is sent.
        assertEquals("仅自己可见", screen.findViewById<TextView>(R.id.tv_status).text.toString())
        val publish = screen.findViewById<View>(R.id.btn_publish)
        for (button in listOf(screen.findViewById(R.id.btn_back), publish)) {
            // Index 1 of getLocationOnScreen is the button's top edge, and for both back and
            // publish it must be at least the status bar's height.
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            assertTrue("the top bar lies below the status bar", at[1] >= HeightStatusUtil.getStatusBarHeight(screen))
        }
        // tap sends down and up touch events through the window, so the click reaches publish only
        // if the touch lands on it, unlike performClick.
        StandIn.tap(screen, publish)
        StandIn.waitFor("the post is stored and the screen closes") { ApiServer.records("v3.square_post").isNotEmpty() && screen.isFinishing }
        val post = ApiServer.records("v3.square_post").single()
        assertEquals("从发布页发的", post["content"])
        // The 仅自己可见 choice is stored as visibility 4.
        assertEquals(4, (post["visibility"] as Number).toInt())
    }

    /** Two pictures picked on the post screen are uploaded, and each of the square list's cells draws its own across the grid's column. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun postsPickedPictureShowsInTheSquareList() {
        val (page, screen) = postScreenFromTheSquare("13800000027")
        // Two opaque colours, one per picture, let each grid cell be matched to the file picked
        // for it, in order.
        val colours = listOf(0xFF3D9900.toInt(), 0xFF1F4FCC.toInt())
        // twice a two-picture cell at 360 dp (168 x 149), as a photo is larger: decoding alone fits it, as the tests' canvas draws no crop
        val pictures = colours.map { colour -> java.io.File.createTempFile("picture", ".png").apply {
            // Each temp file is a 336 x 298 PNG filled with one colour at full quality.
            outputStream().use { Bitmap.createBitmap(336, 298, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) } } }
        // pickPicture grants gallery permission, taps the post screen's picture button, and
        // delivers both files as the picker's result.
        StandIn.pickPicture(screen.findViewById(R.id.btn_3), *pictures.toTypedArray())
        val publish = screen.findViewById<View>(R.id.btn_publish)
        // No text is typed, so this wait shows that the pictures alone enable publish.
        StandIn.waitFor("the pictures make the post sendable") { publish.isEnabled }
        publish.performClick()
        StandIn.waitFor("the post is stored and the screen closes") { ApiServer.records("v3.square_post").isNotEmpty() && screen.isFinishing }
        // autoRefresh makes the square page load again, so the new post reaches the feed.
        page.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("each of the square list's cells draws its picked colour across the grid's column") {
            // Position 0 of the feed is read as the new post, and rec_pic is its picture grid;
            // both may still be null on early passes.
            val grid = feed.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rec_pic)
            colours.withIndex().all { (i, colour) ->
                val cell = grid?.findViewHolderForAdapterPosition(i)?.itemView
                val picture = cell?.findViewById<ImageView>(R.id.rv_item_pic)
                // A cell passes when the image spans the cell's width and the drawn bitmap shows
                // that cell's colour on its middle row at the left edge, the centre and the right
                // edge; for a 168-pixel-wide drawing those are columns 0, 84 and 167.
                picture != null && picture.width == cell.width && picture.drawable?.toBitmap()?.let { drawn ->
                    drawn.width == cell.width && listOf(0, drawn.width / 2, drawn.width - 1).all { drawn.getPixel(it, drawn.height / 2) == colour } } == true
            }
        }
    }

    /** At a phone's size the last of ten comments scrolls into the space between the page's bars, and a tap on its 查看全部1条回复 opens its replies. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun theLastOfTenCommentsOnAPostOpensItsRepliesAtAPhonesSize() {
        // The author sets up the post and its comments through PersonalNewViewModel, without
        // opening any screen.
        val authorId = StandIn.login("13800000028")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "十条评论", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()
        // ten comments, listed newest first, and a reply to the first of them, the list's last
        for (i in 0..10) {
            // Comments 0 to 9 send parent 0, which makes ten top-level entries; comment 10 names
            // the first stored comment as its parent.
            author.addDynamicComment(body("content" to "评论$i", "post_id" to postId, "post_user_id" to authorId,
                "parent_comment_id" to if (i == 10) ApiServer.records("v3.post_comment")[0]["id"].toString() else "0"))
            // Each comment is awaited before the next one is sent, so records[0] exists and is
            // comment 0 when the reply is built.
            StandIn.waitFor("comment $i is stored") { ApiServer.records("v3.post_comment").size == i + 1 }
        }
        StandIn.appLogin("13800000028", "作者")
        val main = StandIn.startMain()
        val feed = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "十条评论" in StandIn.texts(feed) }
        feed.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(DynamicDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // tapLastCommentsReplies waits for ten items, scrolls nest_view so that position 9's
        // btn_check_more sits just above lin_bottom_two, and taps it with touch events.
        StandIn.tapLastCommentsReplies(screen)
        // The replies dialog's total must read 全部回复(1) for the single reply.
        StandIn.waitFor("its replies open") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_all_num)?.text?.toString() == "全部回复(1)" }
    }

    @Test
    fun postScreenListsItsCommentOnceAfterRotation() {
        val authorId = StandIn.login("13800000029")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "一条评论", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()
        author.addDynamicComment(body("content" to "评论", "post_id" to postId, "post_user_id" to authorId, "parent_comment_id" to "0"))
        // Waiting on dynamicCommentData makes sure the comment is stored before the app logs in.
        await(author.dynamicCommentData)
        StandIn.appLogin("13800000029", "作者")
        val main = StandIn.startMain()
        val feed = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "一条评论" in StandIn.texts(feed) }
        feed.getChildAt(0).performClick()
        // The controller is kept instead of the activity, so recreate can be called on it below.
        val screen = Robolectric.buildActivity(DynamicDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        StandIn.waitFor("the comment lists") { screen.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount == 1 }
        // recreate destroys and rebuilds the activity; settle then lets any second load finish
        // before the item count is checked.
        screen.recreate()
        StandIn.settle()
        assertEquals(1, screen.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount)
    }

    @Test
    fun signedOutUserCannotPublish() {
        // logout removes the stored TOKEN, so the publish that follows must report false and store
        // no post.
        StandIn.logout()
        val model = PersonalNewViewModel()
        model.publicDynamic(body("content" to "x", "visibility" to 1, "post_files" to "[]"))
        assertFalse(await(model.publishStatus))
        assertTrue(ApiServer.records("v3.square_post").isEmpty())
    }

    @Test
    fun onlyTheCommentsOrThePostsAuthorDeletesAComment() {
        val authorId = StandIn.login("13800000024")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "帖子", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()
        StandIn.login("13800000025")
        val reader = PersonalNewViewModel()
        reader.addDynamicComment(body("content" to "评论", "post_id" to postId, "post_user_id" to authorId, "parent_comment_id" to "0"))
        await(reader.dynamicCommentData)
        val commentId = (ApiServer.records("v3.post_comment").single()["id"] as Number).toInt()
        // Both users send the same delete body, so the only difference between the two attempts is
        // who is signed in.
        val delete = body("comment_id" to commentId, "post_id" to postId, "post_user_id" to authorId)

        StandIn.login("13800000026")
        val stranger = PersonalNewViewModel()
        stranger.addDynamicCommentDelete(1, commentId, 0, delete)
        // settle runs the looper for a while, because a refused delete posts no value that await
        // could wait for.
        StandIn.settle()
        // No posted value, with the one record still stored, means the stranger's delete was
        // refused.
        assertEquals(null, stranger.addDynamicCommentDeleteData.value)
        assertEquals(1, ApiServer.records("v3.post_comment").size)

        StandIn.login("13800000024")
        author.addDynamicCommentDelete(1, commentId, 0, delete)
        // The author's delete answers with a comment_count of 0 and removes the record.
        assertEquals(0, await(author.addDynamicCommentDeleteData).comment_count)
        assertTrue(ApiServer.records("v3.post_comment").isEmpty())
    }

    /**
     * Unlike StandIn.texts, which checks only each TextView's own visibility, isShown also needs
     * every ancestor to be visible, so text inside a hidden folded section is left out.
     */
    private fun shownTexts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())
}
