/*
 * Sorts contacts by their initial letter, placing "#" entries last.
 */
package com.hyphenate.easeui.common.helper

import com.hyphenate.easeui.model.ChatUIKitUser

/**
 * Contact sorted list helper
 */
object ContactSortedHelper {

    /**
     * 对联系人列表排序
     * @param list 联系人列表
     */
    fun sortedList(list: List<ChatUIKitUser>): List<ChatUIKitUser> {
        // Entries whose initialLetter is "#" are compared as "ZZZZZ", so they sort after single
        // letters: for example "#", "B", "A" becomes "A", "B", "#".
        return list.sortedWith(
            compareBy(
                { if (it.initialLetter == "#") "ZZZZZ" else it.initialLetter },
                { it.initialLetter }
            )
        )
    }
}
