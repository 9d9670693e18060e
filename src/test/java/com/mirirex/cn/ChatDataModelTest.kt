/*
 * Exercises the chat data model that EaseChatHelper returns once the chat kit is signed in as u1.
 * Users are stored, read back through the DAO and the model, and have their update counter raised.
 * Conversations come back newest first, and inserting a stored one again throws. A per-room status
 * flag reads true until it is set to false. A second test checks that a message whose ext
 * attribute is not JSON converts to null.
 */
package com.mirirex.cn

import android.database.sqlite.SQLiteConstraintException
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.common.room.extensions.toCustomerChatMessage
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.easeui.model.ChatUIKitUser
import com.mirirex.cn.helper.EaseChatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat layer the start brings up: CustomerDataModel over AppDatabase (users, conversations,
 * settings), for the signed-in chat user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDataModelTest {

    @After
    fun tearDown() {
        // Logging out after each test keeps this chat login from carrying into the next test.
        EMClient.getInstance().logout(true)
    }

    @Test
    fun usersConversationsAndSettingsAreStoredForTheChatUser() {
        // The kit must already be initialised when the test starts; the test only logs in.
        assertTrue(ChatUIKitClient.isInited())
        ChatUIKitClient.login("u1", "secret")
        val model = EaseChatHelper.getInstance().getDataModel()

        model.insertUsers(listOf(ChatUIKitUser("u2", nickname = "Ann", remark = "A")))
        assertEquals("Ann", model.getUserDao().getUser("u2")!!.nickname)
        assertEquals("A", model.getEaseUser("u2")!!.remark)
        // One update call on the stored u2 leaves updateTimes at 1, and single() also proves the
        // update added no second row.
        model.updateUsersTimes(listOf(ChatUIKitUser("u2")))
        assertEquals(1, model.getUserDao().getAll().single().updateTimes)
        // An empty id finds no user and yields null rather than throwing.
        assertNull(model.getUser(""))

        val chat = EMConversation.EMConversationType.Chat
        // c1 carries 2 unread and the smaller last argument, 100 against 200, so newest-first
        // order puts c2 ahead of c1.
        model.insertConversations(listOf(ChatUIKitConversation("c1", chat, 2, null, 100), ChatUIKitConversation("c2", chat, 0, null, 200)))
        // Newest first.
        assertEquals(listOf("c2", "c1"), model.getAllConversations().map { it.conversationId })
        assertEquals(2, model.getConversationDao().getConversation("c1")!!.unreadMsgCount)
        // Inserting a stored conversation again aborts.
        var aborted = false
        try {
            // Only the id and type are given; the repeated id c1 breaks the table's key, and the
            // insert throws SQLiteConstraintException.
            model.insertConversations(listOf(ChatUIKitConversation("c1", chat)))
        } catch (e: SQLiteConstraintException) {
            aborted = true
        }
        assertTrue(aborted)

        // A room id that was never set reads true.
        assertTrue(model.getConversationInStatus("room-1"))
        model.setConversationInStatus("room-1", false)
        assertEquals(false, model.getConversationInStatus("room-1"))
    }

    /** A message whose extension is not JSON is left out of the stored messages. */
    @Test
    fun aMessageWhoseExtIsNotJsonIsNotStored() {
        val message = EMMessage.createTextSendMessage("hi", "u2").apply { setAttribute("ext", "{not json") }
        // Null from toCustomerChatMessage is how an unparsable ext keeps the message out of
        // storage.
        assertNull(message.toCustomerChatMessage())
    }
}
