package com.mirirex.cn

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.bean.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun manifestApplicationBootsAndDeliversStickyEventsToLateListeners() {
        assertSame(RuntimeEnvironment.getApplication(), BDGApplication.instance)
        assertNull(BDGApplication.instance.lifecycleCallbacks.current())
        assertFalse(BDGApplication.instance.lifecycleCallbacks.isOnForeground)

        BDGApplication.instance.sendStickyEvent(MessageEvent("received_anonymous_letter", "1"))
        shadowOf(Looper.getMainLooper()).idle()

        // A listener that registers after the post still gets the last sticky event.
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        var received: MessageEvent<*>? = null
        ChatUIKitFlowBus.withStick<MessageEvent<*>>("received_anonymous_letter").register(owner) { received = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", received?.data)
    }
}
