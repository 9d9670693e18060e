package com.mirirex.cn

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.bean.MessageEvent
import org.json.JSONObject

/**
 * AppJPushMessageReceiver
 * 极光推送消息接收者
 */
class AppJPushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "JPUSH_RECEIVER"

        /**
         * JPush CMD：第三方厂商 token 回调，token 通过 extra bundle 传递
         */
        private const val CMD_THIRD_PUSH_TOKEN = 10000
        private const val PLATFORM_OPPO = 4

        // 去重缓存（msgId -> 到达时间(ms)）
        private const val PUSH_DEDUP_WINDOW_MS = 10_000L
        private const val PUSH_DEDUP_CAPACITY = 64

        /**
         * 获取 OPPO RegisterID，该值在 onCommandResult 中收到厂商 token 后写入 SharedPreferences。
         */
        fun getOppoRegisterId(): String {
            return SPUtils.getInstance("mirirex").getString("sp_oppo_register_id")
        }
    }

    /**
     * Maps msgId to the time it was last accepted. It is per instance, so de-duplication only
     * covers calls on this receiver object.
     */
    private val recentPushMsgIds = mutableMapOf<Long, Long>()

    /**
     * 注册 ID 回调
     */
    override fun onRegister(context: Context, registrationId: String) {
        Log.d(TAG, "onRegister, cid = $registrationId")
        // The ID is stored before the event is posted, so subscribers reading "clientid" see the
        // new value.
        SPUtils.getInstance("mirirex").put("clientid", registrationId)
        BDGApplication.getInstance().sendStickyEvent(MessageEvent("received_getui_client_id_success", ""))
    }

    /**
     * 连接状态回调
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.d(TAG, "onConnected, isConnected = $isConnected")
    }


    /**
     * 命令回调。
     * 收到第三方厂商 token 回调时，从 extra 中取出 token，作为 OPPO RegisterID 存储。
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        val bundle = cmdMessage.extra
        Log.d(TAG, "onCommandResult, cmd=${cmdMessage.cmd}, code=${cmdMessage.errorCode}, extra=$bundle")
        if (cmdMessage.cmd == CMD_THIRD_PUSH_TOKEN && bundle != null) {
            val platform = bundle.getInt("platform", -1)
            // Reads "token" first and falls back to "ttoken".
            val token = bundle.getString("token") ?: bundle.getString("ttoken")
            Log.e(TAG, "third push token, platform=$platform, token=$token")
            // A null or empty token leaves any previously stored ID untouched.
            if (TextUtils.isEmpty(token)) {
                Log.e(TAG, "OPPO 通道注册失败或返回空 token，请检查 OPPO_APPID / OPPO_APPKEY / OPPO_APPSECRET 与包名")
                return
            }
            Log.e(TAG, "OPPO registerId = $token")
            SPUtils.getInstance("mirirex").put("sp_oppo_register_id", token)
        }
    }

    private fun setBoxUnreadNumToLocalV2() {
        val boxNum = SPUtils.getInstance("mirirex").getInt("box_unread_num", 0)
        // Bumps the stored box count before computing the badge. The badge is chat + box, capped
        // at 99. For example, box 5 and chat 120 gives 126, so 99 is shown.
        SPUtils.getInstance("mirirex").put("box_unread_num", boxNum + 1)
        val chatNum = SPUtils.getInstance("mirirex").getInt("chat_unread_num", 0)
        val totalNum = chatNum + boxNum + 1
        val badgeNum = if (totalNum >= 99) 99 else totalNum
        // setBadgeNumber runs on the main looper, whatever thread this callback is on.
        Handler(Looper.getMainLooper()).post {
            JPushInterface.setBadgeNumber(BDGApplication.getInstance(), badgeNum)
        }
    }



    /**
     * 通知到达回调
     */
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        Log.e(TAG, "onNotifyMessageArrived, msgId=${notificationMessage.msgId}, title=${notificationMessage.notificationTitle}")
        handlePush(context, notificationMessage)
    }

    /**
     * 通知未展示回调
     */
    override fun onNotifyMessageUnShow(context: Context, notificationMessage: NotificationMessage) {
        Log.e(TAG, "onNotifyMessageUnShow, msgId=${notificationMessage.msgId}, title=${notificationMessage.notificationTitle}")
        handlePush(context, notificationMessage)
    }

    /**
     * 统一去重 + 解析 category + 执行业务逻辑
     */
    private fun handlePush(context: Context, notificationMessage: NotificationMessage) {
        // Arrival and un-shown callbacks both route here. A message reported by both runs its
        // business logic only once within the window.
        val msgId = notificationMessage.msgId
        if (!consumePushMsg(msgId.toLong())) return

        val notificationExtras = notificationMessage.notificationExtras
        // Without extras there is no category to act on. Parse failures are logged and swallowed.
        if (TextUtils.isEmpty(notificationExtras)) return
        try {
            val category = JSONObject(notificationExtras).optString("category", "")
            applyBusiness(context, category)
        } catch (e: Exception) {
            Log.e(TAG, "parse notification extras error", e)
        }
    }

    /**
     * 通知点击回调
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        Log.d(TAG, "onNotifyMessageOpened, title=${notificationMessage.notificationTitle}")
        try {
            // Prefers the package's launcher activity and falls back to MainActivity. NEW_TASK is
            // required because this context is not an Activity.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val targetIntent = launchIntent ?: Intent(context, MainActivity::class.java)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(targetIntent)
        } catch (e: Exception) {
            Log.e(TAG, "open notification error", e)
        }
    }

    /**
     * 根据 category 执行业务逻辑
     */
    private fun applyBusiness(context: Context, category: String) {
        // Categories other than those listed are ignored.
        when (category) {
            "1" -> {
                // 预留扩展
            }
            "10", "11", "12" -> {
                setBoxUnreadNumToLocalV2()
                val messageEventStr = when (category) {
                    "10" -> "received_anonymous_letter"
                    "11" -> "received_anonymous_letter_reply"
                    else -> "received_anonymous_sent_letter_reply"
                }
                BDGApplication.getInstance().sendStickyEvent(MessageEvent(messageEventStr, ""))
            }
        }
    }

    @Synchronized
    private fun consumePushMsg(msgId: Long): Boolean {
        // Msg IDs of zero or below can't be tracked, so they always pass. Otherwise the same ID is
        // rejected within 10 s of its last accepted arrival. For example, an ID accepted at t=0 is
        // dropped at t=4000 and accepted again at t=12000, which also resets its time.
        // Synchronized because both callbacks share this map.
        if (msgId <= 0) return true
        val now = System.currentTimeMillis()
        val last = recentPushMsgIds[msgId]
        if (last != null && now - last < PUSH_DEDUP_WINDOW_MS) return false
        recentPushMsgIds[msgId] = now
        // Pruning starts only once the map holds more than 64 IDs, and it drops only entries older
        // than the window. If all of them are recent, the map keeps growing.
        if (recentPushMsgIds.size > PUSH_DEDUP_CAPACITY) {
            val it = recentPushMsgIds.entries.iterator()
            while (it.hasNext()) if (now - it.next().value > PUSH_DEDUP_WINDOW_MS) it.remove()
        }
        return true
    }
}
