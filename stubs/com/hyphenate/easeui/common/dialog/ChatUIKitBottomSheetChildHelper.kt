// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBottomSheetChildHelper, what a page shown in a bottom sheet tells its container.
package com.hyphenate.easeui.common.dialog

interface ChatUIKitBottomSheetChildHelper {
    fun getTitleBarTitle(): Int = 0

    fun isShowTitleBarLeftLayout(): Boolean = false
}
