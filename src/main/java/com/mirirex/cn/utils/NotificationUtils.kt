/*
 * Posts and clears the app's notifications. showBoxNotification registers its channel, attaches
 * the launch intent when the app has one, and posts under a new id. deleteAllNotification cancels
 * everything this app has posted.
 */
package com.mirirex.cn.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object NotificationUtils {
    private const val BOX_CHANNEL_ID = "box_message"

    @JvmStatic
    fun deleteAllNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    /**
     * Shows a letter-box notification; a tap opens the app's launcher screen.
     */
    @JvmStatic
    fun showBoxNotification(context: Context, title: String?, body: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not add a second one, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(BOX_CHANNEL_ID, "匿名信箱", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, BOX_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
        // getLaunchIntentForPackage gives null when the package has no launcher activity; the
        // notification then has no tap action.
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        // The id is the current time cut to Int, so each call adds a new notification instead of
        // replacing the last one.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
