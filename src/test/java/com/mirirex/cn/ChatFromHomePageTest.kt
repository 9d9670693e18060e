package com.mirirex.cn

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMTextMessageBody
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user who is not logged in to chat taps the chat button on another user's home page: the app registers and logs in to chat, then the chat room opens. */
@RunWith(RobolectricTestRunner::class)
class ChatFromHomePageTest {
    @Before
    fun setUp() {
        StandIn.start()
        EMClient.getInstance().logout(true)
    }

    @After
    fun tearDown() {
        TestIsolation.settle()
        EMClient.getInstance().logout(true)
        EaseChatHelper.getInstance().currentUser = null
        SPUtils.getInstance("mirirex").remove("TOKEN")
    }

    @Test
    fun chatButtonLogsInToChatAndOpensTheRoom() {
        val peer = StandIn.login("13800000061").toString()
        val registration = PersonalNewViewModel()
        registration.registerHxBySendSignal(body())
        assertTrue(await(registration.registerHxStatusBySendSignal))

        StandIn.appLogin("13800000062", "访客")
        val me = EaseChatHelper.getInstance().currentUser!!.id.toString()
        val main = StandIn.startMain()
        assertEquals(null, EMClient.getInstance().currentUser)
        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(main, 0, peer)
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StandIn.waitFor("the home page shows the user") { home.userData != null }
        home.binding.btnChat.performClick()

        var next: android.content.Intent? = null
        StandIn.waitFor("the chat room started") { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals(me, EMClient.getInstance().currentUser)
        val room = Robolectric.buildActivity(SingleChatRoomActivity::class.java, next).setup().get()
        room.binding.etMessage.setText("从主页发起的聊天")
        room.binding.btnSend.performClick()
        StandIn.waitFor("the message sent") { room.chatList.firstOrNull()?.success == "1" }

        // the peer logs in to chat with the account the server registered for it
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(peer, "<hx-password>", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        val received = EMClient.getInstance().chatManager().getConversation(me).lastMessage
        assertEquals("从主页发起的聊天", (received.body as EMTextMessageBody).message)
    }
}
