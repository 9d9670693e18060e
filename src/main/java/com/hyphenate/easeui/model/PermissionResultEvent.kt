package com.hyphenate.easeui.model

/**
 * Permission result event.
 */
data class PermissionResultEvent (val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray)
