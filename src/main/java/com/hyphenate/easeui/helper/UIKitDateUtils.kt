/*
 * Derives values from date strings: an age from a birth date written as year.month.day with dots,
 * a lookup keyed by month and day, and relative or reformatted times for dash-separated timestamps
 * read in the Asia/Shanghai zone. Each function stands alone and builds its own SimpleDateFormat
 * on every call, so no formatter state is shared.
 */
package com.hyphenate.easeui.helper

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UIKitDateUtils {

    /**
     * Splits on dots and reads parts 0 to 2 as year, month and day, so a string with fewer than
     * three numeric parts throws. The age is the year difference, less one if the birthday has not
     * yet come this year: for a birthday in month 5 on day 10, checked on day 9 of month 5, the
     * result is the difference minus one.
     */
    fun getAgeByDate(dateString: String): String {
        if (dateString.isEmpty()) return ""
        val strArr = dateString.split(*charArrayOf('.'))
        val birthYear = strArr[0].toInt()
        val birthMonth = strArr[1].toInt()
        val birthDay = strArr[2].toInt()
        val curCalendar = Calendar.getInstance()
        val currentYear = curCalendar.get(Calendar.YEAR)
        val currentMon = curCalendar.get(Calendar.MONTH) + 1
        val currentDate = curCalendar.get(Calendar.DAY_OF_MONTH)
       return when {
           birthMonth == currentMon -> {
               return if (currentDate < birthDay)
                   "${(currentYear - birthYear - 1)}"
               else
                   "${(currentYear - birthYear)}"
           }
           currentMon > birthMonth ->
               "${(currentYear - birthYear)}"
           else ->
               "${(currentYear - birthYear - 1)}"
        }
    }

    fun calculateAge(birthDate: String): Int {
        val formatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Parsing with a ParsePosition returns null on bad input instead of throwing, and that
        // null yields 0.
        val date = formatter.parse(birthDate, ParsePosition(0)) ?: return 0
        val birth = Calendar.getInstance().apply { time = date }
        val year = birth.get(Calendar.YEAR)
        // Calendar months are zero-based here and below, which does not matter because both sides
        // of the comparison use the same scale.
        val month = birth.get(Calendar.MONTH)
        val day = birth.get(Calendar.DAY_OF_MONTH)

        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - year
        if (today.get(Calendar.MONTH) < month ||
            (today.get(Calendar.MONTH) == month &&
                    today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--  // 如果今天的月份和日期小于生日的月份和日期，年龄减一
        }
        return age
    }

    fun getConstellation(dateString: String): String {
        if (dateString.isEmpty()) {
            return ""
        }
        // Only the month and day are read. The ranges below are checked in order, and a month and
        // day that match none of them fall through to the else text.
        val strArr = dateString.split(*charArrayOf('.'))
        val birthMonth = strArr[1].toInt()
        val birthDay = strArr[2].toInt()

        return when {
            (birthMonth == 1 && birthDay >=20) || (birthMonth == 2 && birthDay <= 18)
        ->
            ""
        (birthMonth == 2 && birthDay >= 19) || (birthMonth == 3 && birthDay <= 20) -> // 双鱼座
            ""
            (birthMonth == 3 && birthDay >= 21) || (birthMonth == 4 && birthDay <= 19) -> // 白羊座
                ""
            (birthMonth == 4 && birthDay >= 20) || (birthMonth == 5 && birthDay <= 20) -> // 金牛座
                ""
            (birthMonth == 5 && birthDay >= 21) || (birthMonth == 6 && birthDay <= 21) -> // 双子座
                ""
            (birthMonth == 6 && birthDay >= 22) || (birthMonth == 7 && birthDay <= 22) -> // 巨蟹座
                ""
            (birthMonth == 7 && birthDay >= 23) || (birthMonth == 8 && birthDay <= 22) -> // 狮子座
                ""
            (birthMonth == 8 && birthDay >= 23) || (birthMonth == 9 && birthDay <= 22) ->
                ""
            (birthMonth == 9 && birthDay >= 23) || (birthMonth == 10 && birthDay <= 23) ->
                ""
            (birthMonth == 10 && birthDay >= 24) || (birthMonth == 11 && birthDay <= 22) ->
                ""
            (birthMonth == 11 && birthDay >= 23) || (birthMonth == 12 && birthDay <= 21) ->
                ""
            (birthMonth == 12 && birthDay >= 22) || (birthMonth == 1 && birthDay <= 19) ->
                ""
            else -> "无法确定的星座日期"
        }
    }

    fun getTimeAgo(dateTimeString: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // The input is read as Asia/Shanghai local time and compared with the device clock in
        // epoch milliseconds.
        val date = formatter.parse(dateTimeString, ParsePosition(0)) ?: return "时间格式错误"

        val now = Date()
        val diffInSeconds = (now.time - date.time) / 1000
        val diffInMinutes = diffInSeconds / 60
        val diffInHours = diffInMinutes / 60
        val diffInDays = diffInHours / 24
        // Any difference under ten seconds takes this early return. That includes times in the
        // future, whose difference is negative.
        if (diffInSeconds < 10) {
            return "刚刚"
        }
        // The units come from integer division, so 3725 seconds gives 62 minutes and 1 hour and
        // returns 1. Exactly 7 days matches neither the first branch nor the fifth, so it returns
        // 7 / 7 = 1.
        return when {
            diffInDays > 7 -> {
                // 大于7天显示具体日期
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dateFormatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                dateFormatter.format(date)
            }
            diffInSeconds < 60 -> "$diffInSeconds"
            diffInMinutes < 60 -> "$diffInMinutes"
            diffInHours < 24 -> "$diffInHours"
            diffInDays < 7 -> "$diffInDays"
            else -> "${diffInDays / 7}"
        }
    }

    fun getCurrentTimeString(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return formatter.format(Date())
    }

    fun formatVipTerm(endTime: String?): String {
        // 定义时间格式化器
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // A null endTime returns the error text. A non-null string that cannot be parsed makes
        // parse throw ParseException, because no ParsePosition is given.
        val date = endTime?.let { formatter.parse(it) } ?: return "时间格式错误"
        // 定义日期格式化器
        val dateFormatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        dateFormatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return dateFormatter.format(date)
    }
}
