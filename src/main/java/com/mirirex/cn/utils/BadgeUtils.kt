/*
 * Sets or clears the launcher icon badge count through two routes, JPush and ShortcutBadger.
 * Failures are logged or swallowed, so one route failing does not stop the other.
 */
package com.mirirex.cn.utils

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import me.leolin.shortcutbadger.ShortcutBadger

object BadgeUtils {

    fun setBadge(context: Context, count: Int) {
        val app = context.applicationContext

        try {
            JPushInterface.setBadgeNumber(app, count)
        } catch (e: Throwable) {
            Log.e("Badge", "JPush setBadgeNumber failed", e)
        }

        // applyCount's Boolean, or false if it throws, is only logged.
        val ok = runCatching {
            ShortcutBadger.applyCount(app, count)
        }.getOrDefault(false)

        Log.i("Badge", "ShortcutBadger.applyCount($count) = $ok")
    }

    /**
     * Cancels all of this app's notifications, sets the count to 0, then removes the
     * ShortcutBadger badge; each step runs even if an earlier one failed.
     */
    fun clear(context: Context) {
        val app = context.applicationContext
        runCatching {
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancelAll()
        }
        setBadge(app, 0)
        runCatching { ShortcutBadger.removeCount(app) }
    }
}
