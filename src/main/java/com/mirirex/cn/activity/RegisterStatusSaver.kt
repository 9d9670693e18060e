/*
 * Saves an HxIsRegisterStatusDB row built from the logged-in user's id string; it throws if
 * getCurrentUser() returns null.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.mirirex.cn.helper.EaseChatHelper

class RegisterStatusSaver {
    public fun run() {
        val hxIsRegisterStatusDB = HxIsRegisterStatusDB(
            EaseChatHelper.getInstance()
                .getCurrentUser()!!.id.toString()
        )
        hxIsRegisterStatusDB.save()
    }
}
