package com.mirirex.cn

import android.os.Looper
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.helper.HttpUtils
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** State that outlives a Robolectric test in the same JVM; call reset() in @Before and settle() in @After. */
object TestIsolation {
    private var device: Any? = null

    /** toastCenter drops a toast shown within 3 s of the last one (MTAG.kt's showTime); an earlier class's toast must not swallow this test's. */
    fun reset() {
        Class.forName("com.mirirex.cn.base.MTAGKt").getDeclaredField("showTime").apply { isAccessible = true }.set(null, "")
        // the gallery ignores a tap within 800 ms of the last one on the host's clock, which restarts with each test
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // the event bus outlives the app in this JVM: an earlier test's sticky events would replay into this test's fresh app, and its screens' listeners would hear this test's events
        synchronized(ChatUIKitFlowBus) {
            for (map in listOf("busMap", "busStickMap")) (ChatUIKitFlowBus::class.java.getDeclaredField(map).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        // LitePal's stand-in keeps the database it opened first for the whole JVM; each test's app starts on an empty one, as a fresh device
        if (RuntimeEnvironment.getApplication() !== device) {
            device = RuntimeEnvironment.getApplication()
            LitePal::class.java.getDeclaredField("sHelper").apply { isAccessible = true }.set(null, null)
            (LitePal::class.java.getDeclaredField("sTables").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        }
    }

    /** Lets this test's requests finish and delivers their replies now, so no reply reaches a screen of this test during a later one. */
    fun settle() {
        val dispatcher = HttpUtils.client.dispatcher
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while ((dispatcher.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle) && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
