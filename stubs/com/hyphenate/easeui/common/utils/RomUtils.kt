// Stand-in for the chat UIKit library (com.hyphenate.easeui): RomUtils, a description of the device.
package com.hyphenate.easeui.common.utils

import android.os.Build

object RomUtils {
    /** "manufacturer model; Android release", sent along with what the user posts. */
    fun getUseragentInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}"
}
