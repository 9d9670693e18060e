package com.mirirex.cn.utils

import android.os.LocaleList
import androidx.core.os.LocaleListCompat

object LanguageUtil {
    /**
     * 切换语言
     * @param languageCode 语言代码，例如 "en", "zh-CN", "es"
     */
    fun changeLanguage(languageCode: String) {
        // This takes BCP 47 tags, so use "zh-CN", not "zh_CN".
        val newLocale = LocaleListCompat.forLanguageTags(languageCode)
        // appcompat 1.3.1 has no setApplicationLocales; the process default locale list takes it.
        LocaleList.setDefault(newLocale.unwrap() as LocaleList)
    }
}
