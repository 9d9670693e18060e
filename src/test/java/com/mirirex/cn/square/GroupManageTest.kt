package com.mirirex.cn.square

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mirirex.cn.R
import android.widget.TextView
import com.mirirex.cn.activity.GroupChangeNameActivity
import com.mirirex.cn.activity.GroupMemberOneActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.square.StandIn.await
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.viewmodel.GroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class GroupManageTest {
    @Before
    fun setUp() = StandIn.start()

    @Test
    fun groupPostCommentsAdminsJoinRequestsAndInviteCode() {
        StandIn.login("13800000031")
        val owner = GroupViewModel()
        owner.createGroup(body("group_name" to "跑步", "group_profile" to "晨跑"))
        await(owner.createStatus)
        val groupId = ApiServer.records("group.group").single()["id"].toString()

        val memberId = StandIn.login("13800000032")
        val member = GroupViewModel()
        member.joinGroupByCode(body("group_code" to "R1", "group_id" to groupId, "apply_content" to "一起跑"))
        await(member.joinGroupByCodeStatus)
        member.postGroupDynamic(body("group_id" to groupId, "content" to "5公里", "post_files" to "[]"))
        await(member.postGroupDynamicStatus)
        val postId = ApiServer.records("group.group_post").single()["id"].toString()

        // group post detail: comment, reply, like a comment
        member.addDynamicComment(body("group_id" to groupId, "post_id" to postId, "content" to "加油"))
        await(member.dynamicCommentData)
        val commentId = ApiServer.records("group.group_post_comment").single()["id"].toString()
        member.dynamicCommentData.value = null
        member.addDynamicComment(body("group_id" to groupId, "post_id" to postId, "content" to "谢谢",
            "parent_comment_id" to commentId, "upper_comment_id" to commentId))
        await(member.dynamicCommentData)
        assertEquals(2, ApiServer.records("group.group_post_comment").size)
        member.addDynamicCommentLike(body("comment_id" to commentId, "post_id" to postId))
        assertEquals(1, await(member.dynamicCommentLikeData).like_status)

        // owner: join requests, an admin, a new invite code
        StandIn.login("13800000031")
        owner.getGroupApplyList(body("group_id" to groupId))
        assertTrue(await(owner.groupApplyListData).isEmpty())
        owner.groupAddAdmin(body("group_id" to groupId, "user_ids" to memberId))
        assertTrue(await(owner.addStatus))
        assertEquals(memberId, (ApiServer.records("group.group.admin").single()["user_ids"] as Number).toInt())
        owner.resetGroupCode(body("group_id" to groupId))
        await(owner.resetGroupData)
    }

    @Test
    fun ownerRenamesTheGroupOnTheSettingsScreen() {
        StandIn.login("13800000033")
        val owner = GroupViewModel()
        owner.createGroup(body("group_name" to "旧名", "group_profile" to "x"))
        await(owner.createStatus)
        val groupId = (ApiServer.records("group.group").single()["id"] as Number).toInt()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupChangeNameActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = groupId))
        val screen = Robolectric.buildActivity(GroupChangeNameActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.et_content).setText("  新名  ")
        screen.findViewById<View>(R.id.btn_save).performClick()
        for (i in 0 until 300) {
            if (screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("新名", ApiServer.records("group.group").single()["group_name"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun membersPageInviteShowsTheGroupsCodeAndResetReplacesIt() {
        StandIn.login("13800000034")
        val owner = GroupViewModel()
        owner.createGroup(body("group_name" to "夜跑", "group_profile" to "x"))
        await(owner.createStatus)
        val group = ApiServer.records("group.group").single()
        val oldCode = group["group_code"].toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMemberOneActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt()))
        val screen = Robolectric.buildActivity(GroupMemberOneActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.lin_three).performClick()
        val invite = ShadowDialog.getLatestDialog()
        val content = invite.findViewById<TextView>(R.id.tv_content)
        StandIn.waitFor("the invite shows the code") { oldCode in content.text }

        invite.findViewById<View>(R.id.lin_change_code).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confrim).performClick()
        StandIn.waitFor("a new code is stored") { ApiServer.records("group.group").single()["group_code"] != oldCode }
        val newCode = ApiServer.records("group.group").single()["group_code"].toString()
        StandIn.waitFor("the invite shows the new code") { newCode in content.text }
    }

    @Test
    fun inviteShareSheetStaysOpenSilentlyWhenTheShareIsCancelled() {
        StandIn.login("13800000035")
        val owner = GroupViewModel()
        owner.createGroup(body("group_name" to "夜读", "group_profile" to "x"))
        await(owner.createStatus)
        val group = ApiServer.records("group.group").single()
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMemberOneActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt()))
        val screen = Robolectric.buildActivity(GroupMemberOneActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.lin_three).performClick()
        val invite = ShadowDialog.getLatestDialog()
        StandIn.waitFor("the invite shows the code") { group["group_code"].toString() in invite.findViewById<TextView>(R.id.tv_content).text }
        invite.findViewById<View>(R.id.lin_share).performClick()
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share !== invite && share.isShowing)
        share.findViewById<View>(R.id.lin_wx).performClick()
        StandIn.settle()
        assertTrue(share.isShowing)
        assertNull("a cancelled share reports nothing", ShadowToast.getLatestToast())
    }
}
