package com.mirirex.cn.square

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.PostDynamicActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.view.XViewPager
import org.junit.After
import org.robolectric.shadows.ShadowDialog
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
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class SquareTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun postScreenTakesCommentsRepliesAndCommentLikes() {
        val authorId = StandIn.login("13800000021")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "今天天气好", "visibility" to 1, "post_files" to "[]"))
        assertTrue(await(author.publishStatus))
        val postId = (ApiServer.records("v3.square_post").single()["id"] as Number).toInt()

        StandIn.appLogin("13800000022", "读者")
        val main = StandIn.startMain()
        val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0]
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the feed lists the post") { "今天天气好" in StandIn.texts(feed) }
        feed.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(DynamicDetailsActivity::class.java, next).setup().get()
        val comments = screen.requireViewById<RecyclerView>(R.id.rec_content)
        for (text in listOf("赞同", "再说一句")) {
            screen.requireViewById<View>(R.id.btn_send).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // an empty comment can't be sent
            assertFalse(dialog.findViewById<View>(R.id.btn_send).isEnabled)
            dialog.findViewById<EditText>(R.id.et_edit).setText(text)
            dialog.findViewById<View>(R.id.btn_send).performClick()
            StandIn.waitFor("the comment is listed") { text in StandIn.texts(comments) }
        }
        assertEquals("2", screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString())
        val first = ApiServer.records("v3.post_comment").first()
        assertEquals(postId, (first["post_id"] as Number).toInt())
        assertEquals(authorId, (first["post_user_id"] as Number).toInt())

        val row = (0 until comments.childCount).map { comments.getChildAt(it) }.single { "赞同" in StandIn.texts(it) }
        row.findViewById<View>(R.id.btn_reply).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_edit).setText("回复你")
        dialog.findViewById<View>(R.id.btn_send).performClick()
        StandIn.waitFor("the reply shows under its comment") { "回复你" in StandIn.texts(comments) }
        val reply = ApiServer.records("v3.post_comment").last()
        assertEquals((first["id"] as Number).toInt(), (reply["parent_comment_id"] as Number).toInt())
        assertEquals("3", screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString())

        val liked = (0 until comments.childCount).map { comments.getChildAt(it) }.single { "赞同" in StandIn.texts(it) }
        liked.findViewById<View>(R.id.btn_like_status).performClick()
        StandIn.waitFor("the comment like is stored") { ApiServer.records("v3.post_comment.like").isNotEmpty() }
        assertEquals((first["id"] as Number).toInt(), (ApiServer.records("v3.post_comment.like").single()["comment_id"] as Number).toInt())

        (0 until comments.childCount).map { comments.getChildAt(it) }.single { "再说一句" in StandIn.texts(it) }.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        StandIn.waitFor("the own comment is deleted") { "再说一句" !in StandIn.texts(comments) }
        assertEquals("2", screen.requireViewById<TextView>(R.id.tv_comment_num).text.toString())

        // opened again, the list comes from the server with the reply and the like
        val again = Robolectric.buildActivity(DynamicDetailsActivity::class.java, next).setup().get()
        val list = again.requireViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the list loads") { StandIn.texts(list).containsAll(listOf("赞同", "回复你", "1")) }
        assertFalse("再说一句" in StandIn.texts(list))
        assertEquals("2", again.requireViewById<TextView>(R.id.tv_comment_num).text.toString())
    }

    @Test
    fun postScreenPublishesTheTypedText() {
        StandIn.login("13800000023")
        val screen = Robolectric.buildActivity(PostDynamicActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_content).setText("从发布页发的")
        screen.findViewById<View>(R.id.btn_publish).performClick()
        for (i in 0 until 300) {
            if (ApiServer.records("v3.square_post").isNotEmpty() && screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("从发布页发的", ApiServer.records("v3.square_post").single()["content"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signedOutUserCannotPublish() {
        StandIn.logout()
        val model = PersonalNewViewModel()
        model.publicDynamic(body("content" to "x", "visibility" to 1, "post_files" to "[]"))
        assertFalse(await(model.publishStatus))
        assertTrue(ApiServer.records("v3.square_post").isEmpty())
    }
}
