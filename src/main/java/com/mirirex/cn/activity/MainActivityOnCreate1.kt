package com.mirirex.cn.activity

fun MainActivity.com0Initing1() {
    fetchUserInfo()
    getVipInfo()
    checkUpdate()
    checkIsShowSignDialog()
    commitAppVersion()
    // bindClientId runs here and again after the five-second delay in aInitProperties25.
    bindClientId()
}
