// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitConstant.
package com.hyphenate.easeui.common

import android.Manifest
import android.os.Build

object ChatUIKitConstant {
    val PERMISSIONS_GALLERY: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}
