/*
 * A bottom-sheet contact list for starting a new conversation, with its own title, the left
 * title-bar area shown and preset search bar text.
 */
package com.hyphenate.easeui.feature.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hyphenate.easeui.R
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment

class UIKitNewChatFragment : ChatUIKitContactsListFragment(), ChatUIKitBottomSheetChildHelper {

    override fun getTitleBarTitle(): Int {
        return R.string.uikit_chat_new_conversation
    }

    override fun isShowTitleBarLeftLayout(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // The inherited setup runs first so that the search bar exists before its text is set.
        super.initView(savedInstanceState)
        binding?.searchBar?.setText(getString(R.string.uikit_search_conversation_hint))
    }

}
