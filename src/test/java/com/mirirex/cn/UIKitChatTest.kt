/*
 * Drives the chat UI kit screens against the local API server and the IM client. It covers sending
 * text in a one-to-one chat, clearing a chat's history from its more page, and approving a room
 * from a dialog that outlives a rotation. Each test signs users in through login(), which uses
 * post() to call HttpUtils and block on a future, stores the token, sets the current user and logs
 * the IM client in. Screens are started from a bare Activity through their actionStart helpers and
 * rebuilt from the captured intent. Their controller is kept in opened so that tearDown can take
 * it down after settling network work.
 */
package com.mirirex.cn

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.feature.chat.activities.ChatApproveDialogFragment
import com.hyphenate.easeui.feature.chat.activities.ChatTitleBarMoreActivity
import com.hyphenate.easeui.feature.chat.dialog.ClearChatHistoryConfirmDialogFragment
import com.hyphenate.easeui.feature.chat.activities.ChatUIKitMessageSearchResultActivity
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitChatPrimaryMenu
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.fragments.ChatFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class UIKitChatTest {
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by a test once it builds its screen. It stays null if the test fails before that.
     */
    private var opened: ActivityController<*>? = null

    @Before
    fun setUp() {
        // SPUtils, used by login() and tearDown, needs Utils initialised with this test's
        // application.
        Utils.init(app)
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    @After
    fun tearDown() {
        TestIsolation.settle()
        // Settling first lets outstanding replies land while the screen still exists. The screen
        // is then paused, stopped and destroyed in lifecycle order, and the ?. chain skips this
        // when no screen was built.
        opened?.pause()?.stop()?.destroy()
        // This and the two lines below undo what login() set, so the next test starts signed out,
        // with no current user and no stored TOKEN.
        EMClient.getInstance().logout(true)
        EaseChatHelper.getInstance().currentUser = null
        SPUtils.getInstance("mirirex").remove("TOKEN")
    }

    /**
     * Blocks the test thread until the callback completes the future. An IOException from
     * onFailure is rethrown by get() wrapped in an ExecutionException. A reply is parsed as a
     * JSONObject.
     */
    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    /** Logs in on the API server and on the IM client (its store lives on between tests); returns the user id. */
    private fun login(phone: String, fresh: Boolean = true): String {
        // SendCode runs first, so the server holds a code for this phone that ApiServer.smsCode
        // reads back for the login request.
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val data = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone))).getJSONObject("data")
        // The reply's data object becomes the AppUserInfo. Its token is saved under TOKEN, and its
        // id, as a string, is the IM user name.
        val user = Gson().fromJson(data.toString(), AppUserInfo::class.java)
        SPUtils.getInstance("mirirex").put("TOKEN", user.token)
        EaseChatHelper.getInstance().currentUser = user
        // Logging out first lets a second login() in the same test switch the IM client to another
        // user.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(user.id.toString(), user.token, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        // With fresh, every local conversation is deleted along with its messages, because the IM
        // store outlives the test. fresh = false keeps them, so a receiving user's inbox can be
        // read.
        if (fresh) EMClient.getInstance().chatManager().allConversations.keys.forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        return user.id.toString()
    }

    /**
     * Tries up to 200 times, idling the main looper and sleeping 25 ms between tries. That is
     * about 5 s before an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun textTypedInUIKitChatReachesThePeerAndTheList() {
        // The peer logs in only to get its id. The sender logs in last, so the chat is opened as
        // the sender.
        val peer = login("13800000022")
        val me = login("13800000021")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // actionStart only records an intent on the bare Activity, and the chat screen is then
        // built from that intent.
        ChatUIKitMessageSearchResultActivity.actionStart(from, peer, ChatUIKitType.SINGLE_CHAT, null)
        opened = Robolectric.buildActivity(ChatUIKitMessageSearchResultActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // single() requires the screen to hold exactly one fragment, and the cast requires it to
        // be a ChatFragment.
        val fragment = (opened!!.get() as ChatUIKitMessageSearchResultActivity).supportFragmentManager.fragments.single() as ChatFragment
        val layout = fragment.binding!!.layoutChat
        val menu = layout.chatBinding.layoutMenu.chatPrimaryMenu as ChatUIKitChatPrimaryMenu
        // a blank message is not sent
        menu.editText.setText("  ")
        menu.sendButton.performClick()
        menu.editText.setText("see you at noon")
        menu.sendButton.performClick()

        val list = layout.chatMessageListLayout!!.messageListLayout
        // One item after two clicks shows that the blank text added nothing.
        waitFor { list.adapter!!.itemCount == 1 }
        // A manual measure and layout makes the list bind its rows, so the view holder at position
        // 0 exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("see you at noon", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // Switching back to the peer without fresh keeps the delivered message. The peer's
        // conversation with the sender is keyed by the sender's id.
        login("13800000022", fresh = false)
        val inbox = EMClient.getInstance().chatManager().getConversation(me).allMessages
        assertEquals(listOf("see you at noon"), inbox.map { (it.body as EMTextMessageBody).message })
        // the server's check answers the extension the message carries
        assertEquals("1", JSONObject(inbox.single().getStringAttribute("ext", "")).getString("msgType"))
        // The message's sender must be the second user to log in.
        assertEquals(me, inbox.single().from)
    }

    /** Clearing a chat's history on its more page, past its note, keeps the chat's messages from the note on and the other chats' messages. */
    @Test
    fun clearingAChatsHistoryKeepsItFromItsNoteOnAndKeepsOtherChats() {
        val peer = login("13800000022")
        login("13800000021")
        // The third argument asks the IM client to create the local conversation with the peer if
        // it is missing.
        EMClient.getInstance().chatManager().getConversation(peer, EMConversation.EMConversationType.Chat, true)
        val data = CustomerChatHelper.getInstance().dataModel
        // Room-a has messages at sort times 100 (a1) and 300 (a2). Room-b has one at 100 (b1). The
        // note added below points room-a at a2 with time 200.
        data.insertMessages(listOf(CustomChatMessage(roomKey = "room-a", msgId = "a1", sortTime = 100), CustomChatMessage(roomKey = "room-a", msgId = "a2", sortTime = 300),
            CustomChatMessage(roomKey = "room-b", msgId = "b1", sortTime = 100)))
        data.addConversationNote(ConversationNoteBean("room-a", 1, peer, "a2", 200))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatTitleBarMoreActivity.actionStart(from, "room-a", peer)
        opened = Robolectric.buildActivity(ChatTitleBarMoreActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val more = opened!!.get() as ChatTitleBarMoreActivity
        more.binding.llClearHistory.performClick()
        // Idling lets the confirm dialog be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        more.supportFragmentManager.fragments.filterIsInstance<ClearChatHistoryConfirmDialogFragment>().single().binding.tvClear.performClick()
        val dao = data.getCustomerChatMessageDao()
        // Only a2, at 300 and after the note's 200, remains in room-a. b1, also at 100, remains
        // because clearing touched only room-a.
        assertEquals(listOf("a2"), dao.getMessagesByRoomKey("room-a").map { it.msgId })
        assertEquals(listOf("b1"), dao.getMessagesByRoomKey("room-b").map { it.msgId })
    }

    /** The approve dialog, recreated on rotation, still approves the room it was opened for. */
    @Test
    fun approveDialogRecreatedOnRotationApprovesItsRoom() {
        login("13800000022")
        // The first user posts a note. The second then calls setNoteAndCreateContact_v2 with no
        // params, and the reply's data carries the roomKey to approve.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "回我", "photos_url" to ""))
        login("13800000021")
        val roomKey = post("/api/v3.znote/setNoteAndCreateContact_v2", mapOf()).getJSONObject("data").getString("roomKey")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        opened = host
        // The dialog is shown on the host, then recreate() destroys and rebuilds the host. The
        // dialog found afterwards is therefore the one the fragment manager restored, and it must
        // still hold roomKey.
        ChatApproveDialogFragment.Builder(host.get()).setRoomKey(roomKey).show()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        host.get().supportFragmentManager.fragments.filterIsInstance<ChatApproveDialogFragment>().single().binding.llApproveArea.performClick()
        // Passes once the server has recorded a v3.zim request whose room_id equals the room key.
        waitFor { ApiServer.records("v3.zim").any { it["room_id"] == roomKey } }
    }
}
