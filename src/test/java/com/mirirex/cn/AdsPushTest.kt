/*
 * Robolectric tests that drive the square ad gate and the two push receivers directly, then check
 * what they post on ChatUIKitFlowBus and what they write into the "mirirex" SPUtils store. Each
 * test that listens registers its collector through listen(). listen() ties the subscription to a
 * throwaway activity and empties any sticky events replayed on registering, so the asserted counts
 * cover only events raised by the test itself. idle() drains the main looper after every action,
 * because the bus deliveries and the gate's finishing happen as queued main-thread work.
 */
package com.mirirex.cn

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.NotificationMessage
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.igexin.sdk.message.GTNotificationMessage
import com.mirirex.cn.activity.SquareAdActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.gpush.BDIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad gate without a fill, and push messages handed to the receivers. */
@RunWith(RobolectricTestRunner::class)
class AdsPushTest {

    /**
     * Runs the tasks queued on the main looper, so posted bus deliveries have landed before an
     * assertion reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun listen(key: String): MutableList<MessageEvent<*>> {
        val got = mutableListOf<MessageEvent<*>>()
        // A set-up activity is the lifecycle owner the bus subscription needs. It is not finished
        // here, so the subscription stays live for the rest of the test.
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ChatUIKitFlowBus.withStick<MessageEvent<*>>(key).register(owner) { got.add(it) }
        // A sticky event left by an earlier test is replayed on registering; only new ones count.
        idle()
        got.clear()
        return got
    }

    @Test
    fun squareAdGateWithoutFillPostsItsEventAndCloses() {
        val got = mutableListOf<String>()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The listener is registered before the gate is built, so the gate's post lands on a live
        // subscriber of the plain, non-sticky channel.
        ChatUIKitFlowBus.with<String>("square_world_ad").register(owner) { got.add(it) }
        // With no fill, the gate must post its own key once, hide its progress bar and finish. All
        // three are checked only after the looper drains.
        val gate = Robolectric.buildActivity(SquareAdActivity::class.java).setup().get()
        idle()
        assertTrue(gate.isFinishing)
        assertEquals(View.GONE, gate.binding.progressBar.visibility)
        assertEquals(listOf("square_world_ad"), got)
    }

    @Test
    fun jpushLetterMessageCountsIntoTheBoxBadgeOnce() {
        val context = RuntimeEnvironment.getApplication()
        // The badge starts at 2, so one count of the category 10 message leaves exactly 3.
        // Counting it a second time would give 4.
        SPUtils.getInstance("mirirex").put("box_unread_num", 2)
        val got = listen("received_anonymous_letter")
        val message = NotificationMessage().apply {
            msgId = "77"
            notificationExtras = """{"category":"10"}"""
        }
        // The same receiver instance sees both callbacks, and the message keeps the same msgId 77
        // in both.
        val receiver = AppJPushMessageReceiver()
        receiver.onNotifyMessageArrived(context, message)
        // The same message reported again as un-shown is not counted twice.
        receiver.onNotifyMessageUnShow(context, message)
        idle()
        assertEquals(3, SPUtils.getInstance("mirirex").getInt("box_unread_num"))
        assertEquals(1, got.size)
    }

    @Test
    fun jpushOtherCategoryLeavesTheBadge() {
        // The badge is set to 0 first, so any count of this category 1 message would show as a
        // non-zero value.
        SPUtils.getInstance("mirirex").put("box_unread_num", 0)
        AppJPushMessageReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(),
            NotificationMessage().apply { msgId = "78"; notificationExtras = """{"category":"1"}""" })
        idle()
        assertEquals(0, SPUtils.getInstance("mirirex").getInt("box_unread_num"))
    }

    @Test
    fun getuiReplyPayloadReachesTheBox() {
        val got = listen("received_anonymous_letter_reply")
        // The Getui payload is one JSON string carrying category 11. Exactly one event must reach
        // the reply key.
        BDIntentService().onNotificationMessageArrived(RuntimeEnvironment.getApplication(),
            GTNotificationMessage("""{"title":"新回复","body":"你的信有回复了","category":"11"}"""))
        idle()
        assertEquals(1, got.size)
    }
}
