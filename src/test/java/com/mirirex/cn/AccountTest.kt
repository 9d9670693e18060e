package com.mirirex.cn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.activity.CloseYoungModeActivity
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.ProfileEditorOneActivity
import com.mirirex.cn.activity.SetVisibleTimeActivity
import com.mirirex.cn.activity.UpdatePersonalNameActivity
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
import server.ApiServer

/** Login, profile, settings and young mode, each through its screens against the local API server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val phone = "13800000002"

    @Before
    fun setUp() {
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun user(): Map<String, Any?> = ApiServer.records("user").first { it["iphone"] == phone }

    /** Logs in as LoginFragment does once the code is accepted, without the screen. */
    private fun login() = runBlocking {
        val model = LoginFragmentViewModel(RuntimeEnvironment.getApplication())
        model.getVerificationCode(phone).first()
        val info = model.loginFromAppServer(phone, ApiServer.smsCode(phone)).first()
        SPUtils.getInstance("mirirex").put("TOKEN", info.token)
        EaseChatHelper.getInstance().setAppUser(info)
    }

    private fun type(activity: Activity, id: Int, text: String) =
        activity.requireViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        assertNull("no login without accepting the protocol", EaseChatHelper.getInstance().currentUser)
        click(login, R.id.cb_protocol)
        click(login, R.id.btn_login)
        waitFor("login") { EaseChatHelper.getInstance().currentUser?.iphone == phone }
        assertEquals(phone, CurrentUserPreferences.getUserInfo()!!.iphone)
        // A new user (register 0) goes on to complete the profile.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ProfileEditorOneActivity::class.java.name, next.component!!.className)
        assertFalse(EaseChatHelper.getInstance().isLogined())

        val editor = Robolectric.buildActivity(ProfileEditorOneActivity::class.java, next).setup().get()
        type(editor, R.id.et_profile_nickname, "小明")
        click(editor, R.id.ll_finish_area)
        assertEquals("a missing sex stops the form", 0, user()["register"])
        // What the sex, city and birthday pickers set.
        editor.selectSex = 1
        editor.selectProvince = "广东省"
        editor.selectCity = "深圳市"
        editor.selectBirth = "2000-01-01"
        click(editor, R.id.ll_finish_area)
        waitFor("profile saved") { user()["nickname"] == "小明" && EaseChatHelper.getInstance().currentUser?.nickname == "小明" }
        assertEquals("深圳市", user()["area"])
        assertEquals(1, user()["register"])
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        val model = LoginFragmentViewModel(RuntimeEnvironment.getApplication())
        model.getVerificationCode(phone).first()
        val wrong = if (ApiServer.smsCode(phone) == "0000") "1111" else "0000"
        assertTrue(runCatching { model.loginFromAppServer(phone, wrong).first() }.isFailure)
        assertNotNull("the issued code stays valid", ApiServer.smsCode(phone))
    }

    @Test
    fun editsNickname() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdatePersonalNameActivity::class.java)
            .putExtra("user_update_info", UserUpdateInfo(0, 3, 3))
        val activity = Robolectric.buildActivity(UpdatePersonalNameActivity::class.java, intent).setup().get()
        type(activity, R.id.et_nickname, "新名字")
        click(activity, R.id.btn_modify)
        waitFor("nickname saved") { activity.isFinishing }
        assertEquals("新名字", user()["nickname"])
    }

    @Test
    fun changesPostVisibleTime() {
        login()
        val activity = Robolectric.buildActivity(SetVisibleTimeActivity::class.java).setup().get()
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_content)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        click(activity, R.id.btn_save)
        waitFor("setting saved") { activity.isFinishing }
        val saved = ApiServer.records("v3.letter")
        assertTrue(saved.toString(), saved.any { it["field"] == "visible_time" && it["value"].toString().startsWith("2") })
    }

    @Test
    fun opensYoungModeWithTwoEqualCodesAndClosesItWithTheCode() {
        login()
        val open = Robolectric.buildActivity(YoungModePasswordSettingActivity::class.java).setup().get()
        type(open, R.id.et_code, "1234")
        click(open, R.id.tv_complete)
        type(open, R.id.et_code, "4321")
        click(open, R.id.tv_complete)
        assertFalse("different codes are refused", open.isFinishing)
        val again = Robolectric.buildActivity(YoungModePasswordSettingActivity::class.java).setup().get()
        type(again, R.id.et_code, "1234")
        click(again, R.id.tv_complete)
        type(again, R.id.et_code, "1234")
        click(again, R.id.tv_complete)
        waitFor("young mode on") { again.isFinishing }
        assertEquals(1, user()["teenage_mode"])

        val close = Robolectric.buildActivity(CloseYoungModeActivity::class.java).setup().get()
        type(close, R.id.et_code, "9999")
        click(close, R.id.tv_close)
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a wrong code keeps it on", 1, user()["teenage_mode"])
        type(close, R.id.et_code, "1234")
        click(close, R.id.tv_close)
        waitFor("young mode off") { close.isFinishing }
        assertEquals(0, user()["teenage_mode"])
    }
}
