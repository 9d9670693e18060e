package com.hyphenate.easeui.feature.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper
import com.hyphenate.easeui.databinding.FragmentContactListLayoutBinding

/**
 * Chat UIKit library class (the tree lacks it): the contact list page with its title bar and
 * search bar. A page shown in a bottom sheet takes its title from ChatUIKitBottomSheetChildHelper.
 */
open class ChatUIKitContactsListFragment : ChatUIKitBaseFragment<FragmentContactListLayoutBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactListLayoutBinding? {
        return FragmentContactListLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = (this as? ChatUIKitBottomSheetChildHelper)?.getTitleBarTitle() ?: 0
        if (title != 0) binding?.titleContact?.setTitle(title)
    }
}
