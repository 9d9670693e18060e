/*
 * Date helpers that work on plain strings. Birth dates written as year.month.day give an age or a
 * sign string, and yyyy-MM-dd HH:mm:ss timestamps give a relative age or a membership end day.
 * Every SimpleDateFormat here uses the Asia/Shanghai zone, so parsing and formatting agree
 * whatever the device zone is, and each call builds its own formatter.
 */
package com.mirirex.cn.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Non-empty input needs at least three dot-separated integer parts, or indexing or toInt
     * throws. The result is the year difference, minus one while this year's birthday is still
     * ahead: with a birth month and day of 8.15 and today on 8.10, a year difference of 34 yields
     * 33.
     */
    fun getAgeByDate(dateString: String): String {
        return if (dateString.isEmpty()) {
            ""
        } else {
            val dateList = dateString.split(*charArrayOf('.'))
            val birthYear = dateList[0].toInt()
            val birthMonth = dateList[1].toInt()
            val day = dateList[2].toInt()
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the +1 before comparing with the one-based birth
            // month.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val currentDate = Calendar.getInstance().get(Calendar.DATE)
            if (birthMonth == currentMonth) {
                return if (currentDate < day) (currentYear - birthYear - 1).toString() + ""
                else (currentYear - birthYear).toString() + ""
            } else if (currentMonth > birthMonth) {
                // A later current month means the birthday has passed; an earlier one falls to the
                // next branch and subtracts one.
                return (currentYear - birthYear).toString() + ""
            } else {
                (currentYear - birthYear - 1).toString() + ""
            }
        }
    }

    /**
     * Reads month and day as getAgeByDate does and tests twelve ranges in order, each running from
     * a start day in one month to an end day in the next; 3.25 matches the third range.
     */
    fun getConstellation(dateString: String): String {
        return if (dateString.isEmpty()) {
            ""
        } else {
            val dateList = dateString.split(*charArrayOf('.'))
            val month = dateList[1].toInt()
            val day = dateList[2].toInt()
            if (month == 1 && day >= 20 || month == 2 && day <= 18) {
                ""
            } else if (month == 2 && day >= 19 || month == 3 && day <= 20) {
                ""
            } else if (month == 3 && day >= 21 || month == 4 && day <= 19) {
                ""
            } else if (month == 4 && day >= 20 || month == 5 && day <= 20) {
                ""
            } else if (month == 5 && day >= 21 || month == 6 && day <= 20) {
                ""
            } else if (month == 6 && day >= 21 || month == 7 && day <= 22) {
                ""
            } else if (month == 7 && day >= 23 || month == 8 && day <= 22) {
                ""
            } else if (month == 8 && day >= 23 || month == 9 && day <= 22) {
                ""
            } else if (month == 9 && day >= 23 || month == 10 && day <= 22) {
                ""
            } else if (month == 10 && day >= 23 || month == 11 && day <= 21) {
                ""
            } else {
                // Reached only when no earlier range matched; a month and day outside November 22
                // to December 21, such as month 13, return the fallback text.
                if (month == 11 && day >= 22 || month == 12 && day <= 21) "" else "无法确定的星座日期"
            }
        }
    }

    /**
     * Buckets are tested in order: under 10 seconds, including future times with a negative
     * difference, then over 7 days as a plain date, then seconds, minutes, hours and days. Ninety
     * minutes ago gives hours 1, so the result is 1.
     */
    fun getTimeAgo(dateTimeString: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // The ParsePosition form of parse returns null instead of throwing on unreadable text,
        // which leads to the error message.
        val sendTimeDate: java.util.Date = formatter.parse(dateTimeString, ParsePosition(0))
            ?: return "时间格式错误"

        // 获取时间差（单位：毫秒）
        val diff = Date().time - sendTimeDate.time
        // 转换为秒数
        val seconds = diff / 1000
        // 转换为分钟数
        val minutes = seconds / 60
        // 转换为小时数
        val hours = minutes / 60
        // 转换为天数
        val days = hours / 24

        // 判断时间范围并返回相应的时间表示
        return if (seconds < 10) {
            "刚刚"
        } else if (days > 7) {
            // 超过7天直接显示日期
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formats in the zone the time was parsed in, so the day matches the input string.
            sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            sdf.format(sendTimeDate)
        } else if (seconds < 60) {
            "${seconds}"
        } else if (minutes < 60) {
            "${minutes}"
        } else if (hours < 24) {
            "${hours}"
        } else if (days < 7) {
            "${days}"
        } else {
            // Only a difference of exactly 7 days reaches here, so weeks is always 1.
            val weeks = days / 7
            "${weeks}"
        }
    }

    fun getCurrentTimeString(): String {
        val currentTime = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Uses the pattern and zone that getTimeAgo and formatVipTerm parse, so its output can be
        // fed back into them.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return sdf.format(currentTime)
    }

    fun formatVipTerm(endTime: String?): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // A null endTime returns the error text, but this one-argument parse throws ParseException
        // on text it cannot read.
        val sendTimeDate: java.util.Date = endTime?.let { formatter.parse(it) } ?: return "时间格式错误"
        val output = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        output.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return output.format(sendTimeDate)
    }
}
