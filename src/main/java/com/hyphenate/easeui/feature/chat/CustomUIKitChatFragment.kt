/*
 * A chat fragment whose view comes from its own CustomUikitFragmentChatBinding layout. newInstance
 * is the factory that packs an unread count and a title into the fragment arguments, so those
 * values survive when the fragment manager recreates the fragment.
 */
package com.hyphenate.easeui.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.databinding.CustomUikitFragmentChatBinding

/**
 * 自定义chat 页面
 */
open class CustomUIKitChatFragment: ChatUIKitBaseFragment<CustomUikitFragmentChatBinding>() {

    companion object {
        private const val TITLE_NAME_KEY = "key_set_title"
        private const val UNREAD_COUNT_KEY = "unread_count"

        /**
         * 创建新实例
         * @param unreadCount 未读数
         * @param titleName 标题
         * @return CustomUIKitChatFragment
         */
        fun newInstance(unreadCount: Int, titleName: String): CustomUIKitChatFragment {
            val args = Bundle()
            args.putInt(UNREAD_COUNT_KEY, unreadCount)
            args.putString(TITLE_NAME_KEY, titleName)

            // Each call makes a fresh instance, and the arguments are attached before it is
            // returned, since arguments must be set before the fragment is added.
            val fragment = CustomUIKitChatFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CustomUikitFragmentChatBinding? {
        return CustomUikitFragmentChatBinding.inflate(inflater)
    }
}
