package com.mirirex.cn.square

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

    @Test
    fun noticeRowOpensItsPostAndTheAuthorSeesTheNewFan() {
        val authorId = StandIn.login("13800000041")
        val author = PersonalNewViewModel()
        author.publicDynamic(body("content" to "晚安", "visibility" to 1, "post_files" to "[]"))
        await(author.publishStatus)
        val postId = ApiServer.records("v3.square_post").single()["id"].toString()

        val notices = NoticeViewModel()
        notices.getNoticeListByLike(body("last_id" to 0, "page_size" to 20, "start_time" to ""))
        assertTrue(await(notices.noticeListByLikeListData).isEmpty())
        // the post fetched for a notice row carries that row's id
        notices.getDynamicDetails(77, body("post_id" to postId, "post_user_id" to authorId))
        val post = await(notices.dynamicDetailsData)
        assertEquals(77, post.notice_comment_id)
        assertEquals("晚安", post.content)

        StandIn.login("13800000042")
        val fan = PersonalNewViewModel()
        fan.addDynamicCommentFollow(authorId, body("user_id" to authorId))
        await(fan.addDynamicCommentFollowData)
        StandIn.login("13800000041")
        author.getPersonalFansList(body("last_id" to 0, "page_size" to 20))
        assertEquals(1, await(author.personalFansList).size)
    }

    @Test
    fun noticeDetailThatCannotBeFetchedClearsTheRowSelection() {
        ApiServer.stop()
        try {
            val notices = NoticeViewModel()
            notices.getDynamicDetailsByComment(5, body("post_id" to 1))
            assertTrue(await(notices.dynamicDetailsDataFailByComment))
        } finally {
            ApiServer.start()
        }
    }
}
