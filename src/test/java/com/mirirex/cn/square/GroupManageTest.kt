package com.mirirex.cn.square

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.activity.GroupChangeNameActivity
import com.mirirex.cn.activity.GroupMemberOneActivity
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.square.GroupScreens.createGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class GroupManageTest {
    @Before
    fun setUp() = StandIn.start()

    @Test
    fun ownerRenamesTheGroupOnTheSettingsScreen() {
        val groupId = (createGroup("旧名", approval = false)["id"] as Number).toInt()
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
    fun membersPageInviteShowsTheGroupsCodeResetReplacesItAndACancelledShareStaysSilent() {
        val group = createGroup("夜跑", approval = false)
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

        ShadowToast.reset()
        invite.findViewById<View>(R.id.lin_share).performClick()
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share !== invite && share.isShowing)
        share.findViewById<View>(R.id.lin_wx).performClick()
        StandIn.settle()
        assertTrue(share.isShowing)
        assertNull("a cancelled share reports nothing", ShadowToast.getLatestToast())
    }
}
