/*
 * Takes no action when the opacity update starts; unlike the save flow, no loading indicator is
 * shown.
 */
package com.mirirex.cn.dialog

suspend fun updateAlphaValueOnStart() {
}
