/*
 * Callbacks for renaming a chat thread: success carries the new name, failure the error code and
 * message. Both default to nothing.
 */
package com.hyphenate.easeui.feature.group.interfaces

import com.hyphenate.easeui.common.interfaces.IControlDataView

/**
 * What ChatUIKitGroupViewModel reports to its view.
 */
interface IGroupResultView : IControlDataView {
    fun changeThreadNameSuccess(chatThreadName: String) {}

    fun changeThreadNameFail(code: Int, message: String?) {}
}
