package com.hyphenate.easeui.model

/**
 * Request permissions event.
 */
data class PermissionRequestEvent(val permissions: Array<String>, val requestCode: Int)
