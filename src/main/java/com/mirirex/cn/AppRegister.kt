/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, without reading
 * the intent.
 */
package com.mirirex.cn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory

public class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //向微信注册应用
        val api = WXAPIFactory.createWXAPI(context,null,false)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
