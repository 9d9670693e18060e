/*
 * Drives the app's account features end to end under Robolectric. Each test builds the real
 * activities, dialogs or view models, taps and types into them, then checks both the screen and
 * the records the local ApiServer holds. setUp restores a common state and starts ApiServer before
 * every test. The helpers log in without the login screen, open the Personal tab through the
 * splash screen, and poll with waitFor while idling the main looper, because server replies arrive
 * on other threads. SMS codes are read back from ApiServer, so no test depends on a fixed code.
 */
package com.mirirex.cn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.BlockManagementActivity
import com.mirirex.cn.activity.BlockWordActivity
import com.mirirex.cn.activity.BoxPrivacySettingActivity
import com.mirirex.cn.activity.ChangeAccountActivity
import com.mirirex.cn.activity.ChangePhoneActivity
import com.mirirex.cn.activity.CloseYoungModeActivity
import com.mirirex.cn.activity.FasterProfileEditorActivity
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.activity.ProfileEditorTwoActivity
import com.mirirex.cn.dialog.AccountCancellationConfirmDialogFragment
import com.mirirex.cn.dialog.DeleteBlockWordDialogFragment
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.activity.ProfileEditorOneActivity
import com.mirirex.cn.activity.SetVisibleTimeActivity
import com.mirirex.cn.activity.UpdatePersonalNameActivity
import com.mirirex.cn.activity.WXLoginActivity
import com.mirirex.cn.dialog.ChangePersonalProfileDialog
import com.mirirex.cn.dialog.DailyCheckInDialog
import com.mirirex.cn.dialog.UpdatePersonalHintFragment
import com.mirirex.cn.activity.YoungModePasswordSettingActivity
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.viewmodel.LoginFragmentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.mirirex.cn.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import server.ApiServer

/** Login, profile, settings and young mode, each through its screens against the local API server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The default account. login(), user() and most assertions look up the server record by this
     * number.
     */
    private val phone = "13800000002"

    @Before
    fun setUp() {
        // TestIsolation.reset runs first. The port property is set before ApiServer.start, and
        // ApiServer.reset follows the start.
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    /**
     * Polls done for up to 10 seconds. Each round idles the main looper so posted callbacks run,
     * then sleeps 20 ms so background threads can reply. Because done is checked first, a
     * condition that already holds returns without running queued main-thread work. A timeout
     * fails the test with the given label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Throws NoSuchElementException when no record has this number. That is why the cancellation
     * test checks with none instead of user().
     */
    private fun user(): Map<String, Any?> = ApiServer.records("user").first { it["iphone"] == phone }

    /** Logs in as LoginFragment does once the code is accepted, without the screen. */
    private fun login(phone: String = this.phone) = runBlocking {
        val model = LoginFragmentViewModel(RuntimeEnvironment.getApplication())
        model.getVerificationCode(phone).first()
        val info = model.loginFromAppServer(phone, ApiServer.smsCode(phone)).first()
        SPUtils.getInstance("mirirex").put("TOKEN", info.token)
        EaseChatHelper.getInstance().setAppUser(info)
    }

    private fun openPersonalTab(): MainActivity {
        // The splash screen decides where to go next. Its started intent is captured inside
        // waitFor through also, and MainActivity is built from that intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor("MainActivity") { shadowOf(splash).nextStartedActivity.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        click(main, R.id.btn_personal)
        return main
    }

    /** The Personal tab's avatar on [main] opens the profile editor, not the new user's form. */
    private fun avatarOpensTheProfileEditor(main: MainActivity): Intent {
        waitFor("signed in") { EaseChatHelper.getInstance().isLogined() }
        // the avatar takes one tap a second (ClickUtils)
        Thread.sleep(1_000)
        // Drains every activity already started, so the peek below sees only what the avatar tap
        // starts.
        while (shadowOf(main).nextStartedActivity != null) continue
        click(main, R.id.ic_app_logo)
        waitFor("profile editor") { shadowOf(main).peekNextStartedActivity() != null }
        // Consumes the started intent and returns it, after asserting that it targets
        // ProfileEditorTwoActivity.
        return shadowOf(main).nextStartedActivity.also { assertEquals(ProfileEditorTwoActivity::class.java.name, it.component!!.className) }
    }

    private fun type(activity: Activity, id: Int, text: String) =
        activity.requireViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        // Idling after each click lets the handlers the click posted run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sex, city and birthday through their pickers, each confirmed as shown, then the form is sent. */
    private fun completeProfile(editor: Activity) {
        // Each row opens an AlertDialog picker. Its positive button is pressed with the value it
        // shows, and the looper is idled before the next row. The finish tap comes only after all
        // three rows are set.
        for (row in listOf(R.id.profile_choose_sex, R.id.profile_choose_city, R.id.profile_choose_birth)) {
            click(editor, row)
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        click(editor, R.id.ll_finish_area)
    }

    @Test
    fun newUserLogsInWithTheServersCodeThenCompletesProfile() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        type(login, R.id.et_phone_number, phone)
        click(login, R.id.get_verify_code)
        waitFor("SMS code") { ApiServer.smsCode(phone) != null }
        type(login, R.id.et_verify_code, ApiServer.smsCode(phone))
        click(login, R.id.btn_login)
        // The protocol box is still unticked, so the first login tap must leave no current user.
        assertNull("no login without accepting the protocol", EaseChatHelper.getInstance().currentUser)
        click(login, R.id.cb_protocol)
        click(login, R.id.btn_login)
        waitFor("login") { EaseChatHelper.getInstance().currentUser?.iphone == phone }
        assertEquals(phone, CurrentUserPreferences.getUserInfo()!!.iphone)
        // A new user (register 0) goes on to complete the profile.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ProfileEditorOneActivity::class.java.name, next.component!!.className)
        // The user is stored locally, but the chat login has not happened yet at this point for a
        // new user.
        assertFalse(EaseChatHelper.getInstance().isLogined())

        val editor = Robolectric.buildActivity(ProfileEditorOneActivity::class.java, next).setup().get()
        type(editor, R.id.et_profile_nickname, "小明")
        click(editor, R.id.ll_finish_area)
        // The finish tap comes before any picker is used, so the server still holds register 0.
        assertEquals("a missing sex stops the form", 0, user()["register"])
        completeProfile(editor)
        assertEquals("北京市", editor.requireViewById<android.widget.TextView>(R.id.edit_city_value).text.toString())
        // Waits for both the server record and the local user, since the form's reply updates
        // each.
        waitFor("profile saved") { user()["nickname"] == "小明" && EaseChatHelper.getInstance().currentUser?.nickname == "小明" }
        assertEquals("北京市", user()["area"])
        assertEquals("女", editor.requireViewById<android.widget.TextView>(R.id.edit_sex_value).text.toString())
        // Registering sets register to 1, and that changes what the Personal tab's avatar opens
        // below.
        assertEquals(1, user()["register"])
        // Registered now: the avatar on the Personal tab opens the profile editor, not the form.
        val main = openPersonalTab()
        click(main, R.id.ic_app_logo)
        waitFor("profile editor") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ProfileEditorTwoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBirthdayChosenInTheEditorIsShownWhenTheEditorIsOpenedAgain() {
        login()
        val form = Robolectric.buildActivity(ProfileEditorOneActivity::class.java).setup().get()
        type(form, R.id.et_profile_nickname, "小明")
        completeProfile(form)
        val main = openPersonalTab()
        // Each call builds a new editor from the intent the avatar tap starts, so the second
        // editor loads the birthday again rather than reusing the first screen.
        fun editor() = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java, avatarOpensTheProfileEditor(main)).setup().get()
        val birth = { activity: Activity -> activity.requireViewById<android.widget.TextView>(R.id.edit_birth_value).text.toString() }
        val first = editor()
        click(first, R.id.profile_choose_birth)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        (picker.findViewById<android.view.ViewGroup>(android.R.id.custom).getChildAt(0) as android.widget.DatePicker).updateDate(2000, 4, 6)
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The server stores the birthday in the age field, and the open editor shows the same
        // text.
        waitFor("birthday saved") { user()["age"] == "2000.05.06" && birth(first) == "2000.05.06" }
        click(first, R.id.back_icon)
        assertEquals("2000.05.06", birth(editor()))
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        val model = LoginFragmentViewModel(RuntimeEnvironment.getApplication())
        model.getVerificationCode(phone).first()
        // Picks whichever of two fixed values differs from the issued code, so the guess can never
        // match it.
        val wrong = if (ApiServer.smsCode(phone) == "0000") "1111" else "0000"
        assertTrue(runCatching { model.loginFromAppServer(phone, wrong).first() }.isFailure)
        // A refused attempt must not use up the issued code.
        assertNotNull("the issued code stays valid", ApiServer.smsCode(phone))
    }

    @Test
    fun editsNicknameThreeTimesAMonth() {
        login()
        // Opens the profile editor and waits until the change count has loaded, then follows the
        // nickname row to UpdatePersonalNameActivity and submits the name. The short sleep and
        // idle give the server reply time to arrive. The activity is returned so the caller can
        // check whether it finished.
        fun rename(name: String): Activity {
            val profile = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
            waitFor("changes left") { profile.requireViewById<android.widget.TextView>(R.id.tv_avatar_change_num).text.isNotEmpty() }
            click(profile, R.id.ll_update_nickname_area)
            val activity = Robolectric.buildActivity(UpdatePersonalNameActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
            type(activity, R.id.et_nickname, name)
            click(activity, R.id.btn_modify)
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
        // Three renames each succeed, and an accepted rename finishes the screen.
        for (name in listOf("新名字", "二号", "三号")) rename(name).let { waitFor("nickname saved") { it.isFinishing } }
        assertEquals("三号", user()["nickname"])
        // The fourth rename in the same month shows 0 changes left and keeps the screen open, and
        // the server keeps the third name.
        val refused = rename("四号")
        assertEquals("0", refused.requireViewById<android.widget.TextView>(R.id.tv_name_num).text.toString())
        assertFalse("the month's allowance is used", refused.isFinishing)
        assertEquals("三号", user()["nickname"])
    }

    @Test
    fun changesTheAvatarWithinTheMonthsAllowance() {
        login()
        // Without these permissions the avatar tap would not open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.hyphenate.easeui.common.ChatUIKitConstant.PERMISSIONS_GALLERY)
        val activity = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        val left = activity.requireViewById<android.widget.TextView>(R.id.tv_avatar_change_num)
        waitFor("allowance shown") { left.text.toString() == "3" }
        // A three-byte temp file acts as the picked and cropped picture. Its name is checked in
        // the server's header field afterwards.
        val picture = java.io.File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // n is the count expected after each change: 3 becomes 2, then 1, then 0.
        for (n in 2 downTo 0) {
            // The gallery takes no taps closer than its double-tap window.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            click(activity, R.id.profile_choose_avatar)
            assertNotNull("the gallery opens", shadowOf(activity).nextStartedActivity)
            // What the gallery hands back once a picture is picked and cropped.
            com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = picture.path; cutPath = picture.path }))
            waitFor("avatar sent") { left.text.toString() == "$n" }
        }
        // The server's avatar path ends with the uploaded file's name.
        assertTrue(user()["header"].toString().endsWith(picture.name))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        click(activity, R.id.profile_choose_avatar)
        // With 0 changes left, the avatar tap starts nothing.
        assertNull("no fourth change this month", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun changesPostVisibleTime() {
        login()
        val activity = Robolectric.buildActivity(SetVisibleTimeActivity::class.java).setup().get()
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content)
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null for a
        // RecyclerView that is not attached to a window.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        click(activity, R.id.btn_save)
        waitFor("setting saved") { activity.isFinishing }
        val saved = ApiServer.records("v3.letter")
        // The option at position 2 is saved as a visible_time letter setting whose value starts
        // with 2. The record list is used as the failure message.
        assertTrue(saved.toString(), saved.any { it["field"] == "visible_time" && it["value"].toString().startsWith("2") })
    }

    @Test
    fun opensYoungModeWithTwoEqualCodesAndClosesItWithTheCode() {
        login()
        // Fills in and reloads the profile through ProfileEditorViewModel before the Personal tab
        // opens.
        runBlocking { com.mirirex.cn.viewmodel.ProfileEditorViewModel(RuntimeEnvironment.getApplication()).run { updateUserProfile(1, "深圳市", "小明", null, "广东省", "2000.01.01").first(); getUserProfile().first() } }
        val main = openPersonalTab()
        // Sleeps 1.1 s and idles before tapping the recharge button, then returns the class of the
        // activity started, or null if none was.
        val recharge = {
            Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idle()
            click(main, R.id.btn_cz_center)
            shadowOf(main).nextStartedActivity?.component?.className
        }
        // Takes two entries of the code. Different entries must leave the screen open.
        val open = Robolectric.buildActivity(YoungModePasswordSettingActivity::class.java).setup().get()
        type(open, R.id.et_code, "1234")
        click(open, R.id.tv_complete)
        type(open, R.id.et_code, "4321")
        click(open, R.id.tv_complete)
        assertFalse("different codes are refused", open.isFinishing)
        // A new screen given the same code twice turns young mode on, and the server's
        // teenage_mode becomes 1.
        val again = Robolectric.buildActivity(YoungModePasswordSettingActivity::class.java).setup().get()
        type(again, R.id.et_code, "1234")
        click(again, R.id.tv_complete)
        type(again, R.id.et_code, "1234")
        click(again, R.id.tv_complete)
        waitFor("young mode on") { again.isFinishing }
        assertEquals(1, user()["teenage_mode"])
        // The Personal tab opened earlier still refuses the recharge centre while young mode is
        // on.
        assertNull("the open Personal tab refuses the recharge centre", recharge())

        val close = Robolectric.buildActivity(CloseYoungModeActivity::class.java).setup().get()
        type(close, R.id.et_code, "9999")
        click(close, R.id.tv_close)
        // No wait condition exists for a refusal, so the test sleeps and idles before checking
        // that the flag is unchanged.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a wrong code keeps it on", 1, user()["teenage_mode"])
        type(close, R.id.et_code, "1234")
        click(close, R.id.tv_close)
        waitFor("young mode off") { close.isFinishing }
        assertEquals(0, user()["teenage_mode"])
        // With young mode off, the same button opens EquityCenterActivity again.
        assertEquals(com.mirirex.cn.activity.EquityCenterActivity::class.java.name, recharge())
    }

    @Test
    fun addsABlockedWordOnceAndDeletesOneByItsIcon() {
        login()
        val main = openPersonalTab()
        click(main, R.id.btn_privacy_setting)
        // Each screen is built from the intent the previous screen started, so the real navigation
        // path is used: Personal tab, privacy settings, blocked words.
        val privacy = Robolectric.buildActivity(BoxPrivacySettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        click(privacy, R.id.rl_keyword_setting)
        val activity = Robolectric.buildActivity(BlockWordActivity::class.java, shadowOf(privacy).nextStartedActivity).setup().get()
        type(activity, R.id.et_block_word, "广告")
        click(activity, R.id.btn_add)
        waitFor("word saved") { ApiServer.records("v3.letter.block").size == 1 }
        // The cleared input shows the add finished and the list reloaded. The sleep and idle that
        // follow let any remaining reply settle before the repeat.
        waitFor("list reloaded") { activity.requireViewById<EditText>(R.id.et_block_word).text.isEmpty() }
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        type(activity, R.id.et_block_word, "广告")
        click(activity, R.id.btn_add)
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // Adding the same word again sends nothing, so the server still holds one record.
        assertEquals("a repeated word is not sent", 1, ApiServer.records("v3.letter.block").size)
        type(activity, R.id.et_block_word, "推销")
        click(activity, R.id.btn_add)
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor("two words listed") { list.childCount == 2 }
        // Finds the row whose texts include the first word and taps its delete icon, which opens
        // the DeleteBlockWordDialogFragment confirmed below.
        StandIn.tap(activity, list.children.first { "广告" in StandIn.texts(it) }.requireViewById(R.id.iv_delete))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DeleteBlockWordDialogFragment>().single()
        dialog.requireView().requireViewById<View>(R.id.btn_delete).performClick()
        // Both the list and the server must end up with only the second word.
        waitFor("广告 gone from the list") { StandIn.texts(list) == listOf("推销") }
        assertEquals(listOf("推销"), ApiServer.records("v3.letter.block").map { it["block_word"] })
    }

    @Test
    fun sendsFeedback() {
        login()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        click(activity, R.id.btn_send)
        // Sending with an empty field must store no feedback.
        assertTrue("empty feedback is not sent", ApiServer.records("feedback").isEmpty())
        type(activity, R.id.et_content, "页面打不开")
        click(activity, R.id.btn_send)
        waitFor("feedback saved") { ApiServer.records("feedback").any { it["content"] == "页面打不开" } }
    }

    @Test
    fun cancelsTheAccount() {
        login()
        val activity = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        click(activity, R.id.ll_cancel_account_area)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AccountCancellationConfirmDialogFragment>().single()
        dialog.requireView().requireViewById<View>(R.id.tv_account_cancel).performClick()
        // Uses none instead of user(), which would throw once the record is gone.
        waitFor("account removed") { ApiServer.records("user").none { it["iphone"] == phone } }
        waitFor("local user cleared") { EaseChatHelper.getInstance().currentUser == null }
    }

    @Test
    fun weChatLoginWaitsForTheProtocolAndPhoneLoginOpensTheForm() {
        val activity = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()
        // Without the protocol ticked the WeChat SDK is not called.
        click(activity, R.id.ll_wechat_login)
        assertNull(EaseChatHelper.getInstance().currentUser)
        click(activity, R.id.btn_mobile_login)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Choosing phone login opens LoginActivity and finishes the WeChat screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editsSignature() {
        login()
        // A profile editor is set up before the dialog is created and shown.
        Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup()
        val dialog = ChangePersonalProfileDialog()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // The save button stays disabled until the field has text.
        assertFalse("保存 is off while the field is empty", dialog.requireViewById<View>(R.id.btn_change).isEnabled)
        dialog.requireViewById<EditText>(R.id.et_content).setText("今天也要开心")
        dialog.requireViewById<View>(R.id.btn_change).performClick()
        // The dialog closes once the signature is stored, and the server's profile field then
        // holds it.
        waitFor("signature saved") { !dialog.isShowing }
        assertEquals("今天也要开心", user()["profile"])
    }

    @Test
    fun checksInOncePerDay() {
        login()
        val host = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        val dialog = DailyCheckInDialog()
        dialog.show()
        val days = { dialog.requireViewById<android.widget.TextView>(R.id.tv_check_num).text.toString() }
        // The count shows 0 once the sign-in info has loaded.
        waitFor("sign info") { days() == "0" }
        dialog.requireViewById<View>(R.id.btn_sign).performClick()
        waitFor("signed in") { days() == "1" }
        assertEquals(1, ApiServer.records("v3.user_sign").size)
        // Signed today: the button now offers the reward ad instead of a second sign-in.
        dialog.requireViewById<View>(R.id.btn_sign).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second tap adds no sign-in record and starts SignAdActivity instead.
        assertEquals(1, ApiServer.records("v3.user_sign").size)
        assertEquals("com.mirirex.cn.activity.SignAdActivity", shadowOf(host).nextStartedActivity?.component?.className)
    }

    @Test
    fun checkInTappedBeforeItsInfoArrivesSignsInOnTheNextTap() {
        login()
        Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        val dialog = DailyCheckInDialog()
        dialog.show()
        val days = { dialog.requireViewById<android.widget.TextView>(R.id.tv_check_num).text.toString() }
        // This tap comes before the info has loaded. If it had signed in, the count would show 1
        // and the wait for 0 would time out.
        dialog.requireViewById<View>(R.id.btn_sign).performClick()
        waitFor("sign info") { days() == "0" }
        dialog.requireViewById<View>(R.id.btn_sign).performClick()
        waitFor("signed in") { days() == "1" }
    }

    @Test
    fun changesThePhoneNumberWithTheNewNumbersCode() {
        login()
        val newPhone = "13900000003"
        val activity = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        type(activity, R.id.et_phone_number, newPhone)
        click(activity, R.id.get_verify_code)
        waitFor("SMS code") { ApiServer.smsCode(newPhone) != null }
        // The code is sent for the new number. The first attempt uses the value that cannot match
        // it.
        type(activity, R.id.et_verify_code, if (ApiServer.smsCode(newPhone) == "0000") "1111" else "0000")
        click(activity, R.id.btn_login)
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // A wrong code leaves the server's record on the old number.
        assertEquals("a wrong code changes nothing", phone, user()["iphone"])
        type(activity, R.id.et_verify_code, ApiServer.smsCode(newPhone))
        click(activity, R.id.btn_login)
        waitFor("phone changed") { activity.isFinishing }
        // After the change, the local user, the server record and the success screen all show the
        // new number.
        assertEquals(newPhone, EaseChatHelper.getInstance().currentUser!!.iphone)
        assertTrue(ApiServer.records("user").any { it["iphone"] == newPhone })
        assertEquals("com.mirirex.cn.activity.ChangePhoneSuccessActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileScreenShowsTheUserAndLogsOut() {
        login()
        val activity = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        // The editor shows the server's nickname and the logged-in phone number.
        assertEquals(user()["nickname"], activity.requireViewById<android.widget.TextView>(R.id.et_profile_nickname).text.toString())
        assertEquals(phone, activity.requireViewById<android.widget.TextView>(R.id.edit_phone_value).text.toString())
        click(activity, R.id.ll_log_out_area)
        // Logging out clears the token on the server record to an empty string, then clears the
        // local user and closes the screen.
        waitFor("token dropped") { user()["token"] == "" }
        waitFor("logged out here too") { activity.isFinishing && EaseChatHelper.getInstance().currentUser == null }
        assertFalse(EaseChatHelper.getInstance().isLogined())
    }

    @Test
    fun switchesToAnotherAccountOfThisDevice() {
        // The push SDK's registration id, which its receiver keeps for this device.
        SPUtils.getInstance("mirirex").put("clientid", "device-1")
        // Opened first, while no one is logged in.
        openPersonalTab()
        // Logs in through the given screen with the issued code. Each poll advances the looper
        // clock by 100 ms so timed callbacks fire. It also waits until the server record carries
        // this device's client id, which puts the account on this device's list.
        fun logIn(screen: Activity, phone: String) {
            type(screen, R.id.et_phone_number, phone)
            click(screen, R.id.get_verify_code)
            waitFor("SMS code") { ApiServer.smsCode(phone) != null }
            type(screen, R.id.et_verify_code, ApiServer.smsCode(phone))
            click(screen, R.id.cb_protocol)
            click(screen, R.id.btn_login)
            waitFor("logged in") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); EaseChatHelper.getInstance().currentUser?.iphone == phone }
            waitFor("this device sent") { ApiServer.records("user").first { it["iphone"] == phone }["client_id"] == "device-1" }
        }
        // Opens the account list, waits until the adapter has the expected row count, then lays
        // the list out so its view holders exist.
        fun accounts(rows: Int): ChangeAccountActivity {
            val activity = Robolectric.buildActivity(ChangeAccountActivity::class.java).setup().get()
            val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content)
            waitFor("$rows rows") { list.adapter!!.itemCount == rows }
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            return activity
        }
        // Each login lists its account on this device at once; the next account is added from the list's last row.
        logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), phone)
        // The list's last row adds an account. With 1 account there are 2 rows, so row 1 is
        // tapped, and with 2 accounts row 2 is tapped. Each tap starts ChangeCountLoginActivity
        // for the next number.
        for ((rows, next) in listOf(2 to "13900000004", 3 to "13900000005")) {
            val screen = accounts(rows)
            screen.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content).findViewHolderForAdapterPosition(rows - 1)!!.itemView.performClick()
            logIn(Robolectric.buildActivity(com.mirirex.cn.activity.ChangeCountLoginActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get(), next)
        }
        // 3 accounts plus the add row.
        val activity = accounts(4)
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content)
        // Manage: remove 0004 from this device; the logged-in 0005 offers no delete.
        click(activity, R.id.btn_management)
        val managed = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_management)
        managed.measure(0, 0); managed.layout(0, 0, 1000, 3000)
        // The management list shows only the 3 accounts. Rows are picked by a substring of the
        // phone text, for example 0005 matches 13900000005.
        val rows = (0 until 3).map { managed.findViewHolderForAdapterPosition(it)!!.itemView }
        // The logged-in account, 0005, has its delete button hidden.
        assertEquals(View.GONE, rows.first { it.requireViewById<android.widget.TextView>(R.id.tv_phone).text.contains("0005") }.requireViewById<View>(R.id.btn_delete).visibility)
        rows.first { it.requireViewById<android.widget.TextView>(R.id.tv_phone).text.contains("0004") }.requireViewById<View>(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        // Removal clears the server's client_id for 0004, and the list drops to 2 accounts plus
        // the add row.
        waitFor("removed from the device") { ApiServer.records("user").first { it["iphone"] == "13900000004" }["client_id"] == null && list.adapter!!.itemCount == 3 }
        click(activity, R.id.btn_complete)
        // After Complete, row 0002, the default account, is found among the 2 account rows.
        // Tapping it switches back to that user and closes the list.
        val row = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.requireViewById<android.widget.TextView>(R.id.tv_phone).text.contains("0002") }
        row.performClick()
        waitFor("switched") { EaseChatHelper.getInstance().currentUser?.iphone == phone }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weChatUserBindsAPhoneWithItsCodeAndCompletesProfile() {
        // The push SDK's registration id, which its receiver keeps for this device.
        SPUtils.getInstance("mirirex").put("clientid", "device-1")
        val main = openPersonalTab()
        /** A guest's tap on the Personal tab's follow count opens the WeChat sign-in, which WeChat grants with code wx7. */
        fun weChatSignIn(): WXLoginActivity {
            while (shadowOf(main).nextStartedActivity != null) continue
            click(main, R.id.tv_follow)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(WXLoginActivity::class.java.name, next.component!!.className)
            val login = Robolectric.buildActivity(WXLoginActivity::class.java, next).setup().get()
            click(login, R.id.cb_protocol)
            click(login, R.id.ll_wechat_login)
            // Reads the private wxLoginState by reflection so the reply below carries the state
            // this screen expects.
            val state = WXLoginActivity::class.java.getDeclaredField("wxLoginState").apply { isAccessible = true }.get(login) as String
            // The reply reaches the app as WXEntryActivity.onResp with ERR_OK and code wx7.
            Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
                .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx7"; this.state = state })
            return login
        }
        val login = weChatSignIn()
        var next: Intent? = null
        waitFor("bind-phone screen") {
            // Drains every started intent and keeps the one for BindPhoneActivity, since other
            // activities may be started first.
            generateSequence { shadowOf(login).nextStartedActivity }.forEach { if (it.component?.className == BindPhoneActivity::class.java.name) next = it }
            next != null
        }
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, next).setup().get()
        type(activity, R.id.et_phone_number, phone)
        click(activity, R.id.get_verify_code)
        // The button text ends with s once the countdown runs, which shows the code was requested.
        waitFor("countdown") { activity.requireViewById<android.widget.TextView>(R.id.get_verify_code).text.endsWith("s") }
        type(activity, R.id.et_verify_code, if (ApiServer.smsCode(phone) == "0000") "1111" else "0000")
        click(activity, R.id.btn_bind_phone)
        waitFor("wrong code refused") { ShadowToast.showedToast("验证码错误") }
        // A wrong code leaves the only user record with an empty phone number.
        assertEquals("", ApiServer.records("user").single()["iphone"])
        type(activity, R.id.et_verify_code, ApiServer.smsCode(phone))
        click(activity, R.id.btn_bind_phone)
        waitFor("phone bound") { activity.isFinishing }
        assertTrue(ShadowToast.showedToast("绑定成功"))
        assertEquals(phone, EaseChatHelper.getInstance().currentUser!!.iphone)
        // The session goes on with the same user: the form after binding is saved under its token.
        assertEquals(user()["token"], SPUtils.getInstance("mirirex").getString("TOKEN"))
        val editor = Robolectric.buildActivity(ProfileEditorOneActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        type(editor, R.id.et_profile_nickname, "小白")
        completeProfile(editor)
        waitFor("profile saved") { user()["nickname"] == "小白" && user()["register"] == 1 }
        // Binding and completing the form must not create a second user record.
        assertEquals(1, ApiServer.records("user").size)
        // This device lists the new account; the avatar opens the editor, after signing up and on the next sign-in.
        waitFor("this device sent") { user()["client_id"] == "device-1" }
        val profile = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java, avatarOpensTheProfileEditor(main)).setup()
        // Logging out from the profile editor, then signing in through WeChat again, checks that
        // the avatar still opens the editor for a returning, registered user.
        click(profile.get(), R.id.ll_log_out_area)
        waitFor("logged out") { EaseChatHelper.getInstance().currentUser == null }
        profile.destroy()
        weChatSignIn()
        avatarOpensTheProfileEditor(main)
    }

    @Test
    fun unblocksAUserFromTheBlockList() {
        // Logging in with another number creates that account first, so its id can be blocked. The
        // default account is logged in after it.
        login("13900000006")
        val other = ApiServer.records("user").first { it["iphone"] == "13900000006" }["id"]
        login()
        val host = Robolectric.buildActivity(BlockManagementActivity::class.java).setup().get()
        // The block is added through the view model scoped to the host activity, and the list is
        // then checked on a new screen.
        val viewModel = androidx.lifecycle.ViewModelProvider(host)[com.mirirex.cn.viewmodel.PersonalNewViewModel::class.java]
        viewModel.addPersonalByOtherBlock(com.mirirex.cn.utils.NetUtil.getObject(org.json.JSONObject().put("user_id", other)))
        waitFor("blocked") { ApiServer.records("user.block").size == 1 }
        val activity = Robolectric.buildActivity(BlockManagementActivity::class.java).setup().get()
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content)
        waitFor("block list") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping the row's block button opens a confirmation dialog, and its confirm button sends
        // the unblock.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.btn_block).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm).performClick()
        waitFor("unblocked") { ApiServer.records("user.block").isEmpty() }
        // Once the last record is removed, the empty view is shown.
        waitFor("empty list shown") { activity.requireViewById<View>(R.id.lin_no_data).visibility == View.VISIBLE }
    }


    @Test
    fun blockListListsTheUserOnceAfterRotation() {
        login("13900000006")
        val other = ApiServer.records("user").first { it["iphone"] == "13900000006" }["id"]
        login()
        // The block is added through a view model created directly, with no activity.
        com.mirirex.cn.viewmodel.PersonalNewViewModel().addPersonalByOtherBlock(com.mirirex.cn.utils.NetUtil.getObject(org.json.JSONObject().put("user_id", other)))
        waitFor("blocked") { ApiServer.records("user.block").size == 1 }
        val host = Robolectric.buildActivity(BlockManagementActivity::class.java).setup()
        waitFor("block list") { host.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount == 1 }
        // Recreating the screen must not add the blocked user to the list a second time.
        host.recreate()
        StandIn.settle()
        assertEquals(1, host.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount)
    }

    @Test
    fun accountListListsTheAccountOnceAfterRotation() {
        SPUtils.getInstance("mirirex").put("clientid", "device-1")
        login()
        // Binds this device's client id so the account appears on the device's account list.
        runBlocking { com.mirirex.cn.viewmodel.bindClientId(com.mirirex.cn.utils.NetUtil.getObject(org.json.JSONObject().put("client_id", "device-1"))) }
        val screen = Robolectric.buildActivity(ChangeAccountActivity::class.java).setup()
        // 2 rows: the account plus the add row.
        waitFor("the account and the add row") { screen.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount == 2 }
        screen.recreate()
        StandIn.settle()
        // After recreation the list still has 2 rows, with nothing duplicated.
        assertEquals(2, screen.get().requireViewById<RecyclerView>(R.id.rec_content).adapter!!.itemCount)
    }

    @Test
    fun fasterProfileShowsThePhoneAndSendsEveryEditToPhoneBinding() {
        login()
        val activity = Robolectric.buildActivity(FasterProfileEditorActivity::class.java).setup().get()
        // The screen shows the logged-in phone number.
        assertEquals(phone, activity.requireViewById<android.widget.TextView>(R.id.edit_phone_value).text.toString())
        click(activity, R.id.profile_choose_city)
        // Any edit on this screen starts BindPhoneActivity and finishes the editor; the city row
        // is the one tested.
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateHintOffersAChangeOnlyWhileChangesRemain() {
        val host = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()
        fun hint(left: Int): View {
            // Only the second UserUpdateInfo argument differs between the two dialogs. With 1, the
            // update-now row is shown, and with 0 it is gone.
            val dialog = UpdatePersonalHintFragment.Builder(host).setUpdateType(UpdatePersonalHintFragment.UPDATE_TYPE_NICKNAME)
                .setUserUpdateInfo(UserUpdateInfo(3, left, 3)).show()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog.requireView()
        }
        assertEquals(View.VISIBLE, hint(1).requireViewById<View>(R.id.ll_update_now).visibility)
        assertEquals(View.GONE, hint(0).requireViewById<View>(R.id.ll_update_now).visibility)
    }

    @Test
    fun sharingTheAppFromSettingsClosesTheSheetWhenTheShareIsCancelled() {
        val settings = Robolectric.buildActivity(com.mirirex.cn.activity.GeneralSettingsActivity::class.java).setup().get()
        click(settings, R.id.btn_five)
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PersonalShareDialogFragment>().single()
        // Tapping the WeChat option must close the sheet. No toast appears for the cancelled
        // share.
        sheet.requireView().requireViewById<View>(R.id.rl_wechat_area).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        assertNull("a cancelled share reports nothing", org.robolectric.shadows.ShadowToast.getLatestToast())
    }

    @Test
    fun bindsWeChatFromItsGrantAndUnbindsItInTheProfile() {
        login()
        // What the profile sends once WeChat grants a code (performWXBind).
        runBlocking { assertEquals(0, com.mirirex.cn.viewmodel.ProfileEditorViewModel(RuntimeEnvironment.getApplication()).bindWxToPhone("wx1").first()) }
        assertEquals(1, user()["is_wx"])
        // Logging in again reloads the local user with the new WeChat binding, which the editor
        // shows.
        login()
        val again = Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get()
        val wx = again.requireViewById<android.widget.TextView>(R.id.edit_wx_value)
        assertEquals("微信用户wx1", wx.text.toString())
        click(again, R.id.ll_wx_info)
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.UnBindWxDialogFragment>().single()
        dialog.requireView().requireViewById<View>(R.id.btn_delete).performClick()
        // After confirming the unbind, both the server flag and the row text change.
        waitFor("unbound") { user()["is_wx"] == 0 && wx.text.toString() == "去绑定" }
    }

    @Test
    fun privacySwitchIsStoredAndShownOnReopening() {
        login()
        val settings = Robolectric.buildActivity(com.mirirex.cn.activity.BoxPrivacySettingActivity::class.java).setup().get()
        // The sleep and idle let the screen's first load run before the switch is read.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        val phoneSearch = settings.requireViewById<android.widget.CompoundButton>(R.id.tb_phone_find_open)
        // A new user is found by phone, as the search applies it.
        waitFor("shown as the search applies it") { phoneSearch.isChecked }
        phoneSearch.performClick()
        // The switch's new state is stored as allow_iphone 0 in a letter setting record.
        waitFor("stored") { ApiServer.records("v3.letter").any { it["allow_iphone"].toString() == "0" } }
        // The post-saving switch goes through the user's {key, value} privacy path.
        settings.requireViewById<View>(R.id.btn_status_two).performClick()
        // This switch is stored on the user record, as is_save_post_file 1.
        waitFor("post saving stored") { user()["is_save_post_file"] == 1 }
        settings.finish()
        val reopened = Robolectric.buildActivity(com.mirirex.cn.activity.BoxPrivacySettingActivity::class.java).setup().get()
        waitFor("post saving shown") { reopened.requireViewById<android.widget.CompoundButton>(R.id.btn_status_two).isChecked }
        // The reopened screen must show both stored states: post saving on and phone search off.
        assertFalse("shown on reopening", reopened.requireViewById<android.widget.CompoundButton>(R.id.tb_phone_find_open).isChecked)
    }

    @Test
    fun changesTheBoxShareUrl() {
        login()
        val settings = Robolectric.buildActivity(com.mirirex.cn.activity.BoxPrivacySettingActivity::class.java).setup().get()
        click(settings, R.id.rl_change_box_share_url)
        var dialog: android.app.Dialog? = null
        // Polls until the latest dialog is the share-URL dialog, keeping it through also.
        waitFor("share URL dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog().also { dialog = it } is com.mirirex.cn.dialog.ChangeBoxShareUrlDialog }
        val url = dialog!!.requireViewById<android.widget.TextView>(R.id.tv_share_url)
        val first = url.text.toString()
        assertEquals(user()["share_letter_url"], first)
        // The shown URL equals the server's share_letter_url and contains its share_letter_code.
        assertTrue(first.contains(user()["share_letter_code"].toString()))
        dialog!!.requireViewById<View>(R.id.lin_change_url).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Changing the URL needs a second confirmation, given in the newest dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        // The new URL must differ from the first and match what the server now holds.
        waitFor("new URL shown") { url.text.toString() != first && url.text.toString() == user()["share_letter_url"] }
    }

    @Test
    fun boxSettingsShowTheWeChatBindCodeAndCopyIt() {
        login()
        val settings = Robolectric.buildActivity(com.mirirex.cn.activity.BoxAnonymousSettingActivity::class.java).setup().get()
        click(settings, R.id.lin_bind_wx)
        var dialog: com.mirirex.cn.dialog.BindWxDialog? = null
        waitFor("code dialog") { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.mirirex.cn.dialog.BindWxDialog).also { dialog = it } != null }
        // The dialog shows the server's wx_code.
        assertEquals(user()["wx_code"], dialog!!.binding.tvCode.text.toString())
        dialog!!.binding.btnCopy.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // Copying puts the same code in the clipboard's first item.
        assertEquals(user()["wx_code"], clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
