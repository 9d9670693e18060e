/*
 * Drives the group screens under Robolectric against ApiServer, and checks both what the screens
 * show and the records the server keeps. GroupScreens holds the shared steps: createGroup logs in
 * an owner and finishes the create flow, and joinByCode logs in a second user who searches the
 * group's code and then joins or applies. next follows the intent an activity has just started
 * into a freshly built activity. Each test starts with StandIn.start, ends with
 * TestIsolation.settle and reads its results back through ApiServer.records. It tears down any
 * FragmentActivity host it built through myGroups.
 */
package com.mirirex.cn.square

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.activity.AdministratorSettingsActivity
import com.mirirex.cn.activity.GroupAddAdministratorSettingsActivity
import com.mirirex.cn.activity.GroupApplyActivity
import com.mirirex.cn.activity.GroupDynamicActivity
import com.mirirex.cn.activity.GroupMemberOneActivity
import com.mirirex.cn.activity.GroupRemoveMemberActivity
import com.mirirex.cn.activity.GroupSetThreeActivity
import com.mirirex.cn.activity.GroupSetTwoActivity
import com.mirirex.cn.activity.GroupMemberTwoActivity
import com.mirirex.cn.activity.GroupMemberThreeActivity
import com.mirirex.cn.activity.JoinGroupActivity
import com.mirirex.cn.activity.JoinGroupStyleActivity
import com.mirirex.cn.activity.JoinGroupThreeActivity
import com.mirirex.cn.activity.JoinGroupTwoActivity
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.fragments.GroupApplyOneFragment
import com.mirirex.cn.fragments.MyGroupAddContentFragment
import com.mirirex.cn.fragments.MyGroupAddTopFragment
import com.mirirex.cn.fragments.MyGroupFragment
import com.mirirex.cn.activity.GroupSetActivity
import androidx.fragment.app.Fragment
import org.robolectric.android.controller.ActivityController
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.square.StandIn.waitFor
import com.mirirex.cn.square.GroupScreens.app
import com.mirirex.cn.square.GroupScreens.createGroup
import com.mirirex.cn.square.GroupScreens.joinByCode
import com.mirirex.cn.square.GroupScreens.members
import com.mirirex.cn.square.GroupScreens.myGroups
import com.mirirex.cn.square.GroupScreens.names
import com.mirirex.cn.square.GroupScreens.page
import com.mirirex.cn.square.GroupScreens.next
import com.mirirex.cn.square.GroupScreens.open
import com.mirirex.cn.square.GroupScreens.row
import com.mirirex.cn.square.GroupScreens.searchCode
import com.mirirex.cn.square.GroupScreens.userId
import com.mirirex.cn.viewmodel.GroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** Group screens as the tests open them: the create flow's last screen, the join screen, the next screen a tap opens. */
internal object GroupScreens {
    /**
     * Read on each access rather than stored, so every call gets the application of the test now
     * running.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume to a visible state before
     * returning it. The default intent is an explicit one for cls with no extras.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Follows a navigation. Robolectric records the activities that are started rather than
     * launching them, so the intent that from just started, extras included, is used to build the
     * next screen.
     */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the
        // condition keeps asking until one arrives and captures the one used below.
        waitFor("${cls.simpleName} opens") { intent = shadowOf(from).nextStartedActivity; intent != null }
        // Fails at once if the navigation went to a different screen than the test expects.
        assertEquals(cls.name, intent!!.component!!.className)
        return open(cls, intent!!)
    }

    fun RecyclerView.row(i: Int): View {
        // Nothing lays views out on its own in a Robolectric test. measure(0, 0) measures with
        // unspecified size and layout gives the list a 1080 by 2400 box, so the view holders for
        // the positions that fit get bound; a position past that may never get one.
        waitFor("row $i shows") { measure(0, 0); layout(0, 0, 1080, 2400); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Maps each member of the group to their grade as the server holds it, comparing ids as
     * strings so number types don't matter. In these tests the owner has 99, a plain member 1 and
     * an admin 2, so after one join the map reads {ownerId=99, memberId=1}.
     */
    fun members(groupId: Any?) = ApiServer.records("group.group.member").filter { it["group_id"].toString() == groupId.toString() }
        .associate { it["user_id"].toString() to (it["grade"] as Number).toInt() }

    /** The owner chooses how people join on the create flow's last screen and creates the group. */
    fun createGroup(name: String, approval: Boolean, phone: String = "13800000011", nickname: String = "群主"): Map<String, Any> {
        // The group is created under this login, and that user is the owner with grade 99 in
        // members.
        StandIn.appLogin(phone, nickname)
        // Opens the create flow's last screen directly, with the picture path, name and profile
        // the earlier steps would pass as extras.
        val screen = open(JoinGroupStyleActivity::class.java, Intent(app, JoinGroupStyleActivity::class.java)
            .putExtra("picPath", "app/g.png").putExtra("groupName", name).putExtra("profile", "每周一聚"))
        // lin_two is the option that makes joining need approval. Without the click the group lets
        // people join at once, as joinByCode expects when no application is given.
        if (approval) screen.findViewById<View>(R.id.lin_two).performClick()
        screen.findViewById<View>(R.id.btn_create).performClick()
        // The screen finishing is the sign of success the helper watches; the record is read back
        // after it.
        waitFor("the group is created") { screen.isFinishing }
        // Takes the last group record, so two groups created in a row each return their own map
        // with id, group_code and the other fields.
        return ApiServer.records("group.group").last()
    }

    /** A user types a code on the join screen and searches. */
    fun searchCode(code: String): JoinGroupActivity {
        TestIsolation.reset()
        // The join screen is built fresh for each search after TestIsolation.reset(), so a test
        // can search a wrong code and then the right one on separate screens.
        val join = open(JoinGroupActivity::class.java)
        join.findViewById<EditText>(R.id.et_code).setText(code)
        join.findViewById<View>(R.id.btn_search).performClick()
        // Returns without waiting; callers wait themselves for the toast or for the next screen.
        return join
    }

    /** The second user finds the group by its code and joins (or applies, where the group asks for approval). */
    fun joinByCode(group: Map<String, Any>, apply: String? = null) {
        // The joiner is this second account, so a group holds the owner and this user unless a
        // test logs in a third one.
        StandIn.appLogin("13800000012", "组员")
        val page = next(searchCode(group["group_code"].toString()), JoinGroupTwoActivity::class.java)
        page.findViewById<View>(R.id.btn_join).performClick()
        // Without an application the join is immediate and the page finishing marks it; with one,
        // the join button opens the application form instead.
        if (apply == null) waitFor("the join page closes") { page.isFinishing }
        else {
            val form = next(page, JoinGroupThreeActivity::class.java)
            // An empty note is first checked to be refused with the prompt toast, and only then is
            // the note filled in and sent.
            form.findViewById<View>(R.id.btn_join).performClick()
            assertEquals("请输入申请加群备注", ShadowToast.getTextOfLatestToast())
            form.findViewById<EditText>(R.id.et_content).setText(apply)
            form.findViewById<View>(R.id.btn_join).performClick()
            // The form finishing marks the application as sent; the applicant is not yet a member,
            // as the applications test checks.
            waitFor("the application is sent") { form.isFinishing }
        }
    }

    /**
     * Looks the account up by its iphone field; single fails the test if no user, or more than
     * one, has that number.
     */
    fun userId(phone: String) = ApiServer.records("user").single { it["iphone"] == phone }["id"].toString()

    /** My groups once its left list shows [rows] rows (MyGroupFragment has no host in the app; a plain activity holds it here). */
    fun myGroups(rows: Int): Pair<ActivityController<FragmentActivity>, MyGroupFragment> {
        val hosting = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val groups = MyGroupFragment()
        // commitNow attaches the fragment synchronously, so its view and rec_left exist on the
        // next line.
        hosting.get().supportFragmentManager.beginTransaction().add(android.R.id.content, groups).commitNow()
        val left = hosting.get().findViewById<RecyclerView>(R.id.rec_left)
        waitFor("$rows rows are listed") { left.adapter!!.itemCount == rows }
        return hosting to groups
    }

    /**
     * Reads each row's name through row(), which lays the list out first, so each position is
     * bound before it is read.
     */
    fun names(left: RecyclerView) = (0 until left.adapter!!.itemCount).map { left.row(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    /** The page My groups shows for the group or the add entry, once laid out. */
    inline fun <reified T : Fragment> page(groups: MyGroupFragment, crossinline which: (T) -> Boolean = { true }): View {
        // MyGroupFragment shows the add entry's page and each group's page as child fragments.
        // This waits for one of type T that has a view and matches which, then returns that view.
        var found: T? = null
        waitFor("the page shows") {
            val exactly = View.MeasureSpec.EXACTLY
            // Measures the fragment's root at exactly 1080 by 2400 and lays it out on each try, so
            // the child pages get a sized layout while the test waits.
            groups.requireView().run { measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(2400, exactly)); layout(0, 0, 1080, 2400) }
            // Takes the first match, so when several pages of type T exist, which must tell them
            // apart, as the pin test does by group name.
            found = groups.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null && which(it) }
            found != null
        }
        return found!!.requireView()
    }
}

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    @Test
    fun secondUserJoinsByTheSixDigitCodeAfterAWrongCodeIsRefused() {
        val group = createGroup("读书会", approval = false)
        val code = group["group_code"].toString()
        StandIn.appLogin("13800000012", "组员")
        // Picks a six-digit code that cannot be the group's own, so the search is sure to be
        // refused.
        val wrong = searchCode(if (code == "111111") "222222" else "111111")
        waitFor("the wrong code is refused") { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        // The refusal is only a toast, and no screen is started.
        assertNull(shadowOf(wrong).nextStartedActivity)

        val typed = searchCode(code)
        assertEquals(code, typed.findViewById<EditText>(R.id.et_code).text.toString())
        val page = next(typed, JoinGroupTwoActivity::class.java)
        // The found page counts the owner alone, so the name reads 读书会(1)人, and it names the owner
        // as the creator.
        assertEquals("读书会(1)人", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("群主创建", page.findViewById<TextView>(R.id.tv_user_name).text.toString())
        page.findViewById<View>(R.id.btn_join).performClick()
        waitFor("the join page closes") { page.isFinishing }
        // Worked case: after the join the owner keeps grade 99 and the joiner enters with grade 1.
        assertEquals(mapOf(userId("13800000011") to 99, userId("13800000012") to 1), members(group["id"]))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun myGroupsTopOpensTheApplicationsToEveryGroupTheOwnerManagesAndEachIsAnswered() {
        val run = createGroup("夜跑团", approval = true)
        val read = createGroup("读书会", approval = true)
        joinByCode(run, apply = "一起跑步")
        joinByCode(read, apply = "一起读书")
        // An application alone does not add the user: the run group still holds only its owner.
        assertEquals(1, members(run["id"]).size)

        StandIn.appLogin("13800000011", "群主")
        // Three rows: the add entry and the owner's two groups.
        val (hosting, groups) = myGroups(3)
        val top = page<MyGroupAddTopFragment>(groups)
        // tv_notice_num_one counts the pending applications across the groups this owner manages,
        // one per group here, which gives 2.
        waitFor("the top counts both applications") { top.findViewById<TextView>(R.id.tv_notice_num_one).text.toString() == "2" }
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.lin_group).visibility)
        top.findViewById<View>(R.id.lin_group).performClick()
        val applies = next(hosting.get(), GroupApplyActivity::class.java)
        // GroupApplyActivity must hold exactly one GroupApplyOneFragment, whose view holds the
        // pending list.
        val pendingPage = (applies as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<GroupApplyOneFragment>().single().requireView()
        val pending = pendingPage.findViewById<RecyclerView>(R.id.rec_content)
        waitFor("both applications are listed") { pending.adapter!!.itemCount == 2 }
        // A button counts as shown once the first row has laid it out with a positive width.
        fun shows(id: Int) = (pending.getChildAt(0)?.findViewById<View>(id)?.width ?: 0) > 0
        // Checks that the list spans the page and that the first row's btn_one and btn_two are
        // laid out rather than squeezed to nothing.
        waitFor("the list fills the page and its row shows 拒绝/同意") { pending.width == pendingPage.width && shows(R.id.btn_one) && shows(R.id.btn_two) }
        // The later application, for 读书会, comes first, then the one for 夜跑团; the same user sent
        // both.
        assertEquals(listOf("一起读书", "一起跑步"), (0..1).map { pending.row(it).findViewById<TextView>(R.id.tv_content).text.toString() })
        assertEquals("组员", pending.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(listOf("读书会", "夜跑团"), (0..1).map { pending.row(it).findViewById<TextView>(R.id.tv_group_name).text.toString() })

        TestIsolation.reset()
        // btn_one refuses the first row, the 读书会 application, which then leaves the pending list.
        pending.row(0).findViewById<View>(R.id.btn_one).performClick()
        waitFor("the refusal is told") { ShadowToast.getTextOfLatestToast() == "已拒绝该申请" }
        waitFor("the row leaves the pending list") { pending.adapter!!.itemCount == 1 }
        TestIsolation.reset()
        // The remaining row is now the 夜跑团 application, and btn_two accepts it.
        pending.row(0).findViewById<View>(R.id.btn_two).performClick()
        waitFor("the acceptance is told") { ShadowToast.getTextOfLatestToast() == "已同意该申请" }
        // Acceptance makes the applicant a member with grade 1, while the refused group keeps only
        // its owner.
        assertEquals(1, members(run["id"])[userId("13800000012")])
        assertEquals(setOf(userId("13800000011")), members(read["id"]).keys)
        // Worked case from the two answers: the accepted application holds apply_result 2 and the
        // refused one holds 3.
        assertEquals(mapOf("一起跑步" to 2, "一起读书" to 3), ApiServer.records("group.group_apply")
            .associate { it["apply_content"] to (it["apply_result"] as Number).toInt() })
        // Takes the host through pause, stop and destroy so it does not outlive the test.
        hosting.pause().stop().destroy()
    }

    @Test
    fun aGroupPinnedInItsSettingsIsFirstWhenMyGroupsOpensAgain() {
        createGroup("读书会", approval = false)
        createGroup("夜跑团", approval = false)
        val (hosting, groups) = myGroups(3)
        val left = hosting.get().findViewById<RecyclerView>(R.id.rec_left)
        // Before any pin, the later-created 夜跑团 sits above 读书会.
        assertEquals(listOf("新建/加入", "夜跑团", "读书会"), names(left))
        // Position 2 is 读书会, and clicking it switches the content page to that group.
        left.row(2).performClick()
        // Picks the content page whose data is 读书会, since the other group's page may also exist.
        val content = page<MyGroupAddContentFragment>(groups) { it.data.group_name == "读书会" }
        content.findViewById<View>(R.id.btn_group_set).performClick()
        val settings = next(hosting.get(), GroupSetActivity::class.java)
        // The owner's settings show members as a count over 500, so the owner alone gives
        // 成员(1/500).
        assertEquals("成员(1/500)", settings.findViewById<TextView>(R.id.tv_group_num).text.toString())
        TestIsolation.reset()
        // lin_padding pins the group, and the toast 置顶成功 confirms it.
        settings.findViewById<View>(R.id.lin_padding).performClick()
        waitFor("the group is pinned") { ShadowToast.getTextOfLatestToast() == "置顶成功" }
        // The first host is destroyed so that the second myGroups call builds the list anew.
        hosting.pause().stop().destroy()

        val (again, _) = myGroups(3)
        // After the pin, 读书会 moves ahead of the newer 夜跑团.
        assertEquals(listOf("新建/加入", "读书会", "夜跑团"), names(again.get().findViewById(R.id.rec_left)))
        again.pause().stop().destroy()
    }

    @Test
    fun myGroupsShowsTheGroupsPageAgainAfterRotation() {
        createGroup("读书会", approval = false)
        // Two rows: the add entry and the one group.
        val (hosting, groups) = myGroups(2)
        page<MyGroupAddContentFragment>(groups)
        // recreate rebuilds the activity as a rotation would, and the fragment manager restores
        // MyGroupFragment into the new instance.
        hosting.recreate()
        // single fails unless exactly one MyGroupFragment is attached after the rebuild.
        val again = hosting.get().supportFragmentManager.fragments.filterIsInstance<MyGroupFragment>().single()
        assertEquals("读书会", page<MyGroupAddContentFragment>(again).findViewById<TextView>(R.id.tv_group_name).text.toString())
        // Lets pending loads finish before counting, so a second load that appended rows would
        // show as more than 2.
        StandIn.settle()
        assertEquals(2, hosting.get().findViewById<RecyclerView>(R.id.rec_left).adapter!!.itemCount)
        hosting.pause().stop().destroy()
    }

    @Test
    fun ownerMakesAMemberAdminAndRemovesItThenTheMemberQuits() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        // The members page reads the group from a GroupMemberData extra that has only group_id
        // set.
        val data = GroupMemberData(group_id = (group["id"] as Number).toInt())
        val memberId = userId("13800000012")

        StandIn.appLogin("13800000011", "群主")
        val page = open(GroupMemberOneActivity::class.java, Intent(app, GroupMemberOneActivity::class.java).putExtra("data", data))
        val count = page.findViewById<TextView>(R.id.tv_group_member_num)
        // The count includes the owner, so owner plus member gives 小组成员(2).
        waitFor("the members page counts both") { count.text.toString() == "小组成员(2)" }
        // rec_two lists the members other than the owner, so its first row is the joiner.
        assertEquals("组员", page.findViewById<RecyclerView>(R.id.rec_two).row(0).findViewById<TextView>(R.id.tv_name).text.toString())

        // lin_one opens the admin settings, where lin_add_admin opens the screen for picking new
        // admins.
        page.findViewById<View>(R.id.lin_one).performClick()
        val admins = next(page, AdministratorSettingsActivity::class.java)
        admins.findViewById<View>(R.id.lin_add_admin).performClick()
        val add = next(admins, GroupAddAdministratorSettingsActivity::class.java)
        add.findViewById<RecyclerView>(R.id.rec_content).row(0).performClick()
        // Row 0, the member, is the only candidate; btn_add promotes them, which members shows as
        // grade 2.
        add.findViewById<View>(R.id.btn_add).performClick()
        waitFor("the member is made admin") { members(group["id"])[memberId] == 2 }
        val adminList = admins.findViewById<RecyclerView>(R.id.rec_admin)
        // tv_yc on the admin's row asks to take the role away and the dialog's btn_delete confirms
        // it, so the grade returns to 1.
        adminList.row(0).findViewById<View>(R.id.tv_yc).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the admin is removed") { members(group["id"])[memberId] == 1 }
        // The admin settings screen is still open underneath and empties its list once the role is
        // gone.
        waitFor("the admin list empties") { adminList.adapter!!.itemCount == 0 }

        StandIn.appLogin("13800000012", "组员")
        // The member quits from GroupSetThreeActivity, which takes the group id as a string extra
        // as well as the data.
        val settings = open(GroupSetThreeActivity::class.java, Intent(app, GroupSetThreeActivity::class.java)
            .putExtra("groupId", data.group_id.toString()).putExtra("data", data))
        settings.findViewById<View>(R.id.lin_group_js).performClick()
        // lin_group_js opens a confirm dialog whose tv_delete carries out the quit, and the screen
        // finishing marks it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor("the member has quit") { settings.isFinishing }
        assertEquals(setOf(userId("13800000011")), members(group["id"]).keys)
    }

    @Test
    fun anAdminsSettingsCountTheMembersAgainOnceTheAdminRemovesOne() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        StandIn.appLogin("13800000013", "组员二")
        // A third account joins the same way, so the group holds three people.
        val third = next(searchCode(group["group_code"].toString()), JoinGroupTwoActivity::class.java)
        third.findViewById<View>(R.id.btn_join).performClick()
        waitFor("the third user joins") { third.isFinishing }
        StandIn.appLogin("13800000011", "群主")
        // The owner makes the second user admin through GroupViewModel directly. await returns the
        // value posted to addStatus, which must be true.
        assertTrue(await(GroupViewModel().apply { groupAddAdmin(body("group_id" to group["id"].toString(), "user_id" to userId("13800000012"))) }.addStatus))

        StandIn.appLogin("13800000012", "组员")
        // Seen as the admin: the add entry and the one group.
        val (hosting, groups) = myGroups(2)
        hosting.get().findViewById<RecyclerView>(R.id.rec_left).row(1).performClick()
        page<MyGroupAddContentFragment>(groups).findViewById<View>(R.id.btn_group_set).performClick()
        // An admin's settings screen is GroupSetTwoActivity, which counts 成员(3/500) before the
        // removal.
        val settings = next(hosting.get(), GroupSetTwoActivity::class.java)
        val count = settings.findViewById<TextView>(R.id.tv_group_num)
        assertEquals("成员(3/500)", count.text.toString())
        settings.findViewById<View>(R.id.lin_group_member).performClick()
        val page = next(settings, GroupMemberTwoActivity::class.java)
        // From the admin's members page, lin_two opens the removal screen, where row 0 is chosen
        // and the removal confirmed in the dialog.
        page.findViewById<View>(R.id.lin_two).performClick()
        val remove = next(page, GroupRemoveMemberActivity::class.java)
        remove.findViewById<RecyclerView>(R.id.rec_content).row(0).performClick()
        remove.findViewById<View>(R.id.btn_add).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the member is removed") { remove.isFinishing }
        // The settings screen is still open underneath and updates its count to 成员(2/500) without
        // being reopened.
        waitFor("the settings count the members left") { count.text.toString() == "成员(2/500)" }
        hosting.pause().stop().destroy()
    }

    @Test
    fun ownerRemovesAMemberFromTheMembersPage() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        StandIn.appLogin("13800000011", "群主")
        val page = open(GroupMemberOneActivity::class.java, Intent(app, GroupMemberOneActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt())))
        page.findViewById<View>(R.id.lin_two).performClick()
        val remove = next(page, GroupRemoveMemberActivity::class.java)
        // With no member chosen, btn_add shows no confirm dialog.
        remove.findViewById<View>(R.id.btn_add).performClick()
        assertNull("nothing chosen, nothing asked", ShadowDialog.getLatestDialog())
        remove.findViewById<RecyclerView>(R.id.rec_content).row(0).performClick()
        remove.findViewById<View>(R.id.btn_add).performClick()
        // Once a row is chosen, btn_add asks for confirmation and btn_delete carries out the
        // removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the member is removed") { remove.isFinishing }
        assertEquals(setOf(userId("13800000011")), members(group["id"]).keys)
        val count = page.findViewById<TextView>(R.id.tv_group_member_num)
        // The members page, still open, drops its count from 小组成员(2) to 小组成员(1).
        waitFor("the members page counts the owner only") { count.text.toString() == "小组成员(1)" }
    }

    @Test
    fun ownersMembersPageListsTheMemberOnceAfterRotation() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        // The owner logs in again because joinByCode left the member logged in.
        StandIn.appLogin("13800000011", "群主")
        assertMemberListedOnceAfterRotation(GroupMemberOneActivity::class.java, group)
    }

    @Test
    fun adminsMembersPageListsTheMemberOnceAfterRotation() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        // Opened while the member whom joinByCode logged in is the current user.
        assertMemberListedOnceAfterRotation(GroupMemberTwoActivity::class.java, group)
    }

    @Test
    fun membersMembersPageListsTheMemberOnceAfterRotation() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        assertMemberListedOnceAfterRotation(GroupMemberThreeActivity::class.java, group)
    }

    /** Opens [page] for [group], lets its one member list, rotates, and checks the member is listed once. */
    private fun assertMemberListedOnceAfterRotation(page: Class<out android.app.Activity>, group: Map<String, Any>) {
        val screen = Robolectric.buildActivity(page, Intent(app, page)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt()))).setup()
        // rec_two holds everyone but the owner, so the one joined member gives a count of 1.
        waitFor("the member lists") { screen.get().findViewById<RecyclerView>(R.id.rec_two).adapter!!.itemCount == 1 }
        screen.recreate()
        // Lets the loads started by the rebuild finish, so rows that a second load appended would
        // raise the count.
        StandIn.settle()
        assertEquals(1, screen.get().findViewById<RecyclerView>(R.id.rec_two).adapter!!.itemCount)
    }

    @Test
    fun invitationCodeIsCopiedOnceItShowsAfterATapBeforeItLoaded() {
        val group = createGroup("读书会", approval = false)
        // Opened as the owner whom createGroup logged in.
        val page = open(GroupMemberOneActivity::class.java, Intent(app, GroupMemberOneActivity::class.java)
            .putExtra("data", GroupMemberData(group_id = (group["id"] as Number).toInt())))
        // lin_three shows the invitation dialog, and lin_copy_1 is tapped once before its text has
        // loaded.
        page.findViewById<View>(R.id.lin_three).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.lin_copy_1).performClick()
        waitFor("the invitation shows") { dialog.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        // The second tap comes after tv_content shows the invitation, and the clipboard must then
        // hold exactly the group code.
        dialog.findViewById<View>(R.id.lin_copy_1).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(group["group_code"].toString(), clip)
    }

    @Test
    fun groupRulesRefuseWhatTheCallerMayNotDo() {
        val group = createGroup("读书会", approval = true)
        val gid = group["id"].toString()
        // Created while the owner from createGroup is logged in.
        val owner = GroupViewModel()
        owner.exitGroup(body("group_id" to gid))
        StandIn.settle()
        // The owner's exit is refused, so exitGroupStatus gets no value.
        assertNull("the owner cannot quit", owner.exitGroupStatus.value)
        joinByCode(group, apply = "想加入")

        // Acts as the second user, whom joinByCode left logged in; that user has applied but is
        // not a member.
        val other = GroupViewModel()
        other.getGroupApplyList(body("group_id" to gid, "apply_result" to "1"))
        other.groupAddAdmin(body("group_id" to gid, "user_id" to userId("13800000012")))
        other.dissolveGroup(body("group_id" to gid))
        // Applying again by code while an application is pending replaces the note of the one
        // record rather than adding a second.
        other.joinGroupByCode(body("group_code" to group["group_code"].toString(), "apply_content" to "再来"))
        StandIn.settle()
        // Each refused call leaves its LiveData without a value.
        assertNull("only the owner and admins see applications", other.groupApplyListData.value)
        assertNull(other.addStatus.value)
        assertNull(other.dissolveGroupStatus.value)
        assertEquals("a second application replaces the first", "再来", ApiServer.records("group.group_apply").single()["apply_content"])
        // The member's dissolve did not remove the group.
        assertEquals(1, ApiServer.records("group.group").size)

        // The owner logs in again before the owner view model is reused, since the member has been
        // the current login since joinByCode.
        StandIn.appLogin("13800000011", "群主")
        owner.dissolveGroup(body("group_id" to gid))
        assertTrue(await(owner.dissolveGroupStatus))
        // Dissolving removes the group record and every member record of it.
        assertTrue(ApiServer.records("group.group").isEmpty() && ApiServer.records("group.group.member").isEmpty())
    }

    @Test
    fun myGroupsPageListsTheGroupsCreatedAndJoinedWithTheCallersGrade() {
        val joined = createGroup("读书会", approval = false)
        // The second user creates a group of their own with the overridden phone and nickname, and
        // then joins the first group.
        createGroup("夜跑团", approval = false, phone = "13800000012", nickname = "组员")
        joinByCode(joined)
        // Runs as that second user: the add entry, the joined group and the owned group.
        val (hosting, _) = myGroups(3)
        val left = hosting.get().findViewById<RecyclerView>(R.id.rec_left)
        assertEquals(listOf("新建/加入", "读书会", "夜跑团"), names(left))
        // tv_lz is hidden on the joined group's row and shown on the owned group's row, marking
        // where the caller is the owner.
        assertEquals(View.GONE, left.row(1).findViewById<View>(R.id.tv_lz).visibility)
        assertEquals(View.VISIBLE, left.row(2).findViewById<View>(R.id.tv_lz).visibility)
        hosting.pause().stop().destroy()
        TestIsolation.settle()
    }

    @Test
    fun myGroupsTopClearsItsUnreadCountOnceTheOwnerHasReadTheApplications() {
        // One approval group, with one pending application from the second user.
        joinByCode(createGroup("夜跑团", approval = true), apply = "一起跑步")
        StandIn.appLogin("13800000011", "群主")
        val (hosting, groups) = myGroups(2)
        val top = page<MyGroupAddTopFragment>(groups)
        // lin_two holds the unread count; lin_one is what shows once nothing is unread.
        val unread = top.findViewById<View>(R.id.lin_two)
        waitFor("the top counts the application") { unread.visibility == View.VISIBLE && top.findViewById<TextView>(R.id.tv_notice_num_one).text.toString() == "1" }
        top.findViewById<View>(R.id.lin_group).performClick()
        val applies = next(hosting.get(), GroupApplyActivity::class.java)
        // Opening the applications page marks the record as read on the server, so read becomes 1.
        waitFor("the applications are read") { ApiServer.records("group.group_apply").single()["read"] == 1 }
        // Going back to My groups must hide the unread count.
        applies.findViewById<View>(R.id.btn_back).performClick()
        waitFor("the unread count is cleared") { unread.visibility == View.GONE && top.findViewById<View>(R.id.lin_one).visibility == View.VISIBLE }
        hosting.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aMembersPostShowsTheOwnersNewPostDotTillTheOwnerOpensTheNewPosts() {
        val group = createGroup("读书会", approval = false)
        joinByCode(group)
        // The member posts to the group through the view model with an empty JSON list of files.
        // await returns postGroupDynamicStatus, which must be true.
        assertTrue(await(GroupViewModel().apply { postGroupDynamic(body("group_id" to group["id"].toString(), "content" to "新书", "post_files" to "[]")) }.postGroupDynamicStatus))
        StandIn.appLogin("13800000011", "群主")
        val (hosting, groups) = myGroups(2)
        val left = hosting.get().findViewById<RecyclerView>(R.id.rec_left)
        // The dot on the group's row, or null while row 1 is not bound.
        fun dot() = left.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.rv_message)
        waitFor("the group's row shows its dot") { dot()?.isShown == true }
        // The row is tapped through StandIn.tap, with the host activity given, rather than through
        // performClick.
        StandIn.tap(hosting.get(), left.findViewHolderForAdapterPosition(1)!!.itemView)
        var content: View? = null
        // Several content pages may exist, so the one whose view is shown is taken, and its
        // btn_new_message must be visible.
        waitFor("the group's page shows its new-posts button") { content = groups.childFragmentManager.fragments.filterIsInstance<MyGroupAddContentFragment>().firstNotNullOfOrNull { it.view?.takeIf(View::isShown) }; content?.findViewById<View>(R.id.btn_new_message)?.isShown == true }
        // as the new-posts button opens the group feed
        open(GroupDynamicActivity::class.java, Intent(app, GroupDynamicActivity::class.java).putExtra("groupId", group["id"].toString()).putExtra("groupName", "读书会").putExtra("groupGrade", 99).putExtra("isNeedClear", true))
        // After the feed is opened with isNeedClear, the dot is gone and the page shows
        // btn_new_check instead.
        waitFor("the dot is gone") { dot()?.visibility == View.GONE && content!!.findViewById<View>(R.id.btn_new_check).isShown }
        // The owner's member record holds is_group_post_new 0 once the feed has been opened.
        assertEquals(0, ApiServer.records("group.group.member").single { it["user_id"].toString() == userId("13800000011") }["is_group_post_new"])
        hosting.pause().stop().destroy()
    }
}
