/*
 * Receives Getui push callbacks and turns them into application events. The client id is handed on
 * as a sticky MessageEvent. Transmitted payloads and notification payloads both go through
 * parseMsg, which reads title, body and category from a JSON string. For categories 10, 11 and 12
 * it posts a sticky event. It shows a box notification only when the app is not in the foreground
 * and notifications are enabled. The remaining callbacks do nothing.
 */
package com.mirirex.cn.gpush

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.NotificationUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import org.json.JSONObject

class BDIntentService : GTIntentService() {

    private val TAG: String = "BDIntentService"

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
        // Kotlin's String(ByteArray) decodes the payload bytes as UTF-8.
        val param = String(msg.payload)
        Log.d(TAG, "receiver payload = $param")
        parseMsg(context, param)
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        BDGApplication.instance.sendStickyEvent(MessageEvent("received_getui_client_id_success", clientid))
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        Log.e(TAG, "onNotificationMessageArrived ->  $msg")
        // The !! throws a NullPointerException if the SDK passes a null message.
        Log.d(TAG, "onNotificationMessageArrived payload = ${msg!!.payload}")
        parseMsg(context, msg.payload)
    }
    
    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
    }

    /**
     * 解析推送过来的消息
     */
    private fun parseMsg(context: Context?, msgStr: String?) {
        // A null or empty payload is ignored. A non-empty string that is not a JSON object makes
        // JSONObject throw JSONException, and nothing here catches it.
        if (TextUtils.isEmpty(msgStr)) return
        val jsonObject = JSONObject(msgStr)
        val title = jsonObject.optString("title", "")
        val body = jsonObject.optString("body", "")
        // A missing category yields an empty string, which matches no branch, so the message is
        // dropped.
        val category = jsonObject.optString("category")//消息类型

        // Foreground state is read once, so every branch decides with the same value.
        val isOnForeground = BDGApplication.instance.lifecycleCallbacks.isOnForeground
        when (category) {
            "1" -> {
                // 无需处理
            }
            "10" -> { //匿名信
                BDGApplication.instance.sendStickyEvent(MessageEvent("received_anonymous_letter", ""))
                // When the app is in the foreground, only the event is sent. The context!! throws
                // if the context is null and the app is in the background with notifications
                // enabled.
                if (!isOnForeground && PushManager.getInstance().areNotificationsEnabled(context)) {
                    NotificationUtils.showBoxNotification(context!!, title, body)
                }
            }
            "11" -> { //匿名信回复
                BDGApplication.instance.sendStickyEvent(MessageEvent("received_anonymous_letter_reply", ""))
                if (!isOnForeground && PushManager.getInstance().areNotificationsEnabled(context)) {
                    NotificationUtils.showBoxNotification(context!!, title, body)
                }
            }
            "12" -> { //已发匿名信回复
                BDGApplication.instance.sendStickyEvent(MessageEvent("received_anonymous_sent_letter_reply", ""))
                if (!isOnForeground && PushManager.getInstance().areNotificationsEnabled(context)) {
                    NotificationUtils.showBoxNotification(context!!, title, body)
                }
            }
        }
    }
}
