/*
 * It hides the setting activity's loading indicator for any throwable.
 */
package com.mirirex.cn.activity

private suspend fun BoxAnonymousMessageSettingActivity.queryBgInfoOnError(e: Throwable) = dismissLoading()
