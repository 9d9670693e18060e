/*
 * Receives the callback the WeChat SDK delivers through this activity's launching intent and
 * forwards sign-in responses to the app. onCreate passes the intent to the SDK, which calls
 * onResp; onResp posts auth results on a flow bus from the main scope, then closes the activity.
 */
package com.mirirex.cn.wxapi

import android.app.Activity
import android.os.Bundle
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.mainScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent parses the intent and dispatches it to this handler's onReq or onResp.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
            .handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // The type check above makes this cast hold, so the post below is typed as
            // SendAuth.Resp.
            baseResp as SendAuth.Resp
            // Hand the auth result to the login screen listening on the event bus
            mainScope().launch {
                ChatUIKitFlowBus.with<SendAuth.Resp>("wx_login_event")
                    .post(baseResp)
            }
        }
        // Runs for every response, auth or not.
        finish()
    }
}
