/*
 * Runs end-to-end chat scenarios under Robolectric against the ApiServer and the IM client. Each
 * test logs users in over HTTP, opens chat rooms through the app's own start method, drives their
 * views and checks both the room's state and what the IM store holds. One test switches between
 * users by calling login again with fresh = false, which keeps the IM client's local conversations
 * so the next user can read what the last one sent. setUp starts and resets the server before any
 * helper runs. tearDown destroys every controller in opened and clears the login, token and toast
 * timer so nothing carries into the next test. waitFor waits for asynchronous results and drains
 * the main looper between polls.
 */
package com.mirirex.cn

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.dialog.ChatRoomHasNotMessageByNormalDialog
import com.mirirex.cn.dialog.ChatRoomReplyMaxNumDialog
import com.mirirex.cn.tests.contrastOnFill
import org.robolectric.shadows.ShadowDialog
import com.mirirex.cn.base.ViewPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.bean.AppUserInfo
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.activity.EmojiSendTask
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import kotlinx.coroutines.runBlocking
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.fragments.ConversationFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.square.StandIn
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture

/**
 * The Robolectric runner supplies the Android framework and the main looper, which the helpers
 * here drive by hand through shadowOf(Looper.getMainLooper()).idle().
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the current
     * test's environment instead of one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds every controller built through open, plus those a test builds by hand and adds, so
     * tearDown can wind them all down; a test that closes one early removes it from here first, so
     * it is not destroyed a second time.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume before the instance is returned,
     * so its views and adapters exist when the test touches them.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @Before
    fun setUp() {
        // Utils has to be initialised before SPUtils.getInstance is used in login and tearDown.
        Utils.init(app)
        TestIsolation.reset()
        // The port property is set before ApiServer.start() so the start can read it.
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        // Reset after start so each test begins with the server's records empty and its user ids
        // starting over.
        ApiServer.reset()
    }

    @After
    fun tearDown() {
        // Controllers are wound down in the order they were opened; the list itself is not
        // cleared, because a new test instance gets a new list.
        opened.forEach { it.pause().stop().destroy() }
        EMClient.getInstance().logout(true)
        // currentUser and the stored TOKEN are cleared as well as the IM session, because helpers
        // and app code read both and would otherwise act as the last test's user.
        EaseChatHelper.getInstance().currentUser = null
        SPUtils.getInstance("mirirex").remove("TOKEN")
        // toastCenter drops a toast within 3 s of the previous one; the next test starts fresh
        Class.forName("com.mirirex.cn.base.MTAGKt").getDeclaredField("showTime").apply { isAccessible = true }.set(null, "")
    }

    /**
     * Turns the asynchronous OkHttp callback into a blocking call: the test thread waits on the
     * future until onResponse parses the body as JSON, or onFailure makes get() throw. A non-null
     * token goes as a "token" header; without one no header map is passed.
     */
    private fun post(path: String, params: Map<String, Any>, token: String? = null): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", token?.let { mapOf("token" to it) }, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    /** Logs in on the API server and on the IM client; returns the user id. */
    private fun login(phone: String, im: Boolean = true, fresh: Boolean = true): String {
        // The code has to be requested first, so the server has one stored for ApiServer.smsCode
        // to return in the login call below.
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val data = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone!!))).getJSONObject("data")
        // The login data maps onto AppUserInfo; its token and the user itself are stored before
        // the IM login, and app code reads both.
        val user = Gson().fromJson(data.toString(), AppUserInfo::class.java)
        SPUtils.getInstance("mirirex").put("TOKEN", user.token)
        EaseChatHelper.getInstance().currentUser = user
        // Logging out first ends the previous user's IM session, so switching users within a test
        // replaces the session rather than stacking a second one.
        EMClient.getInstance().logout(true)
        // IM errors are ignored here; with im = false the user stays logged out of IM, and
        // messageIsMarkedFailedWhenServerOrImRefuses relies on that to make sends fail.
        if (im) EMClient.getInstance().login(user.id.toString(), user.token, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        // user ids restart with ApiServer.reset(); the IM client's store lives on between tests
        if (fresh) EMClient.getInstance().chatManager().allConversations.keys.forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        // The server's user id is also the IM user name, since it is passed to login above, so
        // callers can use it as the peer in openChat and in getConversation.
        return user.id.toString()
    }

    /**
     * Polls up to 200 times. Each round idles the main looper first, so callbacks posted to it run
     * before the check, then sleeps 25 ms, which gives about 5 s of sleeping plus the work done
     * before AssertionError is thrown.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /**
     * The app's own static starter fires the intent and the shadow application hands it back, so
     * the room gets exactly the extras the app would send. The default roomKey is unique per call;
     * tests that reopen a room on the peer's side pass a fixed key such as "room-peer".
     */
    private fun openChat(peer: String, roomKey: String = "room-" + System.nanoTime(), name: String = "peer"): SingleChatRoomActivity {
        SingleChatRoomActivity.startSingleChatRoomActivity(0, app, peer, roomKey, "", name)
        val intent = shadowOf(app).nextStartedActivity
        return open(SingleChatRoomActivity::class.java, intent)
    }

    /** Types the text in the room and sends it; returns once the message is sent. */
    private fun send(room: SingleChatRoomActivity, text: String) {
        room.binding.etMessage.setText(text)
        room.binding.btnSend.performClick()
        // lastOrNull keeps the check false, rather than throwing, while the list is still empty
        // before the send adds its entry.
        waitFor { room.chatList.lastOrNull()?.success == "1" }
    }

    /** The main screen's Message tab, its list laid out once it holds one conversation. */
    private fun messageTab(): ConversationFragment {
        // Opens a new MainActivity on every call and switches to the Message tab by clicking its
        // button, then takes that tab's fragment from the ViewPagerAdapter at the pager's current
        // item.
        val main = open(MainActivity::class.java)
        main.requireViewById<View>(R.id.btn_message).performClick()
        val pager = main.requireViewById<ViewPager>(R.id.vp_content)
        val tab = (pager.adapter as ViewPagerAdapter).fragments[pager.currentItem] as ConversationFragment
        // Waits for exactly one conversation, so a test with more than one listed would time out
        // here.
        waitFor { tab.conversationList.size == 1 }
        // The RecyclerView needs a size and a layout pass before it creates view holders; without
        // one, findViewHolderForAdapterPosition returns null.
        tab.binding.recConversation.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        return tab
    }

    @Test
    fun textSentFromChatRoomShowsInPeersMessageTab() {
        // The peer logs in first only to get an id; the second login leaves the other user active,
        // and that user is the one who sends.
        val peer = login("13800000002")
        val me = login("13800000001")
        val room = openChat(peer)
        send(room, "hello")
        assertEquals("hello", room.chatList[0].textContent)
        // Checks the adapter as well as chatList, so the sent text is also bound to a row and not
        // only stored.
        assertTrue(room.messageAdapter.dataList.any { it.itemType == 4 && it.message?.textContent == "hello" })

        // With fresh = false the IM store keeps the received message, so the peer's Message tab
        // can list it.
        login("13800000002", fresh = false)
        // today's check-in is done, so the start shows no check-in dialog
        post("/api/v3.user_sign/addSign", mapOf("is_signed_today" to 1), EaseChatHelper.getInstance().currentUser!!.token)
        val tab = messageTab()
        val rec = tab.binding.recConversation
        val row = rec.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.findViewById<TextView>(R.id.tv_message_count)!!.text.toString())
        assertEquals("hello", row.findViewById<TextView>(R.id.tv_content)!!.text.toString())

        // The peer's own room lists the received text under the sender's id, and the adapter holds
        // a row for it.
        val peerRoom = openChat(me)
        assertTrue(peerRoom.chatList.any { it.textContent == "hello" && it.userId == me })
        assertTrue(peerRoom.messageAdapter.dataList.any { it.itemType == 3 })

        // the peer answers: its row is still titled with the sender, not with its own name
        val sender = row.findViewById<TextView>(R.id.tv_name)!!.text.toString()
        send(peerRoom, "hi")
        // After the reply the list is refreshed and laid out again, because the view holders read
        // before the reply still show the old content.
        tab.refreshConversationList()
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        assertEquals("hi", rec.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        assertEquals(sender, rec.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    fun messageTabNamesAPeerNewToChatByNickname() {
        // The peer never logs in to IM here; it logs in only so its id and nickname can be read,
        // and the nickname is taken before the next login replaces currentUser.
        val peer = login("13800000018", im = false)
        val name = EaseChatHelper.getInstance().currentUser!!.nickname!!
        login("13800000017")
        val room = openChat(peer, name = name)
        send(room, "hello")
        post("/api/v3.user_sign/addSign", mapOf("is_signed_today" to 1), EaseChatHelper.getInstance().currentUser!!.token)
        // Each call opens a new main screen, so the name is read from a list built again after the
        // logins below.
        fun rowName() = messageTab().binding.recConversation.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_name)!!.text.toString()
        assertEquals(name, rowName())
        // the peer logs in to chat; the row keeps the name
        login("13800000018", fresh = false)
        login("13800000017", fresh = false)
        assertEquals(name, rowName())
    }

    @Test
    fun aRotationAfterASendDoesNotSendItAgain() {
        val peer = login("13800000022")
        val me = login("13800000021")
        SingleChatRoomActivity.startSingleChatRoomActivity(0, app, peer, "room-turn", "", "peer")
        val controller = Robolectric.buildActivity(SingleChatRoomActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup()
        send(controller.get(), "once")
        // recreate() destroys the activity and builds it again as on a rotation; idling afterwards
        // runs anything the new instance posted, such as a repeated send.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        login("13800000022", fresh = false)
        // The peer's room must hold exactly one entry, so a second send of "once" after the
        // rebuild would fail the comparison.
        assertEquals(listOf("once"), openChat(me, "room-peer").chatList.map { it.textContent })
    }

    @Test
    fun recallReachesThePeersClosedRoom() {
        val peer = login("13800000020")
        val me = login("13800000019")
        val room = openChat(peer)
        send(room, "oops")
        login("13800000020", fresh = false)
        // single() also asserts that exactly one message reached the peer before the recall.
        assertEquals("oops", openChat(me, "room-peer").chatList.single().textContent)
        // The peer's room is removed from opened and destroyed here, so the recall arrives while
        // that room is closed.
        opened.removeAt(opened.size - 1).pause().stop().destroy()

        login("13800000019", fresh = false)
        // The sender's first room is still alive; its list is laid out so the row of the sent text
        // exists to be long-pressed.
        val rec = room.binding.recChat
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<TextView>(R.id.tv_text_right) }.single().performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_revoke).performClick()
        // Waits for the room's entry to show the state that the revoke sets.
        waitFor { room.chatList[0].withdraw == "0" }

        login("13800000020", fresh = false)
        // The peer's room is built anew, so the recall notice it shows comes from stored messages
        // and not from a live view.
        val reopened = openChat(me, "room-peer")
        val peerRec = reopened.binding.recChat
        peerRec.measure(0, 0); peerRec.layout(0, 0, 1000, 2000)
        assertTrue((0 until peerRec.childCount).any { peerRec.getChildAt(it).findViewById<View>(R.id.tv_revoke_message_by_other)?.visibility == View.VISIBLE })
    }

    @Test
    fun theSameEmojiSentTwiceSendsItsSavedPictureBothTimes() {
        val peer = login("13800000004")
        login("13800000003")
        val room = openChat(peer)
        val emoji = EmojiDataBean(1, 1, 0, 0, "", "", BASE_SYSTEM_EMOJI_URL + "smile.png", 1, 0, "smile", "image/png")
        // runBlocking waits for each suspending send to finish before the second one starts with
        // the same emoji.
        runBlocking { EmojiSendTask(room, emoji).send() }
        runBlocking { EmojiSendTask(room, emoji).send() }
        waitFor { room.chatList.size == 2 && room.chatList.all { it.success == "1" } }
        // Both entries must point at a file on disk, the second as well as the first.
        assertEquals(listOf(true, true), room.chatList.map { File(it.localPath).isFile })
    }

    @Test
    fun imageVoiceAndEmojiReachThePeer() {
        val peer = login("13800000004")
        val me = login("13800000003")
        val room = openChat(peer)
        val pic = File(room.filesDir, "pic.png")
        // Writes a real 4x4 PNG so the camera path has an image file to send.
        pic.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        room.sendPicByCamera(pic.absolutePath)
        // hold-to-talk: press, speak a second, release
        room.binding.btnVoice.performClick()
        room.binding.tvVoiceRecord.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The press is held for over a second, so the recorded voice has a length of at least one;
        // the IM check below expects exactly 1.
        Thread.sleep(1100)
        room.binding.tvVoiceRecord.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val emoji = EmojiDataBean(1, 1, 0, 0, "", "", BASE_SYSTEM_EMOJI_URL + "smile.png", 1, 0, "smile", "image/png")
        runBlocking { EmojiSendTask(room, emoji).send() }
        waitFor { room.chatList.size == 3 && room.chatList.all { it.success == "1" } }
        val types = room.messageAdapter.dataList.map { it.itemType }
        assertTrue(types.containsAll(listOf(6, 10)))

        // The sender's conversation is looked up by the peer's id, because the IM user name is the
        // user id.
        val sent = EMClient.getInstance().chatManager().getConversation(peer).allMessages
        assertEquals(3, sent.size)
        // Two image bodies: the picture and the emoji, which also goes as an image.
        assertEquals(2, sent.count { it.body is EMImageMessageBody })
        assertEquals(listOf(1), sent.mapNotNull { (it.body as? EMVoiceMessageBody)?.length })

        login("13800000004", fresh = false)
        val received = EMClient.getInstance().chatManager().getConversation(me).allMessages
        // The receiver reads msgType from each message's ext JSON; sorting makes the check
        // independent of arrival order.
        assertEquals(listOf("3", "4", "4"), received.map { JSONObject(it.getStringAttribute("ext", "")).getString("msgType") }.sorted())
    }

    @Test
    fun longPressMenuRecallsOneSentTextAndDeletesAnother() {
        val peer = login("13800000010")
        login("13800000009")
        val room = openChat(peer)
        // Both texts are sent without waiting in between, and the wait below covers the pair.
        room.sendTextMessage("first")
        room.sendTextMessage("second")
        waitFor { room.chatList.size == 2 && room.chatList.all { it.success == "1" } }
        val rec = room.binding.recChat
        fun menuOf(text: String): View {
            // Each lookup lays out again, because the recall changes the rows between the two
            // menus.
            rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
            val row = (0 until rec.childCount).map { rec.getChildAt(it).findViewById<TextView>(R.id.tv_text_right) }.first { it?.text?.toString() == text }
            row.performLongClick()
            return shadowOf(app).latestPopupWindow.contentView
        }
        val menu = menuOf("first")
        // the menu has its own fill: by night its words would otherwise lie on the message under it
        assertNotNull(menu.background)
        menu.findViewById<View>(R.id.btn_revoke).performClick()
        waitFor { room.chatList[0].withdraw == "0" }
        menuOf("second").findViewById<View>(R.id.btn_delete).performClick()
        // The recalled message stays in the list and only the deleted one disappears.
        waitFor { room.chatList.map { it.textContent } == listOf("first") }
    }

    @Test
    fun reEditingARecalledTextPutsItBackInTheField() {
        val peer = login("13800000022")
        login("13800000021")
        val room = openChat(peer)
        send(room, "改一下")
        val rec = room.binding.recChat
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<TextView>(R.id.tv_text_right) }.single().performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_revoke).performClick()
        waitFor { room.chatList[0].withdraw == "0" }
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<View>(R.id.btn_again_edit) }.single { it.isShown }.performClick()
        assertEquals("改一下", room.binding.etMessage.text.toString())
        // The cursor sits after the third character, that is, at the end of the three-character
        // text put back in the field.
        assertEquals(3, room.binding.etMessage.selectionStart)
    }

    @Test
    fun messageIsMarkedFailedWhenServerOrImRefuses() {
        val peer = login("13800000006")
        // This user is not logged in to IM, so the first send fails on the IM side.
        login("13800000005", im = false)
        val room = openChat(peer)
        room.sendTextMessage("no im")
        waitFor { room.chatList[0].success == "0" }

        // An empty token makes the server side of the second send fail.
        SPUtils.getInstance("mirirex").put("TOKEN", "")
        room.sendTextMessage("no token")
        waitFor { room.chatList[1].success == "0" }
        // The IM store holds no conversation after either failure.
        assertTrue(EMClient.getInstance().chatManager().allConversations.isEmpty())
    }

    @Test
    fun systemEmojiIsSentAndAddedToMyEmojis() {
        val peer = login("13800000010")
        login("13800000009")
        // Two system emojis are seeded before the room opens, so its first load sees both.
        ApiServer.addSystemEmoji("smile", "smile.png")
        ApiServer.addSystemEmoji("wink", "wink.png")
        val room = openChat(peer)
        waitFor { room.systemEmojiDataList.size == 2 && room.emojiDataList.isNotEmpty() }
        // The count before the add, used below to detect exactly one new saved emoji.
        val mine = room.emojiDataList.size
        val panel = room.binding.recEmojiThree
        fun clickFirst() {
            // A 200-pixel-high layout is enough to create the holder at position 0 of the system
            // panel.
            panel.measure(0, 0); panel.layout(0, 0, 1000, 200)
            panel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        clickFirst()
        // The first click opens a dialog; its send button sends the emoji, and the second round
        // uses its add button instead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send)!!.performClick()
        waitFor { room.chatList.size == 1 && room.chatList[0].success == "1" }
        assertEquals("smile", room.chatList[0].identification)

        clickFirst()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_add)!!.performClick()
        waitFor { room.emojiDataList.size == mine + 1 }
        // 我的表情 lists the added emoji by its picture's address and sends it from there
        val saved = room.emojiDataList.indexOfFirst { it.identification == "smile" }
        assertEquals(BASE_SYSTEM_EMOJI_URL + "smile.png", room.emojiDataList[saved].emote_url)
        val mineList = room.binding.recEmojiTwo
        // Scrolling before layout makes the holder at the saved position exist even when it lies
        // below the first screen.
        mineList.scrollToPosition(saved); mineList.measure(0, 0); mineList.layout(0, 0, 1000, 1000)
        mineList.findViewHolderForAdapterPosition(saved)!!.itemView.performClick()
        waitFor { room.chatList.size == 2 && room.chatList[1].success == "1" }
        assertEquals(2, EMClient.getInstance().chatManager().getConversation(peer).allMessages.size)
    }

    @Test
    fun ownPictureIsAddedToMyEmojisAndSent() {
        // The first login's id is named me and the second user, who stays active, sends to it.
        val me = login("13800000024")
        val peer = login("13800000023")
        send(openChat(me), "hi")
        login("13800000024", fresh = false)
        post("/api/v3.user_sign/addSign", mapOf("is_signed_today" to 1), EaseChatHelper.getInstance().currentUser!!.token)
        val tab = messageTab()
        // The room is opened from the conversation row, and the intent that row starts is taken
        // from the tab's activity.
        tab.binding.recConversation.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lin_all).performClick()
        val room = open(SingleChatRoomActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity)
        StandIn.tap(room, room.binding.btnEmoji)
        StandIn.tap(room, room.binding.btnEmojiTwo)
        // The saved-emoji page shows three cells before any picture is added, and cell 0 opens the
        // gallery.
        waitFor { room.emojiDataList.size == 3 }
        fun cell(i: Int) = room.binding.recEmojiTwo.also { shadowOf(Looper.getMainLooper()).idle() }.findViewHolderForAdapterPosition(i)!!.itemView
        StandIn.tap(room, cell(0))
        assertTrue("the gallery opens", shadowOf(room).nextStartedActivity?.component?.className?.contains("PictureSelector") == true)
        val pic = File(room.filesDir, "mine.png")
        pic.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The test hands the selector's result listener a picked picture directly, as the gallery
        // would on a return.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = pic.path }))
        waitFor { room.emojiDataList.size == 4 }
        // The new fourth entry carries the emote_url the server recorded for the upload.
        assertEquals(ApiServer.records("v3.emote").single()["emote_url"], room.emojiDataList[3].emote_url)
        StandIn.tap(room, cell(3))
        waitFor { room.chatList.any { it.msgType == "4" && it.success == "1" } }

        login("13800000023", fresh = false)
        val received = EMClient.getInstance().chatManager().getConversation(me).allMessages
        assertTrue(received.any { it.body is EMImageMessageBody })
    }

    @Test
    fun emojiPagesTypeExpressionsAndSendBadagouAndDice() {
        val peer = login("13800000012")
        login("13800000011")
        val room = openChat(peer)
        fun tap(panel: RecyclerView, i: Int) {
            panel.scrollToPosition(i); panel.measure(0, 0); panel.layout(0, 0, 1000, 1000)
            panel.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        room.binding.btnEmoji.performClick()
        room.binding.btnEmojiOne.performClick()
        // Tapping two expressions types them into the field as bracketed tokens.
        tap(room.binding.recEmojiOne, 0)
        tap(room.binding.recEmojiOne, 1)
        assertEquals("[微笑][笑脸]", room.binding.etMessage.text.toString())
        room.binding.btnEmojiDelete.performClick()
        // the picture goes as a whole
        assertEquals("[微笑]", room.binding.etMessage.text.toString())
        // The field is cleared so the sent text holds only the next expression.
        room.binding.etMessage.setText("")
        tap(room.binding.recEmojiOne, 2)
        room.binding.btnSend.performClick()
        waitFor { room.chatList.size == 1 && room.chatList[0].success == "1" }
        assertEquals("[呲牙]", room.chatList[0].textContent)

        room.binding.btnEmojiFour.performClick()
        // Position 3 on this panel is a badagou emoji; the page is scrolled and laid out by the
        // tap helper first.
        tap(room.binding.recEmojiFour, 3)
        room.binding.btnEmojiTwo.performClick()
        // after 我的表情's add cell: the guess and the dice
        waitFor { room.emojiDataList.size == 3 }
        tap(room.binding.recEmojiTwo, 2)
        waitFor { room.chatList.size == 3 && room.chatList.all { it.success == "1" } }
        // the dice (type 3) and a badagou emoji (type 4)
        assertEquals(listOf("3", "4"), room.chatList.filter { it.msgType == "4" }.map { it.emoticons_type }.sorted())
        assertEquals(3, EMClient.getInstance().chatManager().getConversation(peer).allMessages.size)
    }

    /** The same badagou emoji sent twice goes both times from the picture kept on the phone. */
    @Test
    fun aBadagouEmojiSentAgainGoesFromItsKeptPicture() {
        val peer = login("13800000012")
        login("13800000011")
        val room = openChat(peer)
        val panel = room.binding.recEmojiFour
        room.binding.btnEmoji.performClick()
        room.binding.btnEmojiFour.performClick()
        for (n in 1..2) {
            // The same cell is sent twice, and each round waits until its send has succeeded
            // before the next.
            panel.scrollToPosition(3); panel.measure(0, 0); panel.layout(0, 0, 1000, 1000)
            panel.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            waitFor { room.chatList.size == n && room.chatList.all { it.success == "1" } }
        }
        // Both sends use one local path, and that file is still on disk after the second.
        assertEquals(room.chatList[0].localPath, room.chatList[1].localPath)
        assertTrue(File(room.chatList[1].localPath).exists())
    }

    @Test
    fun rockPaperScissorsThrownAgainSendsThePictureKeptFromItsFirstThrow() {
        val peer = login("13800000084")
        login("13800000083")
        val room = openChat(peer)
        room.binding.btnEmoji.performClick()
        room.binding.btnEmojiTwo.performClick()
        waitFor { room.emojiDataList.size == 3 }
        val emojiList = room.binding.recEmojiTwo
        // three faces: four throws show one face twice, the later one sent from the picture kept on the phone
        for (n in 1..4) {
            // Position 2 on the saved-emoji page is the rock-paper-scissors cell; each throw waits
            // for its own send.
            emojiList.scrollToPosition(2); emojiList.measure(0, 0); emojiList.layout(0, 0, 1000, 1000)
            emojiList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            waitFor { room.chatList.size == n && room.chatList.all { it.success == "1" } }
        }
        // On failure the message lists every local path.
        assertTrue(room.chatList.map { it.localPath }.toString(), room.chatList.all { File(it.localPath).isFile })
    }

    @Test
    fun peersVoiceIsDeletedFromItsLongPressMenu() {
        val peer = login("13800000016")
        val me = login("13800000015")
        val mine = openChat(peer)
        mine.binding.btnVoice.performClick()
        mine.binding.tvVoiceRecord.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(1100)
        mine.binding.tvVoiceRecord.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The voice must be the only entry and sent before the peer logs in to read it.
        waitFor { mine.chatList.singleOrNull()?.success == "1" }

        login("13800000016", fresh = false)
        val room = openChat(me)
        // Waits for the received voice to load into the peer's room before its row is laid out.
        waitFor { room.chatList.any { it.msgType == "3" } }
        val rec = room.binding.recChat
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<View>(R.id.btn_voice_left) }.single().performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_delete).performClick()
        // Deleting removes every voice entry from the peer's list.
        waitFor { room.chatList.none { it.msgType == "3" } }
    }

    /** A normal user's second chat of the day from a home page prompts to unlock; backing out of the prompt leaves the room. */
    @Test
    fun closingTheDaysChatLimitPromptLeavesTheRoom() {
        // Both peers log in only to get ids; neither joins IM.
        val peers = listOf("13800000018", "13800000019").map { login(it, im = false) }
        StandIn.appLogin("13800000017", "小绿")
        val main = StandIn.startMain()
        StandIn.roomFromHomePage(main, peers[0])
        val room = StandIn.roomFromHomePage(main, peers[1])
        waitFor { ShadowDialog.getLatestDialog() is ChatRoomHasNotMessageByNormalDialog }
        val prompt = ShadowDialog.getLatestDialog()
        // A back press is delivered to the prompt as a key-down followed by a key-up.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) prompt.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        waitFor { room.isFinishing }
        StandIn.settle()
        // The prompt is no longer showing and no dialog has been shown after it.
        assertTrue(!prompt.isShowing && ShadowDialog.getLatestDialog() === prompt)
    }

    /** A reply past the day's limit in a received signal's room opens the reply-limit prompt, its words on its panel; its 巴达果 offer unlocks the room at the price it shows. */
    @Test
    fun aReplyPastTheDaysLimitIsUnlockedWithBadaguo() {
        val sender = login("13800000026", im = false)
        // The sender posts a note so the other user can take it and get a room with that sender.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "回我", "photos_url" to ""), EaseChatHelper.getInstance().currentUser!!.token)
        login("13800000025")
        val token = EaseChatHelper.getInstance().currentUser!!.token
        // roomKey comes from the server's data and names the room used for both the replies and
        // the unlock.
        val roomKey = post("/api/v3.znote/setNoteAndCreateContact_v2", mapOf(), token).getJSONObject("data").getString("roomKey")
        // today's replies, until the server refuses one
        (1..1000).first { post("/api/v3.zim/sendMessage_v3", mapOf("roomKey" to roomKey, "content" to "回复$it"), token).getInt("code") == 11019 }
        // The seeded goods, order and payment give this user the 60 that the balance check at the
        // end starts from.
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        post("/api/v3.pay/createBdgOrder", mapOf("product_id" to "bdg_60", "pay_type" to 1), token)
        ApiServer.payOrder(ApiServer.records("order").single()["order_no"].toString())

        val room = openChat(sender, roomKey)
        room.binding.etMessage.setText("再回一条")
        room.binding.btnSend.performClick()
        waitFor { ShadowDialog.getLatestDialog() is ChatRoomReplyMaxNumDialog }
        val prompt = ShadowDialog.getLatestDialog() as ChatRoomReplyMaxNumDialog
        waitFor { prompt.binding.btnTwo.text.isNotEmpty() }
        // The price is read from the button's own label, so the balance check uses whatever price
        // the prompt shows.
        val price = Regex("消耗(\\d+)巴达果解锁").matchEntire(prompt.binding.btnTwo.text)!!.groupValues[1].toInt()
        // Finds the one TextView in linAll whose text is R.string.chat_room_reply_max.
        val line = (0 until prompt.binding.linAll.childCount).map { prompt.binding.linAll.getChildAt(it) }
            .single { (it as? TextView)?.text?.toString() == app.getString(R.string.chat_room_reply_max) } as TextView
        // contrastOnFill must give at least 3.0 for this line measured against the room's decor
        // view.
        assertTrue("the limit line on its panel", contrastOnFill(line, room.window.decorView) >= 3.0)
        prompt.binding.btnTwo.performClick()
        waitFor { !prompt.isShowing }
        // Exactly one unlock is recorded, for this room.
        assertEquals(listOf(roomKey), ApiServer.records("v3.zim.unlock").map { it["roomKey"] })
        // The stored signal balance is the 60 bought minus the price shown.
        assertEquals(60 - price, ApiServer.records("user").single { it["iphone"] == "13800000025" }["signal"])
    }
}

