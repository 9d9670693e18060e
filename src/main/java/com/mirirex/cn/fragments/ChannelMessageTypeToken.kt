/*
 * Captures the ChannelMessageData generic type so Gson can deserialize JSON into it.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.ChannelMessageData
import com.google.gson.reflect.TypeToken

class ChannelMessageTypeToken: TypeToken<ChannelMessageData>()
