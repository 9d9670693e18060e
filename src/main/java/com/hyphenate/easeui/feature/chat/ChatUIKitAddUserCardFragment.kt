/*
 * A contact-list screen shown inside a bottom sheet, titled for picking a user card, with the
 * title bar's left area shown.
 */
package com.hyphenate.easeui.feature.chat

import androidx.fragment.app.Fragment
import com.hyphenate.easeui.R
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment

class ChatUIKitAddUserCardFragment: ChatUIKitContactsListFragment(), ChatUIKitBottomSheetChildHelper {

    override fun getTitleBarTitle(): Int {
        return R.string.uikit_chat_message_user_card_select_title
    }

    override fun isShowTitleBarLeftLayout(): Boolean = true

}
