package com.mirirex.cn.square

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.PostDynamicActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.mirirex.cn.constant.ApiConstant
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
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SquareTest {
    @Before
    fun setUp() = StandIn.start()

    @Test
    fun postWithPictureThenOtherUserLikesCommentsRepliesAndFollows() {
        val authorId = StandIn.login("13800000021")
        val author = PersonalNewViewModel()
        // the picture goes to object storage first, as PostDynamicActivity does
        val key = "app/uploads/post/$authorId/1.png"
        BDGApplication.instance.oss.putObject(PutObjectRequest("example-bucket", key, byteArrayOf(1, 2, 3)))
        assertEquals(3, URL(ApiConstant.BASE_URL + "/example-bucket/" + key).readBytes().size)
        val files = """[{"file_type":"image","image":"$key","file_with":180,"file_height":180}]"""
        author.publicDynamic(body("content" to "今天天气好", "visibility" to 1, "post_files" to files))
        assertTrue(await(author.publishStatus))
        val post = ApiServer.records("v3.square_post").single()
        assertEquals("今天天气好", post["content"])
        val postId = post["id"].toString()

        StandIn.login("13800000022")
        val reader = PersonalNewViewModel()
        reader.likeDynamic(body("post_id" to postId, "post_user_id" to authorId))
        assertEquals(1, await(reader.likeDynamicData).like_status)

        reader.addDynamicComment(body("content" to "赞同", "post_id" to postId, "post_user_id" to authorId))
        await(reader.dynamicCommentData)
        val commentId = ApiServer.records("v3.post_comment").single()["id"].toString()

        StandIn.login("13800000021")
        author.addDynamicComment(body("content" to "谢谢", "post_id" to postId, "post_user_id" to authorId,
            "parent_comment_id" to commentId, "upper_comment_id" to commentId))
        author.dynamicCommentData.value = null
        await(author.dynamicCommentData)
        assertEquals(commentId, ApiServer.records("v3.post_comment").last()["parent_comment_id"].toString())

        StandIn.login("13800000022")
        reader.addDynamicCommentFollow(authorId, body("user_id" to authorId))
        assertEquals(authorId, await(reader.addDynamicCommentFollowData).userId)
        assertEquals(1, ApiServer.records("v3.user_involved").size)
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
