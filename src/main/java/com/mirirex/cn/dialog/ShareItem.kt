/*
 * Holds one share option: view id, description text and two icon resources.
 */
package com.mirirex.cn.dialog

data class ShareItem(
    val viewId: Int,
    val descResId: Int,
    val normalIcon: Int,
    val selectedIcon: Int
)
