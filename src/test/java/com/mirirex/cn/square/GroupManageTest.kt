/*
 * Exercises the group screens end to end against the local API server. It covers renaming, the
 * members page's invite and share dialogs, a post's comments and replies, pinning, syncing a post
 * to the square, and pages rebuilt after a rotation. Groups and posts are made through
 * GroupScreens helpers and GroupViewModel calls, whose status is checked with await. The screens
 * are then opened from intents and driven with clicks and typed text. Replies arrive off the main
 * thread, so checks go through StandIn.waitFor with a description and a condition. Stored state is
 * read back from ApiServer.records, looked up by names such as "group.group".
 */
package com.mirirex.cn.square

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mirirex.cn.R
import com.mirirex.cn.activity.GroupChangeNameActivity
import com.mirirex.cn.activity.GroupMemberOneActivity
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.fragments.GroupDynamicOtherFragment
import com.mirirex.cn.square.GroupScreens.createGroup
import com.mirirex.cn.square.GroupScreens.joinByCode
import com.mirirex.cn.square.GroupScreens.open
import com.mirirex.cn.square.GroupScreens.row
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.activity.GroupDynamicActivity
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.activity.PostGroupDynamicActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.square.GroupScreens.next
import com.mirirex.cn.viewmodel.GroupViewModel
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.mirirex.cn.TestIsolation
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class GroupManageTest {
    @Before
    fun setUp() = StandIn.start()

    /**
     * Lets this test's requests finish and their replies be delivered, so none reaches a screen
     * during the next test.
     */
    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun ownerRenamesTheGroupOnTheSettingsScreen() {
        // createGroup returns the group as a map whose id is a Number, so it is converted to Int
        // for GroupMemberData.
        val groupId = (createGroup("旧名", approval = false)["id"] as Number).toInt()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupChangeNameActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = groupId))
        val screen = Robolectric.buildActivity(GroupChangeNameActivity::class.java, intent).setup().get()
        // The name is typed with spaces on both sides. The stored group_name checked below is "新名"
        // without them.
        screen.findViewById<EditText>(R.id.et_content).setText("  新名  ")
        screen.findViewById<View>(R.id.btn_save).performClick()
        // Waits up to 300 rounds of 10 ms, about 3 s, for the screen to finish, idling the looper
        // each round so the reply is delivered.
        for (i in 0 until 300) {
            if (screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also requires exactly one group record to exist.
        assertEquals("新名", ApiServer.records("group.group").single()["group_name"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun membersPageInviteShowsTheGroupsCodeResetReplacesItAndACancelledShareStaysSilent() {
        val group = createGroup("夜跑", approval = false)
        val oldCode = group["group_code"].toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMemberOneActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt()))
        val screen = Robolectric.buildActivity(GroupMemberOneActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.lin_three).performClick()
        // lin_three opens the invite dialog, and getLatestDialog returns the dialog shown most
        // recently.
        val invite = ShadowDialog.getLatestDialog()
        val content = invite.findViewById<TextView>(R.id.tv_content)
        StandIn.waitFor("the invite shows the code") { oldCode in content.text }

        // Changing the code asks for confirmation in a second dialog, and tv_confrim confirms it.
        invite.findViewById<View>(R.id.lin_change_code).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confrim).performClick()
        StandIn.waitFor("a new code is stored") { ApiServer.records("group.group").single()["group_code"] != oldCode }
        val newCode = ApiServer.records("group.group").single()["group_code"].toString()
        // content belongs to the first invite dialog, so that same dialog must show the new code.
        StandIn.waitFor("the invite shows the new code") { newCode in content.text }

        // Clearing earlier toasts means the null check below sees only a toast raised by the
        // share.
        ShadowToast.reset()
        invite.findViewById<View>(R.id.lin_share).performClick()
        val share = ShadowDialog.getLatestDialog()
        // The share sheet must be a different dialog from the invite and must be showing.
        assertTrue(share !== invite && share.isShowing)
        share.findViewById<View>(R.id.lin_wx).performClick()
        StandIn.settle()
        assertTrue(share.isShowing)
        assertNull("a cancelled share reports nothing", ShadowToast.getLatestToast())
    }

    @Test
    fun groupFeedShowsAMembersPostAndTheOwnerCommentsAndRepliesOnItsPage() {
        val group = createGroup("读书会", approval = false)
        // The post below is made by a member, and its row shows the author as 组员. appLogin signs
        // the owner in afterwards, before the feed opens.
        joinByCode(group)
        // the member's post, as its publish screen sends it
        val files = """[{"image":"app/a.png","video":"","file_with":"800","file_height":"600","file_type":"1"},""" +
            """{"image":"app/b.png","video":"","file_with":"600","file_height":"800","file_type":"1"}]"""
        // post_files is a JSON array string with two image entries whose sizes are given as
        // strings.
        val member = GroupViewModel()
        member.postGroupDynamic(body("group_id" to group["id"].toString(), "content" to "两张照片", "post_files" to files))
        assertTrue(await(member.postGroupDynamicStatus))

        StandIn.appLogin("13800000011", "群主")
        val feed = open(GroupDynamicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GroupDynamicActivity::class.java)
            .putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 99).putExtra("isNeedClear", true))
        // row(0) is the member's post, the only one in this group.
        val post = feed.findViewById<RecyclerView>(R.id.rec_content).row(0)
        StandIn.waitFor("the post's text shows") { "两张照片" in StandIn.texts(post).joinToString() }
        assertEquals("组员", post.findViewById<TextView>(R.id.tv_name).text.toString())
        // rec_pic lists 2 items for the two files in post_files.
        assertEquals(2, post.findViewById<RecyclerView>(R.id.rec_pic).adapter!!.itemCount)

        post.performClick()
        val page = next(feed, GroupDynamicDetailsActivity::class.java)
        // Fills the input dialog shown most recently and presses that dialog's send button.
        fun send(text: String) = ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.et_edit).setText(text)
            findViewById<View>(R.id.btn_send).performClick()
        }
        // The page's own send button opens the input dialog that send() then fills.
        page.findViewById<View>(R.id.btn_send).performClick()
        send("拍得好")
        // A lambda, so each call re-reads the stored comments instead of keeping one snapshot.
        val comments = { ApiServer.records("group.group_post_comment") }
        StandIn.waitFor("the comment is stored") { comments().size == 1 }
        val list = page.findViewById<RecyclerView>(R.id.rec_content)
        list.row(0).findViewById<View>(R.id.btn_reply).performClick()
        send("谢谢")
        StandIn.waitFor("the reply is stored") { comments().size == 2 }
        // Destructuring takes the first two records in stored order: the comment, then the reply.
        val (comment, reply) = comments()
        assertEquals("拍得好", comment["content"])
        // Ids are compared as doubles because a record may hold one as a Number or a String; for
        // example 5, 5.0 and "5" all become 5.0. A reply to a top-level comment carries the
        // comment's id as both upper_comment_id and parent_comment_id.
        assertEquals(comment["id"].toString().toDouble(), reply["upper_comment_id"].toString().toDouble(), 0.0)
        assertEquals(comment["id"].toString().toDouble(), reply["parent_comment_id"].toString().toDouble(), 0.0)
        assertEquals(group["id"].toString().toDouble(), reply["group_id"].toString().toDouble(), 0.0)
        StandIn.waitFor("the reply lists under its comment") { "谢谢" in StandIn.texts(list.row(0).findViewById(R.id.rec_comment)) }
        // Still one top-level row, because the reply is nested in the comment's rec_comment list.
        assertEquals(1, list.adapter!!.itemCount)
        // a reply sent from the inline reply's row answers it and lists under the same comment
        list.row(0).findViewById<RecyclerView>(R.id.rec_comment).row(0).performClick()
        send("不客气")
        StandIn.waitFor("the second reply is stored") { comments().size == 3 }
        assertEquals(comment["id"].toString().toDouble(), comments()[2]["parent_comment_id"].toString().toDouble(), 0.0)
        assertEquals(reply["id"].toString().toDouble(), comments()[2]["upper_comment_id"].toString().toDouble(), 0.0)
        StandIn.waitFor("it lists under its comment") { StandIn.texts(list.row(0).findViewById(R.id.rec_comment)).any { "不客气" in it } }

        // opened again, the comment's 查看全部2条回复 opens its replies in their own dialog
        post.performClick()
        val more = next(feed, GroupDynamicDetailsActivity::class.java).findViewById<RecyclerView>(R.id.rec_content).row(0)
        StandIn.waitFor("the comment offers its replies") { "查看全部2条回复" in StandIn.texts(more) }
        more.findViewById<View>(R.id.btn_check_more).performClick()
        val replies = ShadowDialog.getLatestDialog()
        StandIn.waitFor("the replies dialog lists both replies") { StandIn.texts(replies.findViewById<RecyclerView>(R.id.rec_content)).let { shown -> "谢谢" in shown && shown.any { "不客气" in it } } }
        // The dialog's title counts the comment's two replies.
        assertEquals("全部回复(2)", replies.findViewById<TextView>(R.id.tv_all_num).text.toString())
    }

    @Test
    fun anotherUsersGroupPostsPageListsTheirPostOnceAfterRotation() {
        val group = createGroup("读书会", approval = false)
        // Returns the owner's user id, which the visitor later uses to open the owner's home page.
        val ownerId = StandIn.login("13800000011")
        val owner = GroupViewModel()
        owner.postGroupDynamic(body("group_id" to group["id"].toString(), "content" to "群里的动态", "post_files" to "[]"))
        assertTrue(await(owner.postGroupDynamicStatus))
        StandIn.appLogin("13800000012", "访客")
        // The visitor opens the owner's home page from MainActivity to get the owner's userData
        // for the posts page.
        val user = StandIn.homePage(StandIn.startMain(), ownerId.toString()).userData!!
        // Hosted alone: the home page's own reload after a rotation would race the page's reply.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow adds the fragment at once, so page() finds it without idling.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, GroupDynamicOtherFragment(user)).commitNow()
        // Looked up again on every call, because recreate() replaces the fragment instance.
        fun page() = host.get().supportFragmentManager.fragments.filterIsInstance<GroupDynamicOtherFragment>().single()
        StandIn.waitFor("the page lists the post") { page().list.isNotEmpty() }
        host.recreate()
        StandIn.waitFor("the post is listed again") { page().list.isNotEmpty() }
        StandIn.settle()
        // After settling, the list must hold exactly one post, so a reload after rotation that
        // appended a second copy would fail here.
        assertEquals(1, page().adapter.dataList.size)
    }

    /** At a phone's size the last of ten comments scrolls into the space between the page's bars, and a tap on its 查看全部1条回复 opens its replies. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun theLastOfTenCommentsOnAGroupPostOpensItsRepliesAtAPhonesSize() {
        val group = createGroup("读书会", approval = false)
        val owner = GroupViewModel()
        owner.postGroupDynamic(body("group_id" to group["id"].toString(), "content" to "十条评论", "post_files" to "[]"))
        assertTrue(await(owner.postGroupDynamicStatus))
        val postId = ApiServer.records("group.group_post").single()["id"].toString()
        // ten comments, listed newest first, and a reply to the first of them, the list's last
        for (i in 0..10) {
            owner.addDynamicComment(body("content" to "评论$i", "post_id" to postId, "group_id" to group["id"].toString(),
                "parent_comment_id" to "0", "upper_comment_id" to if (i == 10) ApiServer.records("group.group_post_comment")[0]["id"].toString() else "0"))
            StandIn.waitFor("comment $i is stored") { ApiServer.records("group.group_post_comment").size == i + 1 }
        }
        val feed = open(GroupDynamicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GroupDynamicActivity::class.java)
            .putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 99).putExtra("isNeedClear", true))
        feed.findViewById<RecyclerView>(R.id.rec_content).row(0).performClick()
        StandIn.tapLastCommentsReplies(next(feed, GroupDynamicDetailsActivity::class.java))
        // 全部回复(1) counts the single reply made to 评论0.
        StandIn.waitFor("its replies open") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_all_num)?.text?.toString() == "全部回复(1)" }
    }

    @Test
    fun groupPostPageListsItsCommentOnceAfterRotation() {
        val group = createGroup("读书会", approval = false)
        val owner = GroupViewModel()
        owner.postGroupDynamic(body("group_id" to group["id"].toString(), "content" to "一条评论", "post_files" to "[]"))
        assertTrue(await(owner.postGroupDynamicStatus))
        val postId = ApiServer.records("group.group_post").single()["id"].toString()
        owner.addDynamicComment(body("content" to "评论", "post_id" to postId, "group_id" to group["id"].toString(), "parent_comment_id" to "0", "upper_comment_id" to "0"))
        StandIn.waitFor("the comment is stored") { ApiServer.records("group.group_post_comment").size == 1 }
        val feed = open(GroupDynamicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GroupDynamicActivity::class.java)
            .putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 99).putExtra("isNeedClear", true))
        feed.findViewById<RecyclerView>(R.id.rec_content).row(0).performClick()
        // The page is built with buildActivity from the started intent, so its ActivityController
        // is kept for recreate().
        var intent: Intent? = null
        StandIn.waitFor("the post's page opens") { intent = shadowOf(feed).nextStartedActivity; intent != null }
        val screen = Robolectric.buildActivity(GroupDynamicDetailsActivity::class.java, intent).setup()
        StandIn.waitFor("the comment lists") { screen.get().findViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount == 1 }
        screen.recreate()
        StandIn.settle()
        // After rotation and settling, the page must still list the single comment exactly once.
        assertEquals(1, screen.get().findViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount)
    }

    @Test
    fun ownerPinsAnOlderPostFromItsMenuSoItLeadsTheGroupFeedTillUnpinned() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        // 先发的 is posted before 后发的, so the feed first lists 后发的 on top.
        for (text in listOf("先发的", "后发的"))
            // Each post uses its own GroupViewModel, and each must report success before the next
            // is sent.
            assertTrue(await(GroupViewModel().apply { postGroupDynamic(body("group_id" to group["id"].toString(), "content" to text, "post_files" to "[]")) }.postGroupDynamicStatus))
        StandIn.appLogin("13800000011", "群主")
        val feed = open(GroupDynamicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GroupDynamicActivity::class.java)
            .putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 99).putExtra("isNeedClear", true))
        val list = feed.findViewById<RecyclerView>(R.id.rec_content)
        fun pinFromMenu(row: Int) {
            list.row(row).findViewById<View>(R.id.btn_tips).performClick()
            // the owner's menu of a member's post: save, share, pin, ...
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rec_btn).row(2).performClick()
        }
        StandIn.waitFor("the newer post leads") { "后发的" in StandIn.texts(list.row(0)) }
        // Row 1 holds the older post. Once it is pinned it must lead, and a count that stays at 2
        // shows it moved rather than being added again.
        pinFromMenu(1)
        StandIn.waitFor("the pinned post leads") { "先发的" in StandIn.texts(list.row(0)) && list.adapter!!.itemCount == 2 }
        // Row 0 is now the pinned post, and the same menu item unpins it.
        pinFromMenu(0)
        StandIn.waitFor("unpinned, the newer post leads again") { "后发的" in StandIn.texts(list.row(0)) }
    }

    @Test
    fun aGroupPostTickedToSyncToTheSquareShowsInTheSquareFeedWithItsPicture() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        val feed = open(GroupDynamicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GroupDynamicActivity::class.java)
            .putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 1).putExtra("isNeedClear", true))
        feed.findViewById<View>(R.id.btn_post).performClick()
        val screen = next(feed, PostGroupDynamicActivity::class.java)
        screen.findViewById<EditText>(R.id.et_content).setText("今晚读完了")
        // The temp file holds three bytes. Only its upload and its listing are checked.
        StandIn.pickPicture(screen.findViewById(R.id.btn_3), java.io.File.createTempFile("group", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        StandIn.waitFor("the picture shows") { screen.findViewById<RecyclerView>(R.id.rec_pic).adapter!!.itemCount == 2 }
        screen.findViewById<View>(R.id.lin_status).performClick()
        val publish = screen.findViewById<View>(R.id.btn_publish)
        // The publish button becomes enabled only after the tap on lin_status, so the test waits
        // for it.
        StandIn.waitFor("the group is chosen") { publish.isEnabled }
        publish.performClick()
        StandIn.waitFor("the post is published") { screen.isFinishing }
        val posted = ApiServer.records("group.group_post").single()
        val square = ApiServer.records("v3.square_post").single()
        // The square post must carry the same content and the same post_files string as the group
        // post.
        assertEquals(listOf("今晚读完了", posted["post_files"]), listOf(square["content"], square["post_files"]))
        // post_files must name an image whose URL starts with this server's base URL, so the
        // picture was uploaded here.
        assertTrue("the uploaded picture goes with it", "\"file_type\":\"image\"" in square["post_files"].toString() && ApiServer.baseUrl() + "/" in square["post_files"].toString())

        StandIn.appLogin("13800000011", "群主")
        val main = StandIn.startMain()
        // Page 0 of MainActivity's pager is the one behind the first tab button, btn_square, and
        // its rec_content is the square feed.
        val list = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[0].requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("the square lists the group post") { "今晚读完了" in StandIn.texts(list) }
    }
}
