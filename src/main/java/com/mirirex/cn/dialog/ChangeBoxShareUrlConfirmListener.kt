/*
 * Passes the confirmation on to the given dialog's changeUrl, which starts the share URL change
 * request.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.face.InterFace

internal class ChangeBoxShareUrlConfirmListener(private val dialog: ChangeBoxShareUrlDialog) : InterFace.ConfirmListener {

    override fun confirm() {
        dialog.changeUrl()
    }
}
