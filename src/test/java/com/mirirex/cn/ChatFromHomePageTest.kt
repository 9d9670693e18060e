/*
 * Drives whole chat flows under Robolectric: app logins by phone number through StandIn, the main
 * screen, home pages, chat rooms and their menus. One emulator process stands for several devices.
 * A device switch logs the chat client out and then logs in another app user, so rooms built
 * earlier stay open and later receive that user's events. Activities that the app starts are built
 * from the intent it recorded. The steps are awaited with StandIn.waitFor, and assertions check
 * the room's lists, LitePal rows and the requests that ApiServer recorded. setUp and tearDown
 * clear the chat login, current user and token, so each test starts signed out.
 */
package com.mirirex.cn

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMTextMessageBody
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.openimagelib.OpenImageDialog
import com.mirirex.cn.dialog.ChatRoomSavePicDialog
import android.widget.TextView
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.fragments.ConversationFragment
import com.mirirex.cn.view.XViewPager
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.mirirex.cn.activity.ChatRoomMoreActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.dialog.PurchaseBDGDialog
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.square.StandIn.await
import com.mirirex.cn.square.StandIn.body
import com.mirirex.cn.tests.contrastOnFill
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
        // StandIn.start runs before the chat logout so that every test begins with no chat user.
        StandIn.start()
        EMClient.getInstance().logout(true)
    }

    @After
    fun tearDown() {
        // settle runs first so pending work finishes before the logout and the clearing below.
        TestIsolation.settle()
        EMClient.getInstance().logout(true)
        EaseChatHelper.getInstance().currentUser = null
        // Removing TOKEN from the "mirirex" preferences leaves the next test's app login starting
        // signed out.
        SPUtils.getInstance("mirirex").remove("TOKEN")
    }

    /** Another device of [phone]'s user: signed in to the app and to chat. */
    private fun switchTo(phone: String, nickname: String): String {
        EMClient.getInstance().logout(true)
        StandIn.appLogin(phone, nickname)
        // The app user's id, read after the app login, becomes the chat login name.
        val id = EaseChatHelper.getInstance().currentUser!!.id.toString()
        // The callbacks are empty, so a failed chat login is not reported here; later waits and
        // asserts expose it.
        EMClient.getInstance().login(id, "<hx-password>", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        return id
    }

    /** Types [text] in the room and sends it. */
    private fun send(room: SingleChatRoomActivity, text: String) {
        room.binding.etMessage.setText(text)
        room.binding.btnSend.performClick()
        // A row counts as sent only once its success field reads "1"; waitFor polls until then.
        StandIn.waitFor("$text sent") { room.chatList.any { it.textContent == text && it.success == "1" } }
    }

    /** Opens the main screen's Message tab and returns the row of its one chat. */
    private fun messageTabRow(main: MainActivity): View {
        main.requireViewById<View>(R.id.btn_message).performClick()
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        // The tab shown is the pager's current item, cast to ConversationFragment after the
        // Message button selects it.
        val tab = (pager.adapter as ViewPagerAdapter).fragments[pager.currentItem] as ConversationFragment
        // Exactly one listed chat is expected, so position 0 below is that chat.
        StandIn.waitFor("the chat listed") { tab.conversationList.size == 1 }
        val rows = tab.binding.recConversation
        // The RecyclerView must be measured and laid out before it creates view holders; without
        // this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Reopens the Message tab's one chat by its row. */
    private fun roomFromMessageTab(main: MainActivity): SingleChatRoomActivity {
        messageTabRow(main).findViewById<View>(R.id.lin_all).performClick()
        // The row's click only records an intent; building from it with setup runs the room
        // through create, start and resume.
        return Robolectric.buildActivity(SingleChatRoomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Long-presses the room's text row showing [text] and returns the menu it pops up. */
    private fun menuOf(room: SingleChatRoomActivity, text: String): View {
        val rec = room.binding.recChat
        // Height 4000 leaves room for every message row to be laid out as a child.
        rec.measure(0, 0); rec.layout(0, 0, 1000, 4000)
        (0 until rec.childCount).mapNotNull { rec.getChildAt(it).findViewById<TextView>(R.id.tv_text_right) }.first { it.text.toString() == text }.performLongClick()
        // The long press opens a popup window, read back from the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun theMessageTabNamesAChatByThePeersNickname() {
        // Logs in the user whose id becomes me; the peer's login below replaces it as current app
        // user.
        val me = StandIn.login("13800000067").toString()
        // the peer's chat login from a home page gives its nickname to its chat profile
        StandIn.appLogin("13800000066", "小蓝")
        val peer = EaseChatHelper.getInstance().currentUser!!.id.toString()
        // Opening a room with me from a home page is the step whose chat login gives the peer's
        // nickname to its chat profile.
        StandIn.roomFromHomePage(StandIn.startMain(), me)
        EMClient.getInstance().logout(true)

        StandIn.appLogin("13800000067", "小绿")
        val main = StandIn.startMain()
        val room = StandIn.roomFromHomePage(main, peer)
        send(room, "你好")
        // The row must show the peer's nickname 小蓝, not the nickname me logs in with.
        assertEquals("小蓝", messageTabRow(main).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    /** A writes from B's home page, B answers from A's home page: the pair has one room, which each reopens from the Message tab with both sides' texts. */
    @Test
    fun aChatFromBothHomePagesReopensWithBothSides() {
        val b = StandIn.login("13800000071").toString()
        StandIn.appLogin("13800000070", "小绿")
        val a = EaseChatHelper.getInstance().currentUser!!.id.toString()
        // A, logged in as 小绿, writes first from B's home page.
        send(StandIn.roomFromHomePage(StandIn.startMain(), b), "你好")
        EMClient.getInstance().logout(true)
        StandIn.appLogin("13800000071", "小蓝")
        val mainB = StandIn.startMain()
        // B answers from A's home page; both texts must then be in one room.
        send(StandIn.roomFromHomePage(mainB, a), "你好呀")
        // Lays out the reopened room so its rows exist, then looks for both texts among them.
        fun assertBothSides(room: SingleChatRoomActivity) {
            val rec = room.binding.recChat
            rec.measure(0, 0); rec.layout(0, 0, 1000, 4000)
            assertTrue(StandIn.texts(rec).containsAll(listOf("你好", "你好呀")))
        }
        assertBothSides(roomFromMessageTab(mainB))
        // Back on A's device, the room reached from A's Message tab must hold B's reply too.
        switchTo("13800000070", "小绿")
        assertBothSides(roomFromMessageTab(StandIn.startMain()))
    }

    @Test
    fun aRecallReachesThePeersRoom() {
        val peer = StandIn.login("13800000069").toString()
        StandIn.appLogin("13800000068", "小绿")
        val me = EaseChatHelper.getInstance().currentUser!!.id.toString()
        val room = StandIn.roomFromHomePage(StandIn.startMain(), peer)
        for (text in listOf("撤回这条", "留下这条")) {
            room.binding.etMessage.setText(text)
            room.binding.btnSend.performClick()
            // Each send is awaited before the next, so chatList[0] is the first text and
            // chatList[1] the second.
            StandIn.waitFor("$text sent") { room.chatList.any { it.textContent == text && it.success == "1" } }
        }
        EMClient.getInstance().logout(true)
        StandIn.appLogin("13800000069", "小蓝")
        val peerRoom = StandIn.roomFromHomePage(StandIn.startMain(), me)
        // The peer's room must receive both texts before the recall, so the recall has something
        // to remove.
        StandIn.waitFor("the peer's room shows both") { peerRoom.chatList.size == 2 }

        switchTo("13800000068", "小绿")
        menuOf(room, "撤回这条").findViewById<View>(R.id.btn_revoke).performClick()
        // withdraw "0" marks a recalled row; the first text is recalled.
        StandIn.waitFor("recalled") { room.chatList[0].withdraw == "0" }
        // The sender's local conversation keeps only the second text after the recall.
        assertEquals(listOf("留下这条"), EMClient.getInstance().chatManager().getConversation(peer).allMessages.map { (it.body as EMTextMessageBody).message })
        // the chat client is offline: the recall fails and the message stays
        EMClient.getInstance().logout(true)
        TestIsolation.reset()
        menuOf(room, "留下这条").findViewById<View>(R.id.btn_revoke).performClick()
        // The toast text is the app's recall-failed message.
        StandIn.waitFor("the recall refused") { ShadowToast.getTextOfLatestToast() == "撤回失败" }
        // The refused recall leaves the second row's withdraw at "1".
        assertEquals("1", room.chatList[1].withdraw)

        // the peer's device signs in again and hears of the recall: its room shows the recalled mark
        switchTo("13800000069", "小蓝")
        StandIn.waitFor("the peer's row withdrawn") { peerRoom.chatList.single { it.textContent == "撤回这条" }.withdraw == "0" }
        val rec = peerRoom.binding.recChat
        rec.measure(0, 0); rec.layout(0, 0, 1000, 4000)
        // The peer's room renders the recalled-by-the-other marker on at least one row.
        assertTrue((0 until rec.childCount).any { rec.getChildAt(it).findViewById<View>(R.id.tv_revoke_message_by_other)?.visibility == View.VISIBLE })
        StandIn.waitFor("the withdrawal kept") {
            // Counts the peer's own stored rows in that room with withdraw "0"; exactly one, the
            // recalled text.
            LitePal.where("roomKey = ? and userIdByMySelf = ? and withdraw = ?", peerRoom.roomKey, peer, "0").find(DBMessageData::class.java).size == 1
        }
        // The one row not recalled is the kept text.
        assertEquals("留下这条", peerRoom.chatList.single { it.withdraw != "0" }.textContent)
    }

    @Test
    fun aSecondChatOfTheDayAsksToUnlockAndOffersThePacks() {
        // Two separate peers, so the second room is a second chat on the same day.
        val peers = listOf("13800000063", "13800000064").map { StandIn.login(it).toString() }
        StandIn.appLogin("13800000065", "访客")
        val main = StandIn.startMain()
        StandIn.roomFromHomePage(main, peers[0])
        val room = StandIn.roomFromHomePage(main, peers[1])
        StandIn.waitFor("the day's chats used") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_three) != null }
        // btn_three on the unlock dialog leads to the purchase packs.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_three)!!.performClick()
        StandIn.waitFor("the packs offered") { room.supportFragmentManager.fragments.any { it is PurchaseBDGDialog } }
        room.binding.etMessage.setText("第二个私聊")
        room.binding.btnSend.performClick()
        // Without an unlock the message is refused, with success "0", and no unlock request
        // reaches ApiServer.
        StandIn.waitFor("the message refused") { room.chatList.firstOrNull()?.success == "0" }
        assertTrue(ApiServer.records("v3.zim.unlock").isEmpty())
    }

    @Test
    fun chatButtonLogsInToChatAndOpensTheRoom() {
        val peer = StandIn.login("13800000061").toString()
        val registration = PersonalNewViewModel()
        // Registers the chat account first; await blocks until the status LiveData reports true.
        registration.registerHxBySendSignal(body())
        assertTrue(await(registration.registerHxStatusBySendSignal))

        StandIn.appLogin("13800000062", "访客")
        val me = EaseChatHelper.getInstance().currentUser!!.id.toString()
        val main = StandIn.startMain()
        // Before the home-page room opens, the chat client has no user; opening it logs in as me.
        assertEquals(null, EMClient.getInstance().currentUser)
        val room = StandIn.roomFromHomePage(main, peer)
        assertEquals(me, EMClient.getInstance().currentUser)
        room.binding.etMessage.setText("从主页发起的聊天")
        room.binding.btnSend.performClick()
        // The message must be sent before the room data is awaited and the peer later reads it.
        StandIn.waitFor("the message sent") { room.chatList.firstOrNull()?.success == "1" }

        // the room's data names the peer: a super like without badaguo offers the packs; the more page blocks and mutes the peer, then deletes the conversation
        StandIn.waitFor("the room's data") { room.chatRoomSignalData != null }
        assertEquals(peer, room.chatRoomSignalData!!.user_id.toString())
        room.binding.btnSuperLike.performClick()
        // Confirming a super like without badaguo opens the packs instead of sending the love
        // request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send)!!.performClick()
        StandIn.waitFor("the packs offered") { room.supportFragmentManager.fragments.any { it is PurchaseBDGDialog } }
        assertTrue(ApiServer.records("v3.zim.love").isEmpty())
        room.binding.btnTips.performClick()
        val intent = shadowOf(room).nextStartedActivity
        // Reading the state is wrapped in runCatching, so a read that throws counts as not loaded
        // yet.
        fun status(more: ChatRoomMoreActivity) = runCatching { more.signalChatRoomStatusData }.getOrNull()
        val more = Robolectric.buildActivity(ChatRoomMoreActivity::class.java, intent).setup().get()
        StandIn.waitFor("the room's state") { status(more) != null }
        // btn_lh blocks the peer and sets block to 1; btn_mdr then mutes, setting disturb to 1.
        more.requireViewById<View>(R.id.btn_lh).performClick()
        StandIn.waitFor("blocked") { status(more)!!.block == 1 }
        more.requireViewById<View>(R.id.btn_mdr).performClick()
        StandIn.waitFor("muted") { status(more)!!.disturb == 1 }
        // the mute is kept on the peer's chat profile, which the room saved though the Message tab was never opened
        StandIn.waitFor("the mute kept") {
            // The profile row's key joins my id and the peer's id as "me_peer".
            LitePal.where("conversationOtherUserInfoId = ?", "${me}_$peer").find(DBConversationOtherUserInfoData::class.java).singleOrNull()?.disturb == "1"
        }
        // Exactly one block request was recorded, and it names the peer.
        assertEquals(listOf(peer), ApiServer.records("user.block").map { it["user_id"].toString() })
        // A fresh more page built from the same intent must load block and mute as 1.
        val again = Robolectric.buildActivity(ChatRoomMoreActivity::class.java, intent).setup().get()
        StandIn.waitFor("the state kept") { status(again)?.let { it.block == 1 && it.disturb == 1 } == true }
        again.requireViewById<View>(R.id.btn_delete).performClick()
        // its words read on its panel, or on the page beneath a dialog that draws none
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog's text must keep a contrast of at least 3.0 against its fill.
        assertTrue("the words on the panel", contrastOnFill(confirm.findViewById(R.id.tv_content), again.window.decorView) >= 3.0)
        confirm.findViewById<View>(R.id.btn_delete)!!.performClick()
        // Confirming the delete finishes the page and removes the chat conversation with the peer.
        StandIn.waitFor("the conversation deleted") { again.isFinishing }
        assertEquals(null, EMClient.getInstance().chatManager().getConversation(peer))

        // the peer logs in to chat with the account the server registered for it
        EMClient.getInstance().logout(true)
        // The peer's chat login uses the account registered at the start; empty callbacks again.
        EMClient.getInstance().login(peer, "<hx-password>", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        val received = EMClient.getInstance().chatManager().getConversation(me).lastMessage
        // The peer's last message from me is the one sent from the home page.
        assertEquals("从主页发起的聊天", (received.body as EMTextMessageBody).message)
    }

    /** A long press on the avatar a home page enlarges offers its picture card; saving draws the card into the album. */
    @Test
    fun aLongPressedHomePageAvatarSavesItsPictureCard() {
        val peer = StandIn.login("13800000066").toString()
        StandIn.appLogin("13800000067", "访客")
        val home = StandIn.homePage(StandIn.startMain(), peer)
        // Tapping the avatar opens OpenImageDialog, found by its class-name tag.
        home.binding.icAppLogo.performClick()
        StandIn.waitFor("the viewer opens") { home.supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name)?.view != null }
        // The viewer's first child is a ViewPager2 whose first child is its RecyclerView of pages.
        val page = (home.supportFragmentManager.findFragmentByTag(OpenImageDialog::class.java.name)!!.requireView() as ViewGroup).getChildAt(0) as ViewPager2
        StandIn.waitFor("the avatar's page") { (page.getChildAt(0) as RecyclerView).childCount == 1 }
        (page.getChildAt(0) as RecyclerView).getChildAt(0).performLongClick()
        val card = ShadowDialog.getLatestDialog() as ChatRoomSavePicDialog
        // The card's id text ends with the peer's id once its data is bound.
        StandIn.waitFor("the card names the user") { card.binding.tvId.text.endsWith(peer) }
        card.binding.tvSaveImage.performClick()
        // The card closes after saving, and one insert into the external images store is recorded.
        StandIn.waitFor("the card saved") { !card.isShowing }
        assertEquals(1, shadowOf(home.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
    }
}
