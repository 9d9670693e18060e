package com.mirirex.cn.fragments

import com.hyphenate.easeui.feature.chat.UIKitChatFragment

/**
 * 功能描述：单聊界面
 **/
class SingleChatRoomFragment : UIKitChatFragment() {

}
