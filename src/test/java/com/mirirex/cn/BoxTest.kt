/*
 * Robolectric tests of the anonymous letter box. They drive its view models, its activities and
 * dialogs, and raw HTTP posts against ApiServer, which setUp restarts and resets before every test
 * and which the tests inspect through records(table). The login helpers switch whose token later
 * requests carry, so most tests sign in a writer, act, sign in a receiver, and then assert on
 * recorded rows or on what screens show. Each screen is built with Robolectric.buildActivity from
 * the intent the previous screen started. Asynchronous replies are awaited by loops that poll a
 * condition while idling the main looper.
 */
package com.mirirex.cn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.mirirex.cn.activity.BoxAnonymousMessageSettingActivity
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.dialog.ShareBoxAnswerDialogFragment
import com.mirirex.cn.dialog.ClearBoxUnreadTipDialogFragment
import com.mirirex.cn.dialog.UnlockTargetUserDialogFragment
import com.mirirex.cn.dialog.PurchaseBDGDialog
import com.mirirex.cn.dialog.ShowTargetUserDeviceDialogFragment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import org.robolectric.shadows.ShadowToast
import com.mirirex.cn.activity.BoxAnonymousBgSettingActivity
import com.mirirex.cn.activity.BoxAnonymousSettingActivity
import com.mirirex.cn.activity.ReceivedBoxAnonymousMessageActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.LogoSettingConfirmDialogFragment
import com.mirirex.cn.fragments.BoxReceivedFragment
import com.mirirex.cn.fragments.BoxSentFragment
import com.mirirex.cn.fragments.BoxShareFragment
import androidx.appcompat.app.AlertDialog
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.tests.contrastOnFill
import com.mirirex.cn.view.XViewPager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.activity.BatchDeleteWithBoxActivity
import com.mirirex.cn.activity.BatchDeleteWithBoxDetailsActivity
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.activity.BoxFollowFansActivity
import com.mirirex.cn.fragments.BoxFansFragment
import com.mirirex.cn.activity.BoxMyFollowFansActivity
import com.mirirex.cn.activity.SearchFollowOrFansUserDialogActivity
import com.mirirex.cn.activity.BoxSearchActivity
import com.mirirex.cn.activity.SearchBoxMessageActivity
import com.mirirex.cn.activity.SentBoxAnonymousMessageActivity
import com.mirirex.cn.activity.TargetedAnonymousMessageActivity
import com.mirirex.cn.activity.SearchUserForMessageDialogActivity
import com.mirirex.cn.activity.BoxAnonymousMessageBgSettingActivity
import com.mirirex.cn.adapters.BoxLetterColorSelectAdapter
import com.mirirex.cn.dialog.BoxLetterBgSettingDialogFragment
import com.mirirex.cn.activity.ProfileEditorTwoActivity
import com.mirirex.cn.adapters.MyFollowSearchResultAdapter
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.BoxSearchUserResultBean
import org.robolectric.Robolectric
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxShareFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

/** The letter box jobs, through the app's view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BoxTest {
    /** Reply types of the box paths the app calls through HttpUtils (not declared in MirirexService). */
    interface BoxPaths {
        /**
         * Nothing in this file calls these methods as a client; setUp only hands the interface to
         * ApiServer.readTypesFrom.
         */
        @POST("/api/v3.letter/getReceivedLetterList")
        fun received(@Body r: RequestBody): Deferred<BaseResp<BoxMessageBean>>

        @POST("/api/v3.letter_share/getLetterShareLink")
        fun shareLink(@Body r: RequestBody): Deferred<BaseResp<BoxShareLinkBean>>
    }

    /**
     * Order matters. TestIsolation.reset clears earlier state, and Utils.init gives SPUtils its
     * application context before any preference is written. The port property is set before
     * ApiServer.start reads the configuration, and the reply types are registered only after
     * reset.
     */
    @Before
    fun setUp() {
        TestIsolation.reset()
        Utils.init(RuntimeEnvironment.getApplication())
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
        ApiServer.readTypesFrom(BoxPaths::class.java)
    }

    @After
    fun tearDown() = TestIsolation.settle()

    /**
     * Blocks the test thread until HttpUtils calls back. onResponse completes the future with the
     * body parsed as a JSON object, and onFailure completes it exceptionally, so get() rethrows
     * the IOException wrapped in an ExecutionException.
     */
    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            // string() reads the whole body; the !! fails inside the callback if the reply has no
            // body.
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    /** Signs in by SMS code; later requests carry this user's token. Returns the user's id. */
    private fun login(phone: String): Int {
        // The stored token is overwritten first, so the previous user's token is no longer the one
        // stored when the two sign-in requests go out.
        SPUtils.getInstance("mirirex").put("TOKEN", "")
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        // smsCode returns the code ApiServer issued for this phone on the SendCode request just
        // made; the !! fails at once if none was issued.
        val login = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)!!))
        // Storing data.token under TOKEN is the step that switches later requests to this user.
        // Tests that call login several times rely on the last call winning.
        SPUtils.getInstance("mirirex").put("TOKEN", login.getJSONObject("data").getString("token"))
        return login.getJSONObject("data").getInt("id")
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each round idles the main looper so posted LiveData
     * values get delivered. A value still null at the deadline makes value!! throw.
     */
    private fun <T> LiveData<T>.awaitValue(): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!
    }

    @Test
    fun letterWrittenAnsweredReadAndDeleted() = runBlocking<Unit> {
        login("13800000001")
        // The letter is addressed to ...02. Only the flow's first emission is taken, and it must
        // be true.
        assertTrue(BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000002", "你好", "", "Android", emptyList(), null, null).first())

        login("13800000002")
        val received = BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication())
        // single() checks that the receiver's list holds exactly this one letter.
        val letter = received.getMyReceivedLetterData("", 0).first().data.single()
        assertEquals("你好", letter.content)
        assertTrue(received.setLetterRead(letter.id).first())
        // The reply text is read back from the single v3.letter_reply record, which ApiServer
        // keeps as a map of field to value.
        assertTrue(received.replyLetter(letter.id, "收到", mutableListOf(), 1, null, null).first())
        assertEquals("收到", ApiServer.records("v3.letter_reply").single()["content"])

        // A fresh fetch after deleteLetter must come back empty, so the deletion is checked on the
        // server and not only in local state.
        assertTrue(received.deleteLetter(letter.id, "RECEIVED_MESSAGE_PAGE").first())
        assertTrue(received.getMyReceivedLetterData("", 0).first().data.isEmpty())
    }

    @Test
    fun writingNeedsSignIn() = runBlocking<Unit> {
        // The stored token is overwritten, so no signed-in user's token remains for the request
        // below.
        SPUtils.getInstance("mirirex").put("TOKEN", "")
        // runCatching keeps the failure instead of failing the test. The cast below throws if the
        // error is not a HyphenateException.
        val error = runCatching { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000002", "你好", "", "Android", emptyList(), null, null).first() }
            .exceptionOrNull()
        assertEquals(401, (error as HyphenateException).errorCode)
        // The refused call must not have stored any letter.
        assertTrue(ApiServer.records("v3.letter").isEmpty())
    }

    @Test
    fun boxShareTextSaved() = runBlocking<Unit> {
        login("13800000003")
        val share = BoxShareFragmentViewMode(RuntimeEnvironment.getApplication())
        assertTrue(share.updateBoxShareInfo("来信吧").first())
        // The share text must land in the shareContent field of the one v3.letter_share record.
        assertEquals("来信吧", ApiServer.records("v3.letter_share").single()["shareContent"])
    }

    /**
     * Polls like awaitValue but for any condition. Each round advances the main looper's clock by
     * 50 ms, so delayed posts run too, then sleeps 20 ms so background replies can arrive. After
     * 10 s the final assertTrue fails the test if the condition still does not hold.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** A letter from ...01 to ...02, as its receiver's list and detail screens get it. */
    private fun receivedLetter(): BoxMessageDetailsData = runBlocking {
        login("13800000001")
        BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000002", "你好", "", "Android", emptyList(), null, null).first()
        // The helper ends with ...02 signed in, and the tests that call it act as the receiver
        // from here.
        login("13800000002")
        val id = BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication()).getMyReceivedLetterData("", 0).first().data.single().id
        // The detail bean is built from JSON, not from a server reply: only letter.id and content
        // are set, with an empty reply list and an empty background object.
        Gson().fromJson("""{"letter":{"id":$id,"content":"你好"},"reply_letter":[],"letter_background":{}}""", BoxMessageDetailsData::class.java)
    }

    @Test
    fun targetedLetterSentFromItsScreen() {
        login("13800000001")
        // Only iphone, nickname and appId are filled. The screen gets the bean through the
        // user_bean extra.
        val user = Gson().fromJson("""{"iphone":"13800000002","nickname":"小鹿","appId":"A1"}""", BoxSearchUserResultBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), TargetedAnonymousMessageActivity::class.java).putExtra("user_bean", user)
        val activity = Robolectric.buildActivity(TargetedAnonymousMessageActivity::class.java, intent).setup().get()
        // The first tap comes with the content field still empty and must store no letter; only
        // the second tap, after text is entered, sends.
        activity.requireViewById<View>(R.id.btn_send).performClick()
        assertTrue(ApiServer.records("v3.letter").isEmpty())
        activity.requireViewById<EditText>(R.id.et_content).setText("想认识你")
        activity.requireViewById<View>(R.id.btn_send).performClick()
        // The screen finishing is the sign that the send was answered. The letter's toIphone must
        // then equal the bean's iphone.
        idleUntil { activity.isFinishing }
        assertEquals("13800000002", ApiServer.records("v3.letter").single()["toIphone"])
    }

    @Test
    fun letterDeletedFromItsSettings() {
        val detail = receivedLetter()
        val intent = Intent(RuntimeEnvironment.getApplication(), BoxAnonymousMessageSettingActivity::class.java)
            .putExtra("detail_bean", detail).putExtra("from_page", "RECEIVED_MESSAGE_PAGE")
        val activity = Robolectric.buildActivity(BoxAnonymousMessageSettingActivity::class.java, intent).setup().get()
        activity.requireViewById<View>(R.id.tv_delete_session).performClick()
        idleUntil { activity.isFinishing }
        // The one letter ApiServer held must be gone once the settings screen finishes.
        assertTrue(ApiServer.records("v3.letter").isEmpty())
    }

    /** 看看TA是谁 → 解锁 in [thread]; true once the sender's details show, false if the packs are offered instead. */
    private fun unlockSender(thread: ReceivedBoxAnonymousMessageActivity): Boolean {
        thread.requireViewById<View>(R.id.btn_see).performClick()
        // The offer dialog must be resumed, not just added, before its cost button is tapped.
        StandIn.waitFor("the unlock offer opens") { thread.supportFragmentManager.fragments.any { it is UnlockTargetUserDialogFragment && it.isResumed } }
        thread.supportFragmentManager.fragments.filterIsInstance<UnlockTargetUserDialogFragment>().single().requireView().requireViewById<View>(R.id.btn_cost).performClick()
        // Waits for either outcome, then reports whether the sender's details opened. A
        // PurchaseBDGDialog still in the fragment list would also end this wait, which is why the
        // caller dismisses the packs before unlocking again.
        StandIn.waitFor("unlocked or the packs offered") { thread.supportFragmentManager.fragments.any { it is ShowTargetUserDeviceDialogFragment || it is PurchaseBDGDialog } }
        return thread.supportFragmentManager.fragments.any { it is ShowTargetUserDeviceDialogFragment }
    }

    @Test
    fun senderUnlockedWithBoughtBadaguoStaysUnlockedAndFreeForAMember() {
        // One pack is registered, so the purchase dialog is expected to list exactly one price.
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        StandIn.login("13800000051")
        // Two letters go to ...52. The received list shows the later one at position 0 and the
        // earlier one at position 1, as the waits below confirm.
        for (text in listOf("第一封", "第二封")) runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000052", text, "", "Android", emptyList(), null, null).first() }
        // Reads the signal field of ...52's user record; the test treats it as the balance left
        // after each unlock.
        fun balance() = ApiServer.records("user").single { it["iphone"] == "13800000052" }["signal"]
        val thread = openReceivedThread("13800000052", "收信人", "第二封")
        // Before anything is bought, the unlock must end on the packs rather than on the sender's
        // details.
        assertFalse(unlockSender(thread))
        // the packs offered: one bought through the pay channel, which the server credits
        val packs = thread.supportFragmentManager.fragments.filterIsInstance<PurchaseBDGDialog>().single()
        StandIn.waitFor("the packs' prices") { packs.goodsViewDict.size == 1 }
        packs.requireView().requireViewById<View>(R.id.buy_bdg_now).performClick()
        // payByWeChat hands the pay request's fields to the block; ApiServer.payOrder must accept
        // that order_no.
        StandIn.payByWeChat(thread) { assertTrue(ApiServer.payOrder(it["order_no"].toString())) }
        packs.dismissAllowingStateLoss()
        assertTrue(unlockSender(thread))
        // The same figure is asserted after the member's unlock at the end, so that unlock must
        // not charge.
        assertEquals(55, balance())
        // opened again, the thread shows the sender without another unlock
        val list = StandIn.receivedList(main)
        val again = threadOpenedFrom(main, list.findViewHolderForAdapterPosition(0)!!.itemView, ReceivedBoxAnonymousMessageActivity::class.java)
        StandIn.waitFor("the letter shows") { again.requireViewById<TextView>(R.id.tv_message_content).text.toString() == "第二封" }
        // Tapping btn_see again must go straight to the sender's details, with no offer in
        // between.
        again.requireViewById<View>(R.id.btn_see).performClick()
        StandIn.waitFor("the sender's details open") { again.supportFragmentManager.fragments.any { it is ShowTargetUserDeviceDialogFragment } }
        // a member's unlock is free
        ApiServer.setVip("13800000052", 1, 0)
        // Position 1 is the earlier letter, whose sender has not been unlocked, so this unlock is
        // the one the membership has to make free.
        val first = threadOpenedFrom(main, list.findViewHolderForAdapterPosition(1)!!.itemView, ReceivedBoxAnonymousMessageActivity::class.java)
        StandIn.waitFor("the letter shows") { first.requireViewById<TextView>(R.id.tv_message_content).text.toString() == "第一封" }
        assertTrue(unlockSender(first))
        assertEquals(55, balance())
    }

    /** The first view under root showing text. */
    private fun viewWithText(root: View, text: String): View? {
        // The match is on the whole text, so a search for 用户 does not match a view showing 用户7.
        if (root is TextView && root.text.toString() == text) return root
        // Depth-first, with children in index order; the first match found in a child is returned
        // at once.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun fanFollowedBackFromTheFansList() {
        // ...02 signs in first to exist and to yield its id, then ...01 does the same, then ...02
        // again, so the follow below is made by ...02.
        val fanId = login("13800000002")
        val myId = login("13800000001")
        login("13800000002")
        // The raw follow through v3.letter_involved makes ...02 a fan of ...01.
        post("/api/v3.letter_involved/follow", mapOf("friend_id" to myId))

        login("13800000001")
        val activity = Robolectric.buildActivity(BoxMyFollowFansActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxMyFollowFansActivity::class.java).putExtra("type", 1)).setup().get()
        val root = activity.window.decorView
        // Rows show 用户 followed by the user's id, so the wait looks for the fan's id in that form.
        idleUntil { viewWithText(root, "用户$fanId") != null }
        val status = activity.requireViewById<TextView>(R.id.tv_follow_status)
        // Before the tap, the row offers 关注; once the follow back is recorded, it reads 互相关注.
        assertEquals("关注", status.text.toString())
        activity.requireViewById<View>(R.id.layout_follow).performClick()
        idleUntil { status.text.toString() == "互相关注" }
        // single with a predicate fails if ...01 has no row as user_id, or more than one.
        assertEquals(fanId, ApiServer.records("v3.letter_involved").single { it["user_id"] == myId }["friend_id"])
    }

    @Test
    fun followedUserFoundBySearchFromTheFollowPage() {
        val followedId = login("13800000002")
        // ...03 signs in only so that a second user exists that ...01 does not follow; the search
        // must still list one row.
        login("13800000003")
        login("13800000001")
        post("/api/v3.letter_involved/follow", mapOf("friend_id" to followedId))
        val follows = Robolectric.buildActivity(BoxMyFollowFansActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxMyFollowFansActivity::class.java)).setup().get()
        follows.requireViewById<View>(R.id.btn_search).performClick()
        // The search screen is built from the intent the follow page started when btn_search was
        // tapped.
        val search = Robolectric.buildActivity(SearchFollowOrFansUserDialogActivity::class.java, shadowOf(follows).nextStartedActivity).setup().get()
        search.requireViewById<EditText>(R.id.et_search_key).setText("用户")
        search.requireViewById<View>(R.id.tv_search).performClick()
        val list = search.requireViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { viewWithText(list, "用户$followedId") != null }
        // childCount counts laid-out rows, so exactly one match may be shown.
        assertEquals(1, list.childCount)
    }

    @Test
    fun userFoundByPhoneAndTermKept() {
        val otherId = login("13800000002")
        login("13800000001")
        val activity = Robolectric.buildActivity(BoxSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxSearchActivity::class.java)).setup().get()
        activity.requireViewById<EditText>(R.id.et_search).setText("13800000002")
        activity.requireViewById<View>(R.id.tv_search).performClick()
        idleUntil { viewWithText(activity.requireViewById(R.id.rec_content), "用户$otherId") != null }
        // The term is kept in the box_search_history preference; the check uses contains because
        // the stored format is not parsed here.
        assertTrue(SPUtils.getInstance("mirirex").getString("box_search_history").contains("13800000002"))
    }

    @Test
    fun otherBoxShowsPublicAnswerAndIsFollowed() = runBlocking<Unit> {
        // receivedLetter leaves ...02 signed in, so this login only fetches the owner's id.
        val detail = receivedLetter()
        val ownerId = login("13800000002")
        // The owner's own answer is what ...01 must then see on the owner's box home.
        BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication()).replyLetter(detail.letter.id, "收到", mutableListOf(), 1, null, null).first()
        val myId = login("13800000001")
        val activity = Robolectric.buildActivity(BoxAnonymousHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousHomeActivity::class.java).putExtra("ID", ownerId)).setup().get()
        idleUntil { viewWithText(activity.requireViewById(R.id.recycler_view), "收到") != null }
        activity.requireViewById<View>(R.id.iv_follow).performClick()
        idleUntil { ApiServer.records("v3.letter_involved").isNotEmpty() }
        // Tapping iv_follow must store a v3.letter_involved row from ...01 to the owner.
        assertEquals(ownerId, ApiServer.records("v3.letter_involved").single { it["user_id"] == myId }["friend_id"])
    }

    @Test
    fun otherBoxListsThePublicAnswerOnceAfterRotation() = runBlocking<Unit> {
        val detail = receivedLetter()
        val ownerId = login("13800000002")
        BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication()).replyLetter(detail.letter.id, "收到", mutableListOf(), 1, null, null).first()
        login("13800000001")
        val controller = Robolectric.buildActivity(BoxAnonymousHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousHomeActivity::class.java).putExtra("ID", ownerId)).setup()
        idleUntil { viewWithText(controller.get().requireViewById(R.id.recycler_view), "收到") != null }
        // The row count before recreate is the reference: a reload that adds rows on top of those
        // already there would make the later count larger.
        val rows = controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        controller.recreate()
        idleUntil { viewWithText(controller.get().requireViewById(R.id.recycler_view), "收到") != null }
        // settle lets any late reply land before the count, so a second load that finishes after
        // the text appears still shows up in the check.
        StandIn.settle()
        assertEquals(rows, controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun ownBoxPreviewListsThePublicAnswerOnceAfterRotation() = runBlocking<Unit> {
        val detail = receivedLetter()
        // Still signed in as ...02 from receivedLetter, so this answer is the box owner's own.
        BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication()).replyLetter(detail.letter.id, "收到", mutableListOf(), 1, null, null).first()
        // The preview then opens as ...02 with the nickname 盒主.
        StandIn.appLogin("13800000002", "盒主")
        val controller = Robolectric.buildActivity(com.mirirex.cn.activity.BoxAnonymousPreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.mirirex.cn.activity.BoxAnonymousPreviewActivity::class.java)).setup()
        idleUntil { viewWithText(controller.get().requireViewById(R.id.recycler_view), "收到") != null }
        val rows = controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        controller.recreate()
        idleUntil { viewWithText(controller.get().requireViewById(R.id.recycler_view), "收到") != null }
        StandIn.settle()
        assertEquals(rows, controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun unansweredLetterFoundBySearch() {
        receivedLetter()
        val activity = Robolectric.buildActivity(SearchBoxMessageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchBoxMessageActivity::class.java)
                .putExtra("type", 0).putExtra("from_page", "RECEIVED_MESSAGE_PAGE")).setup().get()
        // A one-character keyword must find 你好 by its first character.
        activity.requireViewById<EditText>(R.id.et_keyword).setText("你")
        activity.requireViewById<View>(R.id.iv_search).performClick()
        idleUntil { viewWithText(activity.requireViewById(R.id.recycler_view), "你好") != null }
    }

    @Test
    fun fanFollowedBackOnTheProfileStyleFansPage() {
        val fanId = login("13800000002")
        val myId = login("13800000001")
        login("13800000002")
        // This page reads v3.user_involved instead; createInvolved with user_id ...01 makes ...02
        // its follower.
        post("/api/v3.user_involved/createInvolved", mapOf("user_id" to myId))

        login("13800000001")
        val activity = Robolectric.buildActivity(BoxFollowFansActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxFollowFansActivity::class.java).putExtra("pos", 1)).setup().get()
        val fans = activity.supportFragmentManager.fragments.filterIsInstance<BoxFansFragment>().single()
        idleUntil { viewWithText(fans.requireView(), "用户$fanId") != null }
        val status = fans.requireView().requireViewById<TextView>(R.id.tv_follow_status)
        assertEquals("关注", status.text.toString())
        fans.requireView().requireViewById<View>(R.id.layout_follow).performClick()
        // This page's mutual label is 互关, unlike the 互相关注 on the box's own fans list.
        idleUntil { fans.requireView().requireViewById<TextView>(R.id.tv_follow_status).text.toString() == "互关" }
        // Both sides are compared as strings, so a difference in numeric type between the record
        // and the Int id cannot fail the check.
        assertEquals(fanId.toString(), ApiServer.records("v3.user_involved").single { it["follower_id"] == myId }["user_id"].toString())
    }

    /** Another user's card as the box's getUserFollowInfo answers it. */
    private fun userCard(id: Int) = com.mirirex.cn.bean.BoxUserFollowInfoBean("app$id", 1, "", 0, "", "用户$id", 0, 2, id, 0, 3, 4)

    @Test
    fun userCardKeepsItsUserWhenTheScreenIsRecreated() {
        // A bare AppCompatActivity hosts the dialog, so only the dialog's own state handling is
        // under test.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment.Builder.with(host.get()).show(userCard(7))
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the host. The fragment manager restores the dialog, so
        // its name has to come back from saved state rather than from the show call.
        host.recreate()
        val card = host.get().supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment>().single()
        assertEquals("用户7", card.requireView().requireViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun fansPageShowsTheFanAgainAndOnlyOnceAfterRotation() {
        val fanId = login("13800000002")
        val myId = login("13800000001")
        login("13800000002")
        post("/api/v3.user_involved/createInvolved", mapOf("user_id" to myId))

        login("13800000001")
        val controller = Robolectric.buildActivity(BoxFollowFansActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxFollowFansActivity::class.java).putExtra("pos", 1)).setup()
        // Waits until the adapter holds the one fan before recreating, so the recreated page
        // starts from a loaded list.
        idleUntil { controller.get().supportFragmentManager.fragments.filterIsInstance<BoxFansFragment>().single().adapter.dataList.size == 1 }
        controller.recreate()
        val fans = controller.get().supportFragmentManager.fragments.filterIsInstance<BoxFansFragment>().single()
        idleUntil { viewWithText(fans.requireView(), "用户$fanId") != null }
        // settle lets any second load land before the count, so a list that gains the fan twice
        // fails the check.
        StandIn.settle()
        assertEquals(1, fans.adapter.dataList.size)
    }

    @Test
    fun oldUnansweredLetterDeletedInBatch() {
        val old = receivedLetter()
        // backdate ages the first letter on the server, so it falls under the batch screen's
        // selection while the letter sent next does not.
        ApiServer.backdate("v3.letter", old.letter.id, 2)
        login("13800000001")
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000002", "新信", "", "Android", emptyList(), null, null).first() }
        login("13800000002")
        val menu = Robolectric.buildActivity(BatchDeleteWithBoxActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BatchDeleteWithBoxActivity::class.java).putExtra("type", 1)).setup().get()
        // lin_1 starts the details screen, which is rebuilt from that intent on the next line.
        menu.requireViewById<View>(R.id.lin_1).performClick()
        val activity = Robolectric.buildActivity(BatchDeleteWithBoxDetailsActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        idleUntil { viewWithText(activity.requireViewById(R.id.rec_content), "问：你好") != null }
        activity.requireViewById<View>(R.id.tv_delete_box).performClick()
        // The confirmation is read as the latest dialog, and its tv_delete carries out the batch
        // delete.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        idleUntil { ApiServer.records("v3.letter").none { it["id"] == old.letter.id } }
        // Only the letter sent after the backdating may remain.
        assertEquals("新信", ApiServer.records("v3.letter").single()["content"])
    }

    /** The main screen openReceivedThread started. */
    private lateinit var main: MainActivity

    /** From the Box tab as ...52: the received page lists the letter ...51 wrote, and it opens in its thread. */
    private fun openReceivedThread(content: String): ReceivedBoxAnonymousMessageActivity {
        // Always uses ...51 as writer and ...52 as receiver, so tests calling this overload share
        // those two phones.
        StandIn.login("13800000051")
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000052", content, "", "Android", emptyList(), null, null).first() }
        return openReceivedThread("13800000052", "收信人", content)
    }

    /** From the app's start as [phone]: the Box tab's received page lists the letter, and it opens in its thread. */
    private fun openReceivedThread(phone: String, nickname: String, content: String): ReceivedBoxAnonymousMessageActivity {
        StandIn.appLogin(phone, nickname)
        // Assigning the field lets a test reach the main screen again after the thread has opened.
        main = StandIn.startMain()
        val list = StandIn.receivedList(main)
        StandIn.waitFor("the received page lists the letter") { "问：$content" in StandIn.texts(list) }
        // Position 0 is the newest row; tests that send a single letter open that one.
        return threadOpenedFrom(main, list.findViewHolderForAdapterPosition(0)!!.itemView, ReceivedBoxAnonymousMessageActivity::class.java)
    }

    /** The thread a tap on a letter's [row] in [main] opens. */
    private fun <T : androidx.appcompat.app.AppCompatActivity> threadOpenedFrom(main: MainActivity, row: View, thread: Class<T>): T {
        // nextStartedActivity pops the activity's started-intent queue, so each poll consumes at
        // most one intent. The class passed in must match the one the row starts, since the intent
        // is built into that class as given.
        row.performClick()
        var opened: Intent? = null
        StandIn.waitFor("the thread opens") { opened = shadowOf(main).nextStartedActivity; opened != null }
        return Robolectric.buildActivity(thread, opened).setup().get()
    }

    /** The Box tab's 发出 page of letters awaiting an answer on [main], once it lists [content]. */
    private fun waitingSentList(main: MainActivity, content: String): RecyclerView {
        // btn_box selects the Box tab, whose fragment is page 1 of vp_content's adapter; con_four
        // then brings up the awaiting-answer page.
        main.requireViewById<View>(R.id.btn_box).performClick()
        main.requireViewById<View>(R.id.con_four).performClick()
        val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
        // Sent pages are BoxSentFragment instances that differ in answerType: 0 lists letters
        // awaiting an answer, and 1 lists answered ones, as the sent-page test checks.
        val waiting = box.childFragmentManager.fragments.filterIsInstance<BoxSentFragment>().single { it.answerType == 0 }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.waitFor("the sent page lists the letter") { StandIn.texts(waiting).any { content in it } }
        return waiting
    }

    @Test
    fun letterReadAndAnsweredInItsThread() {
        val thread = openReceivedThread("见字如面")
        assertEquals("见字如面", thread.requireViewById<TextView>(R.id.tv_message_content).text.toString())
        // Opening the thread alone must set the letter's reply_status to 1.
        StandIn.waitFor("the letter is marked read") { ApiServer.records("v3.letter").single()["reply_status"] == 1 }

        thread.requireViewById<View>(R.id.layout_write_answer).performClick()
        var dialog: AnswerAnonymousMessageDialogFragment? = null
        StandIn.waitFor("the answer dialog opens") {
            dialog = thread.supportFragmentManager.fragments.filterIsInstance<AnswerAnonymousMessageDialogFragment>().firstOrNull(); dialog != null
        }
        val answer = dialog!!.requireView()
        // The first send comes with an empty field; settle lets any request run before checking
        // that no reply was stored.
        answer.requireViewById<View>(R.id.btn_send).performClick()
        StandIn.settle()
        assertTrue(ApiServer.records("v3.letter_reply").isEmpty())
        answer.requireViewById<EditText>(R.id.et_content).setText("收到，谢谢")
        answer.requireViewById<View>(R.id.btn_send).performClick()
        StandIn.waitFor("the answer is kept") { ApiServer.records("v3.letter_reply").isNotEmpty() }
        // The reply's letter_id must equal the letter's id.
        assertEquals(ApiServer.records("v3.letter").single()["id"], ApiServer.records("v3.letter_reply").single()["letter_id"])
        StandIn.waitFor("the thread shows the answer") { "收到，谢谢" in StandIn.texts(thread.window.decorView) }

        thread.requireViewById<View>(R.id.lin_public).performClick()
        StandIn.waitFor("the status dialog opens") { thread.supportFragmentManager.fragments.any { it is com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment } }
        val status = thread.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment>().single().requireView()
        // Choosing the secret option and saving must store public 2 on the reply, and the thread's
        // firstReplay must then show the same status.
        status.requireViewById<View>(R.id.tv_secret_answer).performClick()
        status.requireViewById<View>(R.id.tv_save).performClick()
        StandIn.waitFor("the answer is made secret") { ApiServer.records("v3.letter_reply").single()["public"] == 2 }
        StandIn.waitFor("the thread shows it secret") { thread.firstReplay?.public_status == 2 }
        StandIn.tap(thread, thread.requireViewById(R.id.lin_save))
        // tv_source_one must show Android, the source passed to sendLetter when the letter was
        // written.
        StandIn.waitFor("the share sheet shows the letter's source under 显示来源") { thread.supportFragmentManager.fragments.filterIsInstance<ShareBoxAnswerDialogFragment>()
            .singleOrNull()?.view?.findViewById<TextView>(R.id.tv_source_one)?.text?.toString() == "Android" }
    }

    @Test
    fun senderBlockedAndLetterReportedFromTheThreadSettings() {
        val thread = openReceivedThread("在吗")
        thread.requireViewById<View>(R.id.btn_more).performClick()
        val settings = Robolectric.buildActivity(BoxAnonymousMessageSettingActivity::class.java, shadowOf(thread).nextStartedActivity).setup().get()
        // Tapping the block switch must store a v3.letter.black record.
        settings.requireViewById<View>(R.id.tb_pull_black).performClick()
        StandIn.waitFor("the sender is blocked") { ApiServer.records("v3.letter.black").isNotEmpty() }
        settings.requireViewById<View>(R.id.tv_report).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        StandIn.waitFor("the letter is reported") { ApiServer.records("v3.letter.report").isNotEmpty() }
        val letter = ApiServer.records("v3.letter").single()
        assertEquals(letter["id"], ApiServer.records("v3.letter.report").single()["letter_id"])
        assertEquals("垃圾广告", ApiServer.records("v3.letter.report").single()["content"])

        StandIn.login("13800000051")
        // Once blocked, a new letter from ...51 must be refused with errorCode 400, and the letter
        // count must stay at one.
        val refused = runCatching { runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000052", "再问一次", "", "Android", emptyList(), null, null).first() } }
        assertEquals(400, (refused.exceptionOrNull() as HyphenateException).errorCode)
        assertEquals(1, ApiServer.records("v3.letter").size)
    }

    @Test
    fun answeredLetterListedAndOpenedOnTheSentPage() {
        StandIn.login("13800000061")
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000062", "你喜欢猫吗", "", "Android", emptyList(), null, null).first() }
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000062", "还没回", "", "Android", emptyList(), null, null).first() }
        StandIn.login("13800000062")
        val received = BoxReceivedFragmentViewMode(RuntimeEnvironment.getApplication())
        // The letter picked by its content gets the answer, while 还没回 stays unanswered.
        val asked = runBlocking { received.getMyReceivedLetterData("", 0).first() }.data.single { it.content == "你喜欢猫吗" }
        runBlocking { received.replyLetter(asked.id, "喜欢", mutableListOf(), 1, null, null).first() }

        StandIn.appLogin("13800000061", "寄信人")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_box).performClick()
        val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
        // Both BoxSentFragment instances are found before their tabs are shown; their views are
        // read only after con_four and con_five are tapped.
        val sent = box.childFragmentManager.fragments.filterIsInstance<BoxSentFragment>()
        main.requireViewById<View>(R.id.con_four).performClick()
        val waiting = sent.single { it.answerType == 0 }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.waitFor("the waiting page lists the unanswered letter") { StandIn.texts(waiting).any { "还没回" in it } }
        main.requireViewById<View>(R.id.con_five).performClick()
        val answered = sent.single { it.answerType == 1 }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.waitFor("the answered page lists the letter") { StandIn.texts(answered).any { "你喜欢猫吗" in it } }
        // Each letter must show on exactly one of the two pages.
        assertTrue(StandIn.texts(answered).none { "还没回" in it } && StandIn.texts(waiting).none { "你喜欢猫吗" in it })

        val thread = threadOpenedFrom(main, answered.findViewHolderForAdapterPosition(0)!!.itemView, SentBoxAnonymousMessageActivity::class.java)
        // The sent thread exposes its binding, read directly here.
        assertEquals("你喜欢猫吗", thread.binding.tvMessageContent.text.toString())
        StandIn.waitFor("the thread shows the answer") { thread.binding.tvAnswerMessageContent.text.toString() == "喜欢" }
    }

    @Test
    fun sentLetterSharedFromItsThread() {
        StandIn.appLogin("13800000065", "寄信人")
        val user = Gson().fromJson("""{"iphone":"13800000066","nickname":"小鹿","appId":"A1"}""", BoxSearchUserResultBean::class.java)
        val write = Robolectric.buildActivity(TargetedAnonymousMessageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TargetedAnonymousMessageActivity::class.java).putExtra("user_bean", user)).setup().get()
        write.requireViewById<EditText>(R.id.et_content).setText("分享这封")
        StandIn.tap(write, write.requireViewById(R.id.btn_send))
        StandIn.waitFor("the letter is sent") { write.isFinishing }

        // The main screen starts after the send finished, so its sent page loads with the new
        // letter.
        val main = StandIn.startMain()
        val waiting = waitingSentList(main, "分享这封")
        val thread = threadOpenedFrom(main, waiting.findViewHolderForAdapterPosition(0)!!.itemView, SentBoxAnonymousMessageActivity::class.java)
        StandIn.waitFor("the letter shows") { thread.binding.tvMessageContent.text.toString() == "分享这封" }
        StandIn.tap(thread, thread.binding.linSave)
        StandIn.waitFor("the share sheet opens") { thread.supportFragmentManager.fragments.any { it is ShareBoxAnswerDialogFragment } }
    }

    @Test
    fun boxStyleChosenOnItsLookScreenAndKept() {
        StandIn.appLogin("13800000071", "盒主")
        val settings = Robolectric.buildActivity(BoxAnonymousSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousSettingActivity::class.java)).setup().get()
        settings.requireViewById<View>(R.id.layout_bg_setting).performClick()
        // The intent is kept so the same look screen can be rebuilt later from it.
        val opened = shadowOf(settings).nextStartedActivity
        val look = Robolectric.buildActivity(BoxAnonymousBgSettingActivity::class.java, opened).setup().get()
        // The screen's load leaves a v3.letter.box record; settle then lets any late reply land
        // before the choice is made, so it cannot overwrite it.
        StandIn.waitFor("the box's look loads") { ApiServer.records("v3.letter.box").isNotEmpty() }
        StandIn.settle()
        look.requireViewById<View>(R.id.btn_two).performClick()
        look.requireViewById<View>(R.id.tv_save).performClick()
        // The style is stored as the string "2".
        StandIn.waitFor("the style is kept") { ApiServer.records("v3.letter.box").single()["style"] == "2" }

        val again = Robolectric.buildActivity(BoxAnonymousBgSettingActivity::class.java, opened).setup().get()
        StandIn.waitFor("the saved style shows") {
            // The rebuilt screen must mark btn_two; this is checked through the resource id its
            // background was created from.
            again.requireViewById<View>(R.id.btn_two).background?.let { shadowOf(it).createdFromResId } == R.drawable.shape_box_set_bg_two
        }
    }

    @Test
    fun lookScreenListsEachBackgroundOnceAfterRotation() {
        StandIn.appLogin("13800000077", "盒主")
        val controller = Robolectric.buildActivity(BoxAnonymousBgSettingActivity::class.java, lookScreenIntent()).setup()
        // Waits for more than one tile, then settles so no late reply changes the count after it
        // is taken.
        StandIn.waitFor("the backgrounds list") { (controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 1 }
        StandIn.settle()
        val tiles = controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        controller.recreate()
        StandIn.waitFor("the backgrounds list again") { (controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 1 }
        StandIn.settle()
        assertEquals(tiles, controller.get().requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    /** What the box settings' background row starts: the box's look screen. */
    private fun lookScreenIntent(): Intent {
        // Each call builds a fresh settings screen and pops the one intent its background row
        // starts.
        val settings = Robolectric.buildActivity(BoxAnonymousSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousSettingActivity::class.java)).setup().get()
        settings.requireViewById<View>(R.id.layout_bg_setting).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    /** The box's look screen opened by [intent], once its look loaded. */
    private fun lookScreen(intent: Intent) = Robolectric.buildActivity(BoxAnonymousBgSettingActivity::class.java, intent).setup().get().also {
        // This wait passes at once if an earlier save already left a v3.letter.box record, so it
        // is the settle after it that lets this screen's own load finish.
        StandIn.waitFor("the box's look loads") { ApiServer.records("v3.letter.box").isNotEmpty() }
        StandIn.settle()
    }

    @Test
    fun boxLookSavedOnItsLookScreenShowsInThePreviewAndToVisitors() {
        // StandIn.login returns the owner's id, which the visitor's box home needs.
        val ownerId = StandIn.login("13800000073")
        StandIn.appLogin("13800000073", "盒主")
        val look = lookScreen(lookScreenIntent())
        // style 一, the heaviest font, glass and its reset colour (white)
        for (id in listOf(R.id.btn_one, R.id.btn_font_weight_three, R.id.lin_glass, R.id.lin_color_set)) look.requireViewById<View>(id).performClick()
        val colours = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        colours.requireViewById<View>(R.id.btn_reset).performClick()
        colours.requireViewById<View>(R.id.btn_confirm).performClick()
        look.requireViewById<View>(R.id.tv_save).performClick()
        // Both the style "1" and the font_color #FFFFFF must be stored before the look counts as
        // kept.
        StandIn.waitFor("the look is kept") { ApiServer.records("v3.letter.box").single().let { it["style"] == "1" && it["font_color"] == "#FFFFFF" } }

        /** The box's first row shows style 一 in white. */
        fun showsTheLook(rows: RecyclerView) = rows.findViewHolderForAdapterPosition(0)?.itemView?.let {
            it.requireViewById<View>(R.id.lin_style_one).visibility == View.VISIBLE &&
                it.requireViewById<TextView>(R.id.tv_anonymous_content).currentTextColor == 0x99FFFFFF.toInt()
        } == true
        // onMainScreen destroys the main screen afterwards, so the visitor part runs without it.
        onMainScreen { main ->
            main.requireViewById<View>(R.id.btn_personal).performClick()
            main.requireViewById<View>(R.id.btn_my_box).performClick()
            // btn_my_box starts the preview; its intent is popped from the main screen.
            val preview = Robolectric.buildActivity(com.mirirex.cn.activity.BoxAnonymousPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            StandIn.waitFor("the owner's preview shows the look") {
                showsTheLook(preview.requireViewById(R.id.recycler_view)) && preview.requireViewById<View>(R.id.toolbar).visibility == View.VISIBLE
            }
        }
        StandIn.appLogin("13800000074", "访客")
        val home = Robolectric.buildActivity(BoxAnonymousHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousHomeActivity::class.java).putExtra("ID", ownerId)).setup().get()
        StandIn.waitFor("a visitor's box home shows the look") {
            showsTheLook(home.requireViewById(R.id.recycler_view)) && home.requireViewById<View>(R.id.toolbar).visibility == View.VISIBLE
        }
    }

    @Test
    fun defaultBackgroundChosenBackAfterAnUploadOnTheLookScreen() {
        StandIn.appLogin("13800000076", "盒主")
        // Gallery permissions are granted up front, so tapping tile 0 can go on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.hyphenate.easeui.common.ChatUIKitConstant.PERMISSIONS_GALLERY)
        val opened = lookScreenIntent()
        fun box() = ApiServer.records("v3.letter.box").single()
        /** The look screen opened again, and its background tile n. */
        fun look() = lookScreen(opened)
        fun tile(look: BoxAnonymousBgSettingActivity, n: Int) = look.requireViewById<RecyclerView>(R.id.recycler_view).let {
            // measure and layout give the list a 1000 by 200 box, so a holder for tile n exists
            // even when the list has never been laid out.
            it.measure(0, 0); it.layout(0, 0, 1000, 200); it.findViewHolderForAdapterPosition(n)!!.itemView
        }
        val first = look()
        // The background_image from before any upload, compared again at the end.
        val default = box()["background_image"]
        // the gallery takes no taps closer than its double-tap window
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tile(first, 0).performClick()
        val picture = java.io.File.createTempFile("boxbg", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picture library's result listener is called directly with a LocalMedia for the temp
        // file, in place of a real pick.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = picture.path }))
        first.requireViewById<View>(R.id.tv_save).performClick()
        // The stored background_image must end with the temp file's name.
        StandIn.waitFor("the upload is kept") { box()["background_image"].toString().endsWith(picture.name) }

        val second = look()
        // Tile 1 picks the default background; tile 0 opened the gallery.
        tile(second, 1).performClick()
        second.requireViewById<View>(R.id.tv_save).performClick()
        StandIn.waitFor("the default is kept again") { box()["background_image"] == default }
        val third = look()
        // A freshly opened screen must mark tile 1 as selected.
        StandIn.waitFor("the default shows chosen") { tile(third, 1).requireViewById<View>(R.id.iv_selected).visibility == View.VISIBLE }
    }

    @Test
    fun privacySwitchesOpenAsTheUserSearchAppliesThem() {
        StandIn.appLogin("13800000075", "盒主")
        val privacy = Robolectric.buildActivity(BoxAnonymousSettingActivity::class.java).setup().get()
        fun on() = listOf(R.id.tb_id_find_open, R.id.tb_phone_find_open, R.id.tb_nickname_find_open, R.id.tb_pause_received_message)
            .map { privacy.requireViewById<android.widget.CompoundButton>(it).isChecked }
        // Expected defaults: findable by id, phone and nickname, with pausing off.
        StandIn.waitFor("found by id, phone and nickname, letters taken") { on() == listOf(true, true, true, false) }
        privacy.requireViewById<View>(R.id.tb_phone_find_open).performClick()
        // The phone switch stores allow_iphone 0 on a v3.letter record; comparing as strings makes
        // the stored type irrelevant.
        StandIn.waitFor("the phone search is off") { ApiServer.records("v3.letter").any { it["allow_iphone"].toString() == "0" } }
        StandIn.settle()
        // Only the phone switch may have changed.
        assertEquals(listOf(true, false, true, false), on())
    }

    @Test
    fun weChatLetterBoundOnlyByAnotherUsersCode() {
        val creatorId = StandIn.login("13800000081")
        // As ...81, getUserCode returns the wx_code that a second user must enter to bind.
        val code = post("/api/v3.letter/getUserCode", emptyMap()).getJSONObject("data").getString("wx_code")
        StandIn.appLogin("13800000082", "收信人")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_box).performClick()
        val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
        box.childFragmentManager.fragments.filterIsInstance<BoxShareFragment>().single().requireView()
            .requireViewById<View>(R.id.layout_bind_note).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // 绑定 reads on the fill the code gives the button while the field is empty.
        assertTrue(contrastOnFill(dialog.requireViewById(R.id.tv_bind), box.requireActivity().window.decorView) >= 3.0)
        // One appended digit makes a wrong code, which must be refused with 绑定码错误 and must store
        // no letter.
        dialog.requireViewById<EditText>(R.id.et_content).setText(code + "9")
        dialog.requireViewById<View>(R.id.tv_bind).performClick()
        StandIn.waitFor("a wrong code is refused") { dialog.requireViewById<TextView>(R.id.tv_msg).text.toString() == "绑定码错误" }
        assertTrue(ApiServer.records("v3.letter").isEmpty())
        dialog.requireViewById<EditText>(R.id.et_content).setText(code)
        dialog.requireViewById<View>(R.id.tv_bind).performClick()
        StandIn.waitFor("the letter is bound") { ApiServer.records("v3.letter").isNotEmpty() }
        // The bound letter must be from the code's creator to ...82.
        assertEquals(creatorId, ApiServer.records("v3.letter").single()["user_id"])
        assertEquals("13800000082", ApiServer.records("v3.letter").single()["toIphone"])
    }

    @Test
    fun answerDialogListsThePublishedLogosWithTheirPrices() {
        ApiServer.addHangingLogo("GS1", "星空", 1)
        // Two logos are registered; the dialog must show 星空 in slot 1 and 晚霞 in slot 2.
        ApiServer.addHangingLogo("GS2", "晚霞", 2)
        val thread = openReceivedThread("看看挂饰")
        thread.requireViewById<View>(R.id.layout_write_answer).performClick()
        var dialog: AnswerAnonymousMessageDialogFragment? = null
        StandIn.waitFor("the answer dialog opens") {
            dialog = thread.supportFragmentManager.fragments.filterIsInstance<AnswerAnonymousMessageDialogFragment>().firstOrNull(); dialog != null
        }
        val answer = dialog!!.requireView()
        // The wait is on slot 2, the last to fill, so slot 1 is already set when it is read.
        StandIn.waitFor("the logos are listed") { answer.requireViewById<TextView>(R.id.tv_decorate_name_2).text.toString() == "晚霞" }
        assertEquals("星空", answer.requireViewById<TextView>(R.id.tv_decorate_name_1).text.toString())
        assertEquals("4*巴达果", answer.requireViewById<TextView>(R.id.tv_decorate_price_1).text.toString())
    }

    @Test
    fun targetedLetterRefusesAUserWhoPausedLetters() {
        login("13800000062")
        // ...62 sets allow_send_letter to 1, the value the privacy switch stores when letters are
        // paused.
        post("/api/v3.letter/setPrivacySetting", mapOf("field" to "allow_send_letter", "value" to "1"))
        // ...63 signs in only so that a user open to letters exists.
        login("13800000063")
        StandIn.appLogin("13800000061", "写信人")
        val screen = Robolectric.buildActivity(TargetedAnonymousMessageActivity::class.java).setup().get()
        screen.requireViewById<View>(R.id.layout_select_user_info).performClick()
        val search = Robolectric.buildActivity(SearchUserForMessageDialogActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = search.requireViewById<RecyclerView>(R.id.recycler_view)
        for (phone in listOf("13800000062", "13800000063")) {
            search.requireViewById<EditText>(R.id.et_search_key).setText(phone)
            search.requireViewById<View>(R.id.tv_search).performClick()
            StandIn.waitFor("$phone is found") { (list.adapter as MyFollowSearchResultAdapter).items.singleOrNull()?.iphone == phone }
            StandIn.settle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_select).performClick()
            StandIn.settle()
            // Picking ...62 must leave the search screen open; picking ...63 must finish it.
            assertEquals(phone == "13800000063", search.isFinishing)
        }
        // The result intent carries the user that was picked last.
        assertEquals("13800000063", (shadowOf(search).resultIntent.getSerializableExtra("user_bean") as BoxSearchUserResultBean).iphone)
    }

    @Test
    fun loggingOutFromTheProfileEmptiesTheReceivedPage() {
        StandIn.login("13800000071")
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000072", "再见", "", "Android", emptyList(), null, null).first() }
        StandIn.appLogin("13800000072", "收信人")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_box).performClick()
        main.requireViewById<View>(R.id.con_two).performClick()
        val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
        // The resumed BoxReceivedFragment is the page on screen.
        val received = box.childFragmentManager.fragments.filterIsInstance<BoxReceivedFragment>().first { it.isResumed }.requireView()
        val list = received.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.waitFor("the received page lists the letter") { "问：再见" in StandIn.texts(list) }
        // Logging out from the profile editor must clear this list and show its empty view.
        Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get().requireViewById<View>(R.id.ll_log_out_area).performClick()
        StandIn.waitFor("the received page empties") { list.adapter!!.itemCount == 0 && received.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
    }

    @Test
    fun letterTextColourChosenFromTheThreadSettingsAndKept() {
        val thread = openReceivedThread("换个颜色")
        thread.requireViewById<View>(R.id.btn_more).performClick()
        val settings = Robolectric.buildActivity(BoxAnonymousMessageSettingActivity::class.java, shadowOf(thread).nextStartedActivity).setup().get()
        fun openBackground(): BoxAnonymousMessageBgSettingActivity {
            // Each call taps the background row again and waits for the intent it starts.
            settings.requireViewById<View>(R.id.layout_bg_setting).performClick()
            var next: Intent? = null
            StandIn.waitFor("the background screen opens") { next = shadowOf(settings).nextStartedActivity; next != null }
            return Robolectric.buildActivity(BoxAnonymousMessageBgSettingActivity::class.java, next).setup().get()
        }
        val background = openBackground()
        background.requireViewById<View>(R.id.tv_text_color_setting).performClick()
        val colourList = background.requireViewById<RecyclerView>(R.id.recycler_view_color)
        // Waits until position 2 has a bound holder before tapping it.
        StandIn.waitFor("the colours are listed") { colourList.findViewHolderForAdapterPosition(2) != null }
        colourList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        background.requireViewById<View>(R.id.tv_save_color_setting).performClick()
        StandIn.settle()
        // Saving the colour opens BoxLetterBgSettingDialogFragment, and its tv_save stores the
        // choice and closes the screen.
        background.supportFragmentManager.fragments.filterIsInstance<BoxLetterBgSettingDialogFragment>().single()
            .requireView().requireViewById<View>(R.id.tv_save).performClick()
        StandIn.waitFor("the colour is saved") { background.isFinishing }
        // Position 2 is stored as background_color "2".
        assertEquals("2", ApiServer.records("v3.letter.letter_bg").single()["background_color"].toString())
        val colours = openBackground().requireViewById<RecyclerView>(R.id.recycler_view_color).adapter as BoxLetterColorSelectAdapter
        // Reopened, only index 2 is marked selected.
        assertEquals(listOf(2), colours.items.indices.filter { colours.items[it].isSelected })
    }

    /** The letter dialog that 写信 opens on the box home of [ownerId]. */
    private fun letterDialogOnTheBoxHome(ownerId: Int): View {
        val home = Robolectric.buildActivity(BoxAnonymousHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BoxAnonymousHomeActivity::class.java).putExtra("ID", ownerId)).setup().get()
        val rows = home.requireViewById<RecyclerView>(R.id.recycler_view)
        // tv_send on row 0 appears once the box home has loaded.
        StandIn.waitFor("the box home shows") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_send) != null }
        // settle before the tap, so the dialog opens on a screen whose loads are done.
        TestIsolation.settle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_send).performClick()
        var dialog: View? = null
        StandIn.waitFor("the letter dialog opens") {
            dialog = home.supportFragmentManager.fragments.filterIsInstance<AnswerAnonymousMessageDialogFragment>().firstOrNull()?.view; dialog != null
        }
        return dialog!!
    }

    /** A registered user logs in on LoginActivity (started by [intent]) with the server's SMS code. */
    private fun loginOnTheScreen(intent: Intent, phone: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.requireViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.requireViewById<View>(R.id.get_verify_code).performClick()
        StandIn.waitFor("the SMS code") { ApiServer.smsCode(phone) != null }
        login.requireViewById<EditText>(R.id.et_verify_code).setText(ApiServer.smsCode(phone))
        // The protocol box is ticked before btn_login is tapped.
        login.requireViewById<View>(R.id.cb_protocol).performClick()
        login.requireViewById<View>(R.id.btn_login).performClick()
        // Success is judged by EaseChatHelper's current user's phone, not by the screen closing.
        StandIn.waitFor("logged in") { EaseChatHelper.getInstance().currentUser?.iphone == phone }
    }

    /** The app from its start, as StandIn.startMain; its main screen is closed after [test], so its pages hear no later test's events. */
    private fun onMainScreen(test: (MainActivity) -> Unit) {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash screen starts MainActivity, and that intent builds the main screen.
        StandIn.waitFor("MainActivity started") { next = shadowOf(splash).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // finally pauses, stops and destroys the main screen even when the test body throws.
        try { test(main.get()) } finally { main.pause().stop().destroy() }
    }

    @Test
    fun letterReadRightAfterLoggingInFromTheBoxTab() {
        login("13800000092")
        // ...92 gets its nickname before any UI login.
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "收信人"))
        login("13800000091")
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000092", "登录就看", "", "Android", emptyList(), null, null).first() }
        StandIn.logout()
        // Both StandIn's session and EaseChatHelper's current user are cleared, so the app starts
        // signed out.
        EaseChatHelper.getInstance().currentUser = null
        onMainScreen { main ->
            val list = StandIn.receivedList(main)
            val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
            box.childFragmentManager.fragments.filterIsInstance<BoxReceivedFragment>().first { it.isResumed }
                .requireView().requireViewById<View>(R.id.tv_empty_hint).performClick()
            loginOnTheScreen(shadowOf(main).nextStartedActivity, "13800000092")
            // The list taken before the login must refill without the page being reopened.
            StandIn.waitFor("the received page lists the letter") { "问：登录就看" in StandIn.texts(list) }
            TestIsolation.settle()
            val thread = threadOpenedFrom(main, list.findViewHolderForAdapterPosition(0)!!.itemView, ReceivedBoxAnonymousMessageActivity::class.java)
            StandIn.waitFor("the letter shows") { thread.requireViewById<TextView>(R.id.tv_message_content).text.toString() == "登录就看" }
            thread.requireViewById<View>(R.id.btn_see).performClick()
            StandIn.waitFor("the unlock offer opens") { thread.supportFragmentManager.fragments.any { it is UnlockTargetUserDialogFragment && it.isResumed } }
        }
        // The login reloaded the received pages that earlier tests left open too; logging out empties them again.
        Robolectric.buildActivity(ProfileEditorTwoActivity::class.java).setup().get().requireViewById<View>(R.id.ll_log_out_area).performClick()
        TestIsolation.settle()
    }

    /** The answer dialog that the thread's [button] (写回答, or its chat button once answered) opens. */
    private fun answerDialog(thread: ReceivedBoxAnonymousMessageActivity, button: Int = R.id.layout_write_answer): View {
        // The default is the write-answer button; once answered, the chat button opens the same
        // dialog.
        thread.requireViewById<View>(button).performClick()
        var dialog: View? = null
        StandIn.waitFor("the answer dialog opens") {
            dialog = thread.supportFragmentManager.fragments.filterIsInstance<AnswerAnonymousMessageDialogFragment>().firstOrNull()?.view; dialog != null
        }
        return dialog!!
    }

    /** Writes [answer] in the thread's answer dialog, with [picture] picked from the gallery if given. */
    private fun answerInThread(thread: ReceivedBoxAnonymousMessageActivity, answer: String, picture: java.io.File? = null) {
        val dialog = answerDialog(thread)
        dialog.requireViewById<EditText>(R.id.et_content).setText(answer)
        // A picture is picked only when one is given.
        if (picture != null) StandIn.pickPicture(dialog.requireViewById(R.id.iv_choose_image), picture)
        dialog.requireViewById<View>(R.id.btn_send).performClick()
        // Done once the answer's text shows anywhere in the thread's window.
        StandIn.waitFor("the thread shows the answer") { answer in StandIn.texts(thread.window.decorView) }
    }

    @Test
    fun answerWithAPictureShowsItInTheThreadAndTheNextAnswerOpensEmpty() {
        val thread = openReceivedThread("拍给我看")
        val picture = java.io.File.createTempFile("cat", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        answerInThread(thread, "看这只", picture)
        // The reply's photos must end with the temp file's name.
        assertTrue(ApiServer.records("v3.letter_reply").single()["photos"].toString().endsWith(picture.name))
        val list = thread.requireViewById<RecyclerView>(R.id.recycler_view_message)
        // A positive width and height show the picture was laid out with a size.
        StandIn.waitFor("the thread's list shows the picture with a size") {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view_image)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.let { it.width > 0 && it.height > 0 } == true
        }
        // The dialog opened again must come up with an empty field and no images.
        val next = answerDialog(thread, R.id.iv_chat)
        assertEquals("", next.requireViewById<EditText>(R.id.et_content).text.toString())
        assertEquals(0, next.requireViewById<RecyclerView>(R.id.recycler_view_image).adapter!!.itemCount)
    }

    @Test
    fun letterWithAPictureShowsItInItsWritersSentThread() {
        // ...121 owns the box; ...122 gets its nickname first, then signs in on the login screen
        // to write.
        val ownerId = StandIn.login("13800000121")
        login("13800000122")
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "写信人"))
        loginOnTheScreen(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java), "13800000122")
        val write = letterDialogOnTheBoxHome(ownerId)
        write.requireViewById<EditText>(R.id.et_content).setText("看我的猫")
        StandIn.pickPicture(write.requireViewById(R.id.iv_choose_image), java.io.File.createTempFile("cat", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        write.requireViewById<View>(R.id.btn_send).performClick()
        // The stored letter must carry photos.
        StandIn.waitFor("the letter is sent with its picture") { ApiServer.records("v3.letter").any { it["content"] == "看我的猫" && it["photos"] != null } }
        // The success tip is read as the latest dialog's title.
        StandIn.waitFor("the 发送成功 tip opens") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "发送成功" }

        val main = StandIn.startMain()
        // The writer's awaiting-answer page must list the letter before its thread is opened.
        val waiting = waitingSentList(main, "看我的猫")
        val thread = threadOpenedFrom(main, waiting.findViewHolderForAdapterPosition(0)!!.itemView, SentBoxAnonymousMessageActivity::class.java)
        StandIn.waitFor("the sent thread shows the picture with a size") {
            thread.binding.recyclerViewMessageImage.findViewHolderForAdapterPosition(0)?.itemView?.let { it.width > 0 && it.height > 0 } == true
        }
    }

    @Test
    fun answerPinnedToTheTopOfTheBoxFromTheThreadSettings() {
        val thread = openReceivedThread("置顶吗")
        answerInThread(thread, "置顶")
        fun openSettings(): android.widget.CompoundButton {
            thread.requireViewById<View>(R.id.btn_more).performClick()
            val settings = Robolectric.buildActivity(BoxAnonymousMessageSettingActivity::class.java, shadowOf(thread).nextStartedActivity).setup().get()
            return settings.requireViewById(R.id.tb_top_in_home)
        }
        val pin = openSettings()
        // A new answer starts unpinned.
        assertTrue(!pin.isChecked)
        pin.performClick()
        // One tap must store top_up 1, and the toast confirms it.
        StandIn.waitFor("the answer is pinned") { ApiServer.records("v3.letter_reply").single()["top_up"] == 1 }
        StandIn.settle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // opened again, the settings show the pin, and one tap takes it off
        val again = openSettings()
        // The reopened settings read the pin back from the server.
        assertTrue(again.isChecked)
        again.performClick()
        StandIn.waitFor("the pin is taken off") { ApiServer.records("v3.letter_reply").single()["top_up"] == 0 }
    }

    @Test
    fun ownersPreviewListsTheirAnswers() {
        val thread = openReceivedThread("最近好吗")
        answerInThread(thread, "挺好的")
        // The thread is finished so that the main screen's buttons are tapped next.
        thread.finish()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        main.requireViewById<View>(R.id.btn_my_box).performClick()
        val preview = Robolectric.buildActivity(com.mirirex.cn.activity.BoxAnonymousPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StandIn.waitFor("the preview lists the answer") {
            // The header counts the owner's answers under the nickname 收信人 given in
            // openReceivedThread.
            StandIn.texts(preview.requireViewById(R.id.recycler_view)).containsAll(listOf("收信人回答过的(1)", "挺好的"))
        }
    }

    @Test
    fun mainScreenBadgesFollowTheBoxsUnreadCountAndArrivingChats() {
        val peer = StandIn.login("13800000093")
        for (content in listOf("第一封", "第二封"))
            runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000094", content, "", "Android", emptyList(), null, null).first() }
        StandIn.appLogin("13800000094", "收信人")
        val me = EaseChatHelper.getInstance().currentUser!!
        // The chat client logs out and back in as this user, and every local conversation is
        // deleted, so the message badge counts only the two chats sent below.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(me.id.toString(), me.token, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        EMClient.getInstance().chatManager().allConversations.keys.forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        onMainScreen { main ->
            fun badge(id: Int) = main.requireViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
            try {
                // Both chats come from the letters' writer to this user.
                for (text in listOf("在吗", "看到回我")) EMChatManager.sendTextFromServer(peer.toString(), me.id.toString(), text, emptyMap())
                StandIn.waitFor("the message badge counts both chats") { badge(R.id.tv_message_num) == "2" }

                StandIn.waitFor("the box badge shows both letters from the start") { badge(R.id.tv_box_num) == "2" }
                val list = StandIn.receivedList(main)
                StandIn.waitFor("the received page lists them") { StandIn.texts(list).count { it.startsWith("问：") } == 2 }
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                var thread: Intent? = null
                StandIn.waitFor("the thread opens") {
                    // Intents for other screens are skipped; once the thread's intent is found,
                    // the elvis keeps it on later polls.
                    thread = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ReceivedBoxAnonymousMessageActivity::class.java.name } ?: thread
                    thread != null
                }
                Robolectric.buildActivity(ReceivedBoxAnonymousMessageActivity::class.java, thread).setup()
                // Opening one thread must lower the box badge by one.
                StandIn.waitFor("one letter read, one unread left") { badge(R.id.tv_box_num) == "1" }
                // pulled again, the page still counts its two letters, not the box's unread total
                val page = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
                    .childFragmentManager.fragments.filterIsInstance<BoxReceivedFragment>().first { it.isResumed }.requireView()
                page.requireViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
                // A refresh must still count the page's two letters, not the box's unread total.
                StandIn.waitFor("the page counts its letters") { page.requireViewById<TextView>(R.id.tv_total_message_count).text.toString() == "2条提问待回答" }

                main.requireViewById<View>(R.id.btn_clear).performClick()
                var tip: ClearBoxUnreadTipDialogFragment? = null
                StandIn.waitFor("the clear tip opens") { tip = main.supportFragmentManager.fragments.filterIsInstance<ClearBoxUnreadTipDialogFragment>().firstOrNull(); tip?.view != null }
                tip!!.requireView().requireViewById<View>(R.id.tv_ok).performClick()
                // Clearing must show 修改成功 and hide the box badge.
                StandIn.waitFor("the box is cleared and its badge with it") { ShadowToast.getTextOfLatestToast() == "修改成功" && badge(R.id.tv_box_num) == "" }
                // Every letter that has a toIphone must now be marked read.
                assertTrue(ApiServer.records("v3.letter").filter { it.containsKey("toIphone") }.all { it["reply_status"] == 1 })
            } finally {
                // Logs out in finally, so the chat session does not outlast the test.
                EMClient.getInstance().logout(true)
            }
        }
    }

    @Test
    fun registeredUserPickedByPhoneOrAppIdForATargetedLetter() {
        val otherId = login("13800000095")
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "小鹿"))
        StandIn.appLogin("13800000096", "写信人")
        val screen = Robolectric.buildActivity(TargetedAnonymousMessageActivity::class.java).setup().get()
        screen.requireViewById<View>(R.id.layout_select_user_info).performClick()
        val search = Robolectric.buildActivity(SearchUserForMessageDialogActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = search.requireViewById<RecyclerView>(R.id.recycler_view)
        // The search by phone and the search by id must both find 小鹿 without the not-registered
        // tip.
        for (term in listOf("13800000095", otherId.toString())) {
            search.requireViewById<EditText>(R.id.et_search_key).setText(term)
            search.requireViewById<View>(R.id.tv_search).performClick()
            StandIn.waitFor("$term finds the user") { StandIn.texts(list).contains("小鹿") }
            assertTrue(search.requireViewById<View>(R.id.tv_user_not_register_tip).visibility != View.VISIBLE)
        }
        // The second search's reply may have just refilled the list: its row is tapped once laid out again.
        StandIn.waitFor("the row laid out") { list.findViewHolderForAdapterPosition(0)?.bindingAdapterPosition == 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_select).performClick()
        // The picked bean's appId must equal the user's id as a string.
        assertEquals(otherId.toString(), (shadowOf(search).resultIntent.getSerializableExtra("user_bean") as BoxSearchUserResultBean).appId)
    }

    /** The owner pauses letters from the privacy screen; a writer then logs in and opens the letter dialog on the owner's box home. */
    private fun letterDialogToAPausedBox(ownerPhone: String, writerPhone: String): View {
        val ownerId = StandIn.login(ownerPhone)
        StandIn.appLogin(ownerPhone, "盒主")
        val privacy = Robolectric.buildActivity(BoxAnonymousSettingActivity::class.java).setup().get()
        // settle before the tap, so the loaded switch states do not override it.
        StandIn.settle()
        privacy.requireViewById<View>(R.id.tb_pause_received_message).performClick()
        // Pausing stores allow_send_letter 1 on a v3.letter record.
        StandIn.waitFor("letters paused") { ApiServer.records("v3.letter").any { it["allow_send_letter"].toString() == "1" } }

        login(writerPhone)
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "写信人"))
        loginOnTheScreen(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java), writerPhone)
        return letterDialogOnTheBoxHome(ownerId)
    }

    @Test
    fun letterFromTheBoxHomeRefusedWhileItsOwnerPausedLetters() {
        val dialog = letterDialogToAPausedBox("13800000098", "13800000097")
        dialog.requireViewById<EditText>(R.id.et_content).setText("还收信吗")
        dialog.requireViewById<View>(R.id.btn_send).performClick()
        // The refusal is read from the latest toast.
        StandIn.waitFor("the refusal shows") { ShadowToast.getTextOfLatestToast() == "对方已暂停接收消息，请稍后再试" }
        // No addressed letter may be stored.
        assertTrue(ApiServer.records("v3.letter").none { it.containsKey("toIphone") })
    }

    @Test
    fun letterWithAPictureRefusedKeepsThePictureAndItsAddTile() {
        val dialog = letterDialogToAPausedBox("13800000131", "13800000132")
        dialog.requireViewById<EditText>(R.id.et_content).setText("看我的猫")
        StandIn.pickPicture(dialog.requireViewById(R.id.iv_choose_image), java.io.File.createTempFile("cat", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val images = dialog.requireViewById<RecyclerView>(R.id.recycler_view_image)
        // Two items: the picture and the tile for adding more.
        StandIn.waitFor("the picture and the add tile show") { images.adapter!!.itemCount == 2 }
        dialog.requireViewById<View>(R.id.btn_send).performClick()
        StandIn.waitFor("the refusal shows") { ShadowToast.getTextOfLatestToast() == "对方已暂停接收消息，请稍后再试" }
        StandIn.settle()
        // Both items must remain after the refusal.
        assertEquals("the picture and the add tile still show", 2, images.adapter!!.itemCount)
    }

    @Test
    fun logoHungOnALetterIsPaidByItsWriterAndBecomesTheReceiversIcon() {
        ApiServer.addHangingLogo("GS1", "星空", 1)
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        val ownerId = StandIn.login("13800000111")
        login("13800000112")
        post("/api/v3.pay/createBdgOrder", mapOf("product_id" to "bdg_60", "pay_type" to 1))
        // The writer buys the pack through createBdgOrder and payOrder, so its balance starts at
        // the pack's amount.
        ApiServer.payOrder(ApiServer.records("order").single()["order_no"].toString())
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "写信人"))
        loginOnTheScreen(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java), "13800000112")
        val write = letterDialogOnTheBoxHome(ownerId)
        // The dialog must list the registered logo before it is chosen.
        StandIn.waitFor("the letter dialog lists the logo") { write.requireViewById<TextView>(R.id.tv_decorate_name_1).text.toString() == "星空" }
        write.requireViewById<EditText>(R.id.et_content).setText("挂着星空")
        write.requireViewById<View>(R.id.ll_decorate).performClick()
        write.requireViewById<View>(R.id.tv_decorate_use_13).performClick()
        write.requireViewById<View>(R.id.btn_send).performClick()
        StandIn.waitFor("the letter is sent") { ApiServer.records("v3.letter").any { it["content"] == "挂着星空" } }
        // The writer's signal is checked against a fixed figure once the letter with the logo is
        // sent.
        assertEquals(60 - 17, ApiServer.records("user").single { it["iphone"] == "13800000112" }["signal"])

        val thread = openReceivedThread("13800000111", "盒主", "挂着星空")
        var offer: View? = null
        // The receiver is offered the logo through the fragment tagged hangingLogoChangeDialog.
        StandIn.waitFor("the logo is offered") { offer = thread.supportFragmentManager.findFragmentByTag("hangingLogoChangeDialog")?.view; offer != null }
        assertEquals("\"朕来了/至尊版\"", offer!!.requireViewById<TextView>(R.id.tv_hanging_edition).text.toString())
        offer!!.requireViewById<View>(R.id.btn_ok).performClick()
        var confirm: View? = null
        StandIn.waitFor("现在关闭 asked") { confirm = thread.supportFragmentManager.fragments.filterIsInstance<LogoSettingConfirmDialogFragment>().firstOrNull()?.view; confirm != null }
        confirm!!.requireViewById<View>(R.id.tv_ok).performClick()
        // Confirming must set ...111's hanging_logo to GS1.
        StandIn.waitFor("the icon changed") { ApiServer.records("user").single { it["iphone"] == "13800000111" }["hanging_logo"] == "GS1" }
    }
}
