package com.mirirex.cn.utils

object PhoneNumberUtils {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then 9 digits).
     */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && MOBILE.matches(phone.trim())
}
