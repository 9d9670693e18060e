/*
 * Extends Getui's PushService unchanged, giving the app its own push service class.
 */
package com.mirirex.cn.gpush

import com.igexin.sdk.PushService

class BDPushService : PushService()
