/*
 * Checks the Personal tab and the screens it leads to under Robolectric, against the local
 * ApiServer. Logging in and completing the profile go through the app's own view models rather
 * than raw HTTP. Tests reach the tab through SplashActivity and MainActivity, then check views,
 * toasts and started activities. waitFor polls with looper idles between short sleeps. Every test
 * uses the single phone field; setUp resets the server first.
 */
package com.mirirex.cn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import androidx.fragment.app.FragmentActivity
import com.mirirex.cn.activity.AnimalTestActivity
import com.mirirex.cn.activity.BookOfAnswersActivity
import com.mirirex.cn.activity.GestureTestActivity
import com.mirirex.cn.activity.MBTIDescriptionActivity
import com.mirirex.cn.activity.MBTIIntroduceActivity
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.ProfileEditorTwoActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.activity.YoungModePasswordSettingActivity
import com.mirirex.cn.dialog.PersonalYoungModeDialogFragment
import com.mirirex.cn.fragments.PersonalFragment
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.viewmodel.LoginFragmentViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import server.ApiServer

/** The Personal tab from the app's start, for a user logged in through the app's own login. */
@RunWith(RobolectricTestRunner::class)
class PersonalTabTest {
    /**
     * Used by every login here; the server reset in setUp means reusing it carries nothing over
     * from earlier tests.
     */
    private val phone = "13800000031"

    @Before
    fun setUp() {
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    /**
     * Unlike a clock-advancing wait, idle() runs only main-looper tasks that are already due.
     * Delayed posts wait until wall time, which the 20 ms sleeps supply, makes them due.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in as LoginFragment does once the code is accepted, then completes the profile as its form does. */
    private fun loginWithProfile(nickname: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val login = LoginFragmentViewModel(app)
        // first() collects a single emission, so each step inside runBlocking waits for the
        // server's reply before the next one starts.
        login.getVerificationCode(phone).first()
        val info = login.loginFromAppServer(phone, ApiServer.smsCode(phone)).first()
        // The token and app user are stored the same way the raw-HTTP logins in the other tests
        // store them.
        SPUtils.getInstance("mirirex").put("TOKEN", info.token)
        EaseChatHelper.getInstance().setAppUser(info)
        val profile = ProfileEditorViewModel(app)
        // The test fails here if the update flow emits false; the later tests read the nickname
        // back from the tab.
        assertTrue(profile.updateUserProfile(1, "深圳市", nickname, null, "广东省", "2000.01.01").first())
        // The fetched profile is thrown away; only the call itself is needed.
        profile.getUserProfile().first()
        assertTrue(EaseChatHelper.getInstance().isLogined())
    }

    private fun openPersonalTab(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The intent is saved the moment it appears, because reading nextStartedActivity consumes
        // it.
        waitFor("MainActivity") { shadowOf(splash).nextStartedActivity.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        // Lets the tab switch and any work it posts run before callers read the tab's views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun personalTabShowsTheServersNicknameAndRefusesTheRechargeCentreInYoungMode() {
        loginWithProfile("小红")
        // Young mode is turned on with the password "1234" before the tab opens, so the tab starts
        // in young mode.
        runBlocking { assertTrue(PersonalViewModel(RuntimeEnvironment.getApplication()).openYoungMode("1234").first()) }
        val main = openPersonalTab()
        waitFor("the nickname from the server") { main.requireViewById<TextView>(R.id.tv_user_name).text.toString() == "小红" }

        // The tab asks for the young-mode state beside the card; let that reply arrive.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        main.requireViewById<View>(R.id.btn_cz_center).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedToast("青少年模式下，禁止使用充值功能"))
        // Besides the toast, no screen may be started by the refused tap.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun guestsTapOnTheLoginPromptOpensTheLogin() {
        val main = openPersonalTab()
        main.requireViewById<View>(R.id.btn_please_login).performClick()
        // peekNextStartedActivity leaves the intent in place, so it can be polled until the login
        // screen's class appears.
        waitFor("the login screen") { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    @Test
    fun loggingOutFromTheProfileClearsTheShownId() {
        loginWithProfile("小红")
        val main = openPersonalTab()
        val id = main.requireViewById<TextView>(R.id.tv_id)
        waitFor("the ID from the server") { id.text.isNotEmpty() }
        // The editor is a separate activity from main. Its logout must still reach the already
        // open main screen, which then shows the guest prompt and clears the shown id.
        Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get().requireViewById<View>(R.id.ll_log_out_area).performClick()
        waitFor("the guest prompt") { main.requireViewById<View>(R.id.btn_please_login).visibility == View.VISIBLE }
        assertEquals("", id.text.toString())
    }

    @Test
    fun eachTestEntryOnThePersonalTabOpensItsScreen() {
        loginWithProfile("小红")
        val main = openPersonalTab()
        waitFor("the card from the server") { main.requireViewById<TextView>(R.id.tv_user_name).text.toString() == "小红" }
        val entries = listOf(
            R.id.tips_view to MBTIIntroduceActivity::class.java,
            R.id.mbti_test_result to MBTIDescriptionActivity::class.java,
            R.id.lin_animal_test to AnimalTestActivity::class.java,
            R.id.btn_gesture_test to GestureTestActivity::class.java,
            R.id.btn_answer to BookOfAnswersActivity::class.java,
            R.id.btn_zwts to SelfExplorationActivity::class.java,
        )
        // nextStartedActivity consumes each intent, so every click is checked alone; a click that
        // starts nothing gives null and fails the equality.
        for ((id, screen) in entries) {
            main.requireViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun olderPersonalPageOffersYoungModeFromTheServersState() {
        loginWithProfile("小红")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so user_name can be read with no wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PersonalFragment.Builder().build()).commitNow()
        assertEquals("小红", host.requireViewById<TextView>(R.id.user_name).text.toString())
        host.requireViewById<View>(R.id.rl_young_mode).performClick()
        var dialog: PersonalYoungModeDialogFragment? = null
        waitFor("the young-mode dialog") {
            dialog = host.supportFragmentManager.findFragmentByTag("PersonalYoungModeDialogFragment") as PersonalYoungModeDialogFragment?
            dialog?.view != null
        }
        // The dialog is non-null here because the wait only ends once its view exists.
        val confirm = dialog!!.requireView().findViewById<TextView>(R.id.btn_confirm)
        assertEquals("开启青少年模式", confirm.text.toString())
        confirm.performClick()
        assertEquals(YoungModePasswordSettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** The older page shows the age from the birthday (yyyy.MM.dd): one less until the birthday comes this year. */
    @Test
    fun ageCountsTheBirthdayOfThisYear() {
        val format = java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.US)
        // Gives today minus 20 years, shifted by days. With -1 the 20th birthday was yesterday, so
        // the age is "20". With 40 it is still 40 days away, so the age is "19". Locale.US keeps
        // the digits ASCII for the parser.
        fun birthday(days: Int) = format.format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -20); add(java.util.Calendar.DATE, days) }.time)
        assertEquals("20", com.hyphenate.easeui.helper.UIKitDateUtils.getAgeByDate(birthday(-1)))
        assertEquals("19", com.hyphenate.easeui.helper.UIKitDateUtils.getAgeByDate(birthday(40)))
    }
}
