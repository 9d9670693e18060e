/*
 * Tries single dialogs and one page in bare host activities, without the app's start flow: the
 * send-signal buy prompt, the generic confirm dialog, the hanging logo confirm and the blur
 * toggle. Only the buy prompt needs a logged-in user. Tests show a dialog, run queued main-looper
 * work with idle(), then check views, callbacks and the activities or fragments that were added.
 */
package com.mirirex.cn

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.mirirex.cn.helper.HttpUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CompletableFuture
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.easeui.bean.AppUserInfo
import com.mirirex.cn.activity.ConversationAdActivity
import com.mirirex.cn.activity.GaussianBlurActivity
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.dialog.CommonConfirmDialogFragment
import com.mirirex.cn.dialog.HangingLogoConfirmDialog
import com.mirirex.cn.dialog.SendMessageBuyVipDialog
import com.mirirex.cn.dialog.VipPurchasingDialog
import com.mirirex.cn.helper.EaseChatHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The send-signal buy prompt, the generic confirm dialog and the blur page. */
@RunWith(RobolectricTestRunner::class)
class PromptsTest {

    @Before
    fun setUp() {
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    @After
    fun tearDown() = TestIsolation.settle()

    /**
     * Runs the main-looper tasks that are due, so shows, clicks and dismissals take effect before
     * the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The login request is sent from inside SendCode's response callback, so the code exists
     * before ApiServer.smsCode reads it. Only the second response completes done. A failure of
     * either request completes it exceptionally, and get() rethrows that.
     */
    private fun login(phone: String) {
        val done = CompletableFuture<JSONObject>()
        val callback = object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        }
        HttpUtils.doRequest(ApiConstant.BASE_URL + "/api/v3.register/SendCode", "POST", null, mapOf("iphone" to phone), null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) {
                HttpUtils.doRequest(ApiConstant.BASE_URL + "/api/v3.register/login", "POST", null,
                    mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)), null, callback)
            }
        })
        val user = done.get().getJSONObject("data")
        SPUtils.getInstance("mirirex").put("TOKEN", user.getString("token"))
        EaseChatHelper.getInstance().setAppUser(Gson().fromJson(user.toString(), AppUserInfo::class.java))
    }

    @Test
    fun sendPromptOffersTheVipSheetOrAnAd() {
        login("13800000031")
        // The host exists before show(), since the prompt is built with no activity. The started
        // activity and the VIP sheet are looked for on this host.
        val activity = host()
        // The first text argument is checked below as the buy button's label.
        val front = SendSignalFrontDataBean(11020, 0, "开通VIP无限发送", "开通SVIP", "", "3", 0, 0)
        val prompt = SendMessageBuyVipDialog(front)
        prompt.show()
        idle()
        assertEquals("开通VIP无限发送", prompt.binding.btnBuyVip.text.toString())
        prompt.binding.btnAd.performClick()
        // The ad button starts ConversationAdActivity and leaves the prompt open, so the buy
        // button can still be tapped afterward.
        assertEquals(ConversationAdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        prompt.binding.btnBuyVip.performClick()
        idle()
        // Buying closes the prompt and adds a VipPurchasingDialog fragment to the host.
        assertFalse(prompt.isShowing)
        assertTrue(activity.supportFragmentManager.fragments.any { it is VipPurchasingDialog })
    }

    @Test
    fun confirmDialogCallsBackAndCloses() {
        val activity = host()
        val answers = mutableListOf<String>()
        val dialog = CommonConfirmDialogFragment.Builder.with(activity)
            .setListener(object : CommonConfirmDialogFragment.Listener {
                override fun confirm() { answers.add("confirm") }
                override fun cancel() { answers.add("cancel") }
            })
            .show("删除信号", "删除后不可恢复")
        idle()
        dialog.requireView().requireViewById<View>(R.id.btn_confirm).performClick()
        idle()
        // The whole list is compared, so a call to cancel next to confirm would also fail the
        // test.
        assertEquals(listOf("confirm"), answers)
        // isAdded false shows that confirming also removed the fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun hangingLogoConfirmShowsTheChosenLogo() {
        val dialog = HangingLogoConfirmDialog.Builder(host())
            .setHangingId("GS2").setHangingName("打压").setHangingEditionText("第二版").show()
        idle()
        val title = dialog.requireView().requireViewById<TextView>(R.id.tv_1)
        assertEquals("打压", title.text.toString())
        // compoundDrawables holds left, top, right and bottom, so index 1 is the logo drawn above
        // the title.
        assertTrue(title.compoundDrawables[1] != null)
        assertEquals("第二版", dialog.requireView().requireViewById<TextView>(R.id.tv_2).text.toString())
    }

    @Test
    fun blurPageTogglesItsOverlay() {
        val page = Robolectric.buildActivity(GaussianBlurActivity::class.java).setup().get()
        page.binding.blurButton.performClick()
        assertEquals("移除模糊", page.binding.blurButton.text.toString())
        // The second click turns the overlay off and puts back the first label.
        page.binding.blurButton.performClick()
        assertEquals(View.GONE, page.binding.blurOverlay.visibility)
        assertEquals("应用模糊", page.binding.blurButton.text.toString())
    }
}
