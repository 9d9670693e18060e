/*
 * It shows the setting activity's loading indicator by calling showLoading(true).
 */
package com.mirirex.cn.activity

private suspend fun BoxAnonymousMessageSettingActivity.reportOnStart() = showLoading(true)
