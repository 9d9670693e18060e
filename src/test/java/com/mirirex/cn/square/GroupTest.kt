package com.mirirex.cn.square

import android.content.Intent
import android.os.Looper
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.activity.JoinGroupTwoActivity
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
class GroupTest {
    @Before
    fun setUp() = StandIn.start()

    private fun groups() = ApiServer.records("group.group")

    @Test
    fun ownerCreatesGroupMemberJoinsAndPostsOwnerManagesAndDissolves() {
        val ownerId = StandIn.login("13800000011")
        val owner = GroupViewModel()
        val info = body("group_header" to "app/g.png", "group_name" to "读书会", "group_profile" to "每周一本")
        owner.createGroupCheck(info)
        assertTrue(await(owner.checkStatus))
        owner.createGroup(info)
        await(owner.createStatus)
        val group = groups().single()
        assertEquals("读书会", group["group_name"])
        assertEquals(ownerId.toString(), group["user_id"].toString())
        val groupId = group["id"].toString()

        val memberId = StandIn.login("13800000012")
        val member = GroupViewModel()
        member.joinGroupByCode(body("group_code" to "G1", "group_id" to groupId, "apply_content" to "想加入"))
        await(member.joinGroupByCodeStatus)
        assertEquals(memberId.toString(), ApiServer.records("group.group.member").single()["user_id"].toString())

        member.postGroupDynamic(body("group_id" to groupId, "content" to "第一篇", "post_files" to "[]"))
        assertTrue(await(member.postGroupDynamicStatus))
        assertEquals("第一篇", ApiServer.records("group.group_post").single()["content"])

        StandIn.login("13800000011")
        owner.changeGroupSet(1, body("group_id" to groupId, "is_apply" to 1))
        await(owner.changeGroupSet)
        assertEquals(1, (groups().single()["is_apply"] as Number).toInt())
        owner.dissolveGroup(body("group_id" to groupId))
        assertTrue(await(owner.dissolveGroupStatus))
        assertTrue(groups().isEmpty())
    }

    @Test
    fun joinScreenJoinsByInviteCodeAndCloses() {
        val userId = StandIn.login("13800000013")
        val intent = Intent(RuntimeEnvironment.getApplication(), JoinGroupTwoActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = 9, is_code_add = 1))
            .putExtra("groupCode", "INV9")
        val screen = Robolectric.buildActivity(JoinGroupTwoActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.btn_join).performClick()
        for (i in 0 until 300) {
            if (screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val member = ApiServer.records("group.group.member").single()
        assertEquals("INV9", member["group_code"])
        assertEquals(userId.toString(), member["user_id"].toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signedOutUserCannotCreateAGroup() {
        StandIn.logout()
        val model = GroupViewModel()
        model.createGroup(body("group_name" to "x"))
        StandIn.settle()
        assertNull(model.createStatus.value)
        assertTrue(groups().isEmpty())
    }
}
