/*
 * Drives the main screen and the screens it opens under Robolectric, and checks records that
 * ApiServer keeps by table name. Covered are the personal card's counts, age and VIP badge, like,
 * comment and reply notices, the daily check-in prompt, the push-raised box badge, manifest
 * receivers, version checks with the APK installer, and WeChat sign-in. Tests act as other users
 * through StandIn.login with view models or the box API. They then open the app as [me] with
 * StandIn.appLogin, and wait on asynchronous results with waitFor and await. StandIn.start runs
 * before each test and TestIsolation.settle after it.
 */
package com.mirirex.cn

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.NotificationMessage
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.GeneralSettingsActivity
import com.mirirex.cn.activity.NoticeActivity
import com.mirirex.cn.activity.WXLoginActivity
import com.mirirex.cn.dialog.AppUpdateDialogFragment
import com.mirirex.cn.dialog.DailyCheckInDialog
import com.mirirex.cn.base.ViewPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.fragments.NoticeOneFragment
import com.mirirex.cn.fragments.NoticeTwoFragment
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.square.StandIn.waitFor
import com.mirirex.cn.tests.contrastOnFill
import com.mirirex.cn.tests.inDarkMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import com.mirirex.cn.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.Calendar

/** The main screen's badges, notices, check-in and card counts, the version, receivers and WeChat sign-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The main user's phone number; tests log in as other numbers to act as other users, then
     * switch back to this one to check the results.
     */
    private val me = "13800000051"

    @Before
    fun setUp() = StandIn.start()

    @After
    fun tearDown() = TestIsolation.settle()

    /**
     * The view with this id must be a TextView; otherwise the cast or the null text throws.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** [me] publishes a post; returns its id and the user's id. */
    private fun publish(content: String): Pair<String, Int> {
        // login returns the user id, which callers need as post_user_id for likes and comments.
        val id = StandIn.login(me)
        val model = PersonalNewViewModel()
        // post_files is an empty JSON array, so the post carries no files.
        model.publicDynamic(body("content" to content, "visibility" to 1, "post_files" to "[]"))
        await(model.publishStatus)
        // The last v3.square_post record is taken as the post just written; no other post is
        // published in between.
        return ApiServer.records("v3.square_post").last()["id"].toString() to id
    }

    @Test
    fun personalCardCountsFansLikesAndAgeAndTheVipIsKept() {
        val (postId, myId) = publish("第一条")
        // After the loop this holds the second fan's id, which [me] follows back below.
        var fanId = 0
        for (fan in listOf("13800000052", "13800000053")) {
            fanId = StandIn.login(fan)
            val model = PersonalNewViewModel()
            model.addDynamicCommentFollow(myId, body("user_id" to myId))
            await(model.addDynamicCommentFollowData)
            model.likeDynamic(body("post_id" to postId, "post_user_id" to myId))
            await(model.likeDynamicData)
        }
        StandIn.login(me)
        PersonalNewViewModel().apply { addDynamicCommentFollow(fanId, body("user_id" to fanId)); await(addDynamicCommentFollowData) }
        ApiServer.setVip(me, 1, 0)
        StandIn.appLogin(me, "小明")
        // The birth date is 1 January, 21 years before the current year, so the birthday has
        // always passed and the card must show 21岁. In year Y the date sent is (Y-21).01.01.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 21
        // updateUserProfile returns a Flow whose first value must be true; runBlocking waits for
        // it.
        runBlocking { assertTrue(ProfileEditorViewModel(RuntimeEnvironment.getApplication()).updateUserProfile(1, "深圳市", "小明", null, "广东省", "$year.01.01").first()) }
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        // Expected counts: two fans follow [me] and like the post, giving fans 2 and likes 2; [me]
        // follows one of them back, giving follows 1.
        waitFor("the card counts") { text(main.window.decorView, R.id.tv_fans_num) == "2" }
        assertEquals("2", text(main.window.decorView, R.id.tv_like_num))
        assertEquals("1", text(main.window.decorView, R.id.tv_follow_num))
        assertEquals("21岁", text(main.window.decorView, R.id.tv_age))
        // The VIP set on the server before appLogin must reach CurrentUserPreferences before the
        // badge check.
        waitFor("the VIP info saved") { CurrentUserPreferences.getVipInfo()?.vip == 1 }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.ic_vip).visibility)
    }

    /** Another user (13800000052) likes the post and comments 好梦 on it. */
    private fun anotherUserLikesAndComments(postId: String, myId: Int) {
        StandIn.login("13800000052")
        val reader = PersonalNewViewModel()
        reader.likeDynamic(body("post_id" to postId, "post_user_id" to myId))
        await(reader.likeDynamicData)
        reader.addDynamicComment(body("content" to "好梦", "post_id" to postId, "post_user_id" to myId))
        await(reader.dynamicCommentData)
    }

    @Test
    fun likesCommentsAndRepliesBecomeNoticesUntilRead() {
        val (postId, myId) = publish("晚安")
        anotherUserLikesAndComments(postId, myId)
        StandIn.login(me)
        // The author's own comment makes no notice; the other user's reply to it does.
        val author = PersonalNewViewModel()
        author.addDynamicComment(body("content" to "谢谢", "post_id" to postId, "post_user_id" to myId))
        await(author.dynamicCommentData)
        // The last v3.post_comment record is the author's own comment, which the next user replies
        // to.
        val mine = ApiServer.records("v3.post_comment").last()["id"].toString()
        StandIn.login("13800000053")
        val other = PersonalNewViewModel()
        // parent_comment_id and upper_comment_id both point at the author's comment, and
        // to_user_id at the author, so this counts as a reply.
        other.addDynamicComment(body("content" to "同意", "post_id" to postId, "post_user_id" to myId,
            "parent_comment_id" to mine, "upper_comment_id" to mine, "to_user_id" to myId))
        await(other.dynamicCommentData)

        StandIn.appLogin(me, "小明")
        val main = StandIn.startMain()
        // the Message and Box tabs' notice badges stay hidden until their tab has counted the notices
        val tabs = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments
        // Settled first, so the badges are checked after pending work has run.
        StandIn.settle()
        for ((tab, ids) in listOf(tabs[2] to listOf(R.id.tv_notice_num_one, R.id.tv_notice_num_two), tabs[1] to listOf(R.id.tv_notice_num_one_2, R.id.tv_notice_num_two_2)))
            for (id in ids) assertEquals(View.GONE, tab.requireView().findViewById<View>(id).visibility)
        main.requireViewById<View>(R.id.btn_message).performClick()
        // Three unread notices: one like, one comment and one reply; the author's own comment adds
        // none.
        waitFor("the unread notices") { text(main.window.decorView, R.id.tv_notice_num_one) == "3" }
        main.requireViewById<View>(R.id.tv_notice).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, next.component!!.className)
        // Robolectric records the started intent rather than opening the activity, so the test
        // builds NoticeActivity from that intent itself.
        val notices = Robolectric.buildActivity(NoticeActivity::class.java, next).setup().get()
        val rows = { StandIn.texts(notices.window.decorView) }
        waitFor("the like notice") { rows().any { it.startsWith("赞了你的动态") } }
        // The first list holds likes; btn_two switches to the comment and reply list.
        notices.requireViewById<View>(R.id.btn_two).performClick()
        waitFor("the comment notices") { rows().any { it.startsWith("评论了你的动态") } && rows().any { it.startsWith("回复了你的评论") } }
        // The earlier like is in v3.square_post.like, so all() has at least one record to check.
        waitFor("likes marked read") { ApiServer.records("v3.square_post.like").all { it["notice_read"] == 1 } }
    }

    @Test
    fun noticesAreListedOnceAfterRotation() {
        val (postId, myId) = publish("晚安")
        anotherUserLikesAndComments(postId, myId)
        StandIn.appLogin(me, "小明")
        val notices = Robolectric.buildActivity(NoticeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NoticeActivity::class.java)).setup()
        // The pair is the like list's adapter size and the comment fragment's list size. single()
        // throws if recreation leaves two fragments of one type.
        fun counts() = notices.get().supportFragmentManager.fragments.let { f ->
            f.filterIsInstance<NoticeOneFragment>().single().requireView().findViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount to
                f.filterIsInstance<NoticeTwoFragment>().single().list.size }
        waitFor("the like and the comment notice") { counts() == 1 to 1 }
        notices.recreate()
        StandIn.settle()
        // Still 1 to 1 after recreate and settle; a reload that appended to the kept list would
        // give 2.
        assertEquals(1 to 1, counts())
    }

    /** With 深色模式 picked, the notices' 点赞 and 评论 rows turn dark under their light words. */
    @Test
    fun noticeRowsReadInDarkMode() {
        val (postId, myId) = publish("晚安")
        anotherUserLikesAndComments(postId, myId)
        StandIn.appLogin(me, "小明")
        inDarkMode {
            val main = StandIn.startMain()
            main.requireViewById<View>(R.id.btn_message).performClick()
            main.requireViewById<View>(R.id.tv_notice).performClick()
            val notices = Robolectric.buildActivity(NoticeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            fun assertRowReads(status: String) {
                // Depth-first search for the first shown TextView whose text starts with status.
                fun find(v: View): TextView? = (v as? TextView)?.takeIf { it.isShown && it.text.startsWith(status) }
                    ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
                waitFor(status) { find(notices.window.decorView) != null }
                val words = find(notices.window.decorView)!!
                // contrastOnFill gets the words and the window's decor view; the test needs a
                // ratio of at least 3.0.
                assertTrue(status, contrastOnFill(words, notices.window.decorView) >= 3.0)
            }
            assertRowReads("赞了你的动态")
            notices.requireViewById<View>(R.id.btn_two).performClick()
            assertRowReads("评论了你的动态")
        }
    }

    @Test
    fun signingInOnceStopsTheCheckInPrompt() {
        StandIn.appLogin(me, "小明")
        StandIn.startMain()
        // The prompt opens by itself when the logged-in main screen starts.
        waitFor("the check-in prompt") { ShadowDialog.getLatestDialog() is DailyCheckInDialog }
        val dialog = ShadowDialog.getLatestDialog() as DailyCheckInDialog
        waitFor("sign info") { text(dialog.window!!.decorView, R.id.tv_sign_content) == "签到" }
        dialog.requireViewById<View>(R.id.btn_sign).performClick()
        // After signing, the same label changes to the text shown once signed in.
        waitFor("signed in") { text(dialog.window!!.decorView, R.id.tv_sign_content) == "看广告可再得5*巴达果" }
        dialog.dismiss()
        StandIn.startMain()
        StandIn.settle()
        // getShownDialogs keeps every dialog shown in the test, so exactly one DailyCheckInDialog
        // means the second main screen did not prompt again.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DailyCheckInDialog })
    }

    @Test
    fun pushedLettersRaiseTheBoxBadge() {
        // a guest sees no box badge, whatever count the last user left
        SPUtils.getInstance("mirirex").put("box_unread_num", 2)
        // A guest's main screen keeps the badge GONE even with a stored count of 2.
        assertEquals(View.GONE, StandIn.startMain().requireViewById<View>(R.id.tv_box_num).visibility)
        StandIn.appLogin(me, "小明")
        val main = StandIn.startMain()
        TestIsolation.settle()
        assertEquals(View.GONE, main.requireViewById<View>(R.id.tv_box_num).visibility)
        assertEquals(View.GONE, main.requireViewById<View>(R.id.tv_delete).visibility)
        // another user writes three letters, each announced by a push (one pushed twice)
        val mine = SPUtils.getInstance("mirirex").getString("TOKEN")
        StandIn.login("13800000052")
        // Three letters, 信0, 信1 and 信2, are sent to [me]; first() waits for each send.
        repeat(3) { runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter(me, "信$it", "", "Android", emptyList(), null, null).first() } }
        SPUtils.getInstance("mirirex").put("TOKEN", mine)
        val receiver = AppJPushMessageReceiver()
        // Four pushes with ids 91, 92, 93, 93: the repeated 93 must not count twice, so
        // box_unread_num ends at 3, not 4.
        for (id in listOf("91", "92", "93", "93"))
            receiver.onNotifyMessageArrived(main, NotificationMessage().apply { msgId = id; notificationExtras = """{"category":"10"}""" })
        assertEquals(3, SPUtils.getInstance("mirirex").getInt("box_unread_num"))
        waitFor("the box badge") { text(main.window.decorView, R.id.tv_box_num) == "3" }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.tv_box_num).visibility)
    }

    @Test
    fun pushAndWeChatReceiversAreDeclaredAsTheirSdksDeliver() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        // Queries receivers in this package that declare the action and the package-name category.
        fun receivers(action: String) = pm.queryBroadcastReceivers(Intent(action).setPackage("com.mirirex.cn").addCategory("com.mirirex.cn"), 0)
            .map { it.activityInfo.name }
        // Exactly one receiver, AppJPushMessageReceiver, may take the push message action.
        assertEquals(listOf(AppJPushMessageReceiver::class.java.name), receivers("cn.jpush.android.intent.RECEIVER_MESSAGE"))
        assertEquals(listOf(AppRegister::class.java.name), pm.queryBroadcastReceivers(
            Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage("com.mirirex.cn"), 0).map { it.activityInfo.name })
        // WeChat's refresh broadcast registers the app with the served SDK.
        AppRegister().onReceive(RuntimeEnvironment.getApplication(), Intent())
    }

    @Test
    fun anOlderPublishedVersionIsNotOfferedAndSettingsShowTheVersion() {
        // Publishes 0.0.1, older than the 1.0.0 shown in settings below, so no update dialog may
        // appear.
        ApiServer.publishVersion(1, "0.0.1", "旧版本", ApiServer.baseUrl() + "/apk/mirirex.apk")
        val main = StandIn.startMain()
        StandIn.settle()
        assertFalse(main.supportFragmentManager.fragments.any { it is AppUpdateDialogFragment })
        val settings = Robolectric.buildActivity(GeneralSettingsActivity::class.java).setup().get()
        // The label must match exactly, including the two spaces on each side of version.
        assertEquals("巴达狗  version  1.0.0", text(settings.window.decorView, R.id.tv_version))
    }

    @Test
    fun updatingToANewerVersionOpensTheInstallerOnTheDownloadedApk() {
        // the admin uploads the APK to the server and publishes its version
        val apk = ApiServer.baseUrl() + "/apk/mirirex.apk"
        (java.net.URL(ApiServer.baseUrl() + "/releases/apk/mirirex.apk").openConnection() as java.net.HttpURLConnection).run {
            // PUT uploads the bytes; reading responseCode makes the request complete before
            // disconnect.
            requestMethod = "PUT"; doOutput = true; outputStream.use { it.write("PK-apk".toByteArray()) }; responseCode; disconnect()
        }
        // 9.9.9 is newer than the app's 1.0.0, so the update dialog must open.
        ApiServer.publishVersion(1, "9.9.9", "新版本", apk)
        val main = StandIn.startMain()
        // A non-null view means the dialog fragment has been added and inflated.
        waitFor("the update dialog") { main.supportFragmentManager.findFragmentByTag("AppUpdateDialogFragment")?.view != null }
        main.supportFragmentManager.findFragmentByTag("AppUpdateDialogFragment")!!.requireView().findViewById<View>(R.id.ll_update).performClick()
        var next: Intent? = null
        // The download runs asynchronously, so the loop polls until an activity start is recorded.
        waitFor("the installer") { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("application/vnd.android.package-archive", next!!.type)
        assertEquals("content", next!!.data!!.scheme)
        // The installer gets a content URI from the app's FileProvider authority and the APK MIME
        // type.
        assertEquals("com.mirirex.cn.fileprovider", next!!.data!!.authority)
    }

    @Test
    fun weChatSignInWithoutAPhoneAsksToBindOne() {
        val login = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()
        login.requireViewById<View>(R.id.cb_protocol).performClick()
        login.requireViewById<View>(R.id.ll_wechat_login).performClick()
        // The private state is read by reflection, because WeChat's answer must echo it.
        val state = WXLoginActivity::class.java.getDeclaredField("wxLoginState").apply { isAccessible = true }.get(login) as String
        // WeChat answers through WXEntryActivity: first a cancel, then the grant.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // A cancel carrying the matching state must show 用户取消 and create no user.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; this.state = state })
        waitFor("the cancel") { ShadowToast.showedToast("用户取消") }
        assertTrue(ApiServer.records("user").isEmpty())
        login.requireViewById<View>(R.id.ll_wechat_login).performClick()
        // Re-read after the second click, so the grant echoes whatever state that click left in
        // the field.
        val again = WXLoginActivity::class.java.getDeclaredField("wxLoginState").apply { isAccessible = true }.get(login) as String
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1"; this.state = again })
        // The SDK's request to WeChat is started first, then the bind-phone screen.
        val started = mutableListOf<String?>()
        waitFor("the bind-phone screen") {
            // nextStartedActivity returns one intent per call, so each poll drains every recorded
            // start until null.
            generateSequence { shadowOf(login).nextStartedActivity }.forEach { started += it.component?.className }
            BindPhoneActivity::class.java.name in started
        }
        // The one user created by WeChat sign-in has an empty iphone and is_wx 1, which is why the
        // bind-phone screen opens.
        val user = ApiServer.records("user").single()
        assertEquals("", user["iphone"])
        assertEquals(1, user["is_wx"])
    }
}
