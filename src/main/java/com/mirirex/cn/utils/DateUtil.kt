package com.mirirex.cn.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    /** The server's times are Asia/Shanghai wall times, as in DateUtils. */
    private val SERVER_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    @JvmStatic
    fun getCurTimeLong(): Long = System.currentTimeMillis()

    /**
     * Formats milliseconds with the pattern.
     */
    @JvmStatic
    fun getDateToString(milliSecond: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = SERVER_ZONE }.format(Date(milliSecond))

    @JvmStatic
    fun getDateToString(milliSecond: Int, pattern: String): String =
        getDateToString(milliSecond.toLong(), pattern)

    /**
     * Parses the text with the pattern into milliseconds; text that does not parse gives 0.
     */
    @JvmStatic
    fun getStringToDate(dateString: String?, pattern: String): Long {
        if (dateString.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = SERVER_ZONE }.parse(dateString)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "昨天 HH:mm", "MM-dd HH:mm" in this year, else "yyyy-MM-dd".
     */
    @JvmStatic
    fun formatTimeByDateStr(dateStr: String?): String {
        val time = getStringToDate(dateStr, DEFAULT_PATTERN)
        if (time == 0L) return dateStr ?: ""
        return formatTimeByDateStr(time)
    }

    @JvmStatic
    fun formatTimeByDateStr(time: Long): String {
        val diff = getCurTimeLong() - time
        return when {
            diff < 60 * 1000L -> "刚刚"
            diff < 60 * 60 * 1000L -> "${diff / (60 * 1000L)}分钟前"
            isToday(time) -> "${diff / (60 * 60 * 1000L)}小时前"
            isYesterday(time) -> "昨天 " + getDateToString(time, "HH:mm")
            isSameYear(time) -> getDateToString(time, "MM-dd HH:mm")
            else -> getDateToString(time, "yyyy-MM-dd")
        }
    }

    /**
     * Like formatTimeByDateStr, but dates before yesterday show only the day.
     */
    @JvmStatic
    fun formatTimeByDateStrTwo(dateStr: String?): String {
        val time = getStringToDate(dateStr, DEFAULT_PATTERN)
        if (time == 0L) return dateStr ?: ""
        return when {
            isToday(time) || isYesterday(time) -> formatTimeByDateStr(time)
            isSameYear(time) -> getDateToString(time, "MM-dd")
            else -> getDateToString(time, "yyyy-MM-dd")
        }
    }

    /**
     * Time left from start to end as "H小时M分钟" (or "M分钟" under an hour); 0 when end has passed.
     */
    @JvmStatic
    fun getTimeDifference(start: Long, end: Long): String {
        val minutes = ((end - start).coerceAtLeast(0)) / (60 * 1000L)
        val hours = minutes / 60
        return if (hours > 0) "${hours}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /**
     * Time left from start to end as "HH:mm:ss".
     */
    @JvmStatic
    fun getTimeDifferenceTwo(start: Long, end: Long): String {
        val seconds = ((end - start).coerceAtLeast(0)) / 1000L
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = dayOffset(time) == 0

    @JvmStatic
    fun isYesterday(time: Long): Boolean = dayOffset(time) == -1

    /**
     * "星期一" ... "星期日" for the day of the time.
     */
    @JvmStatic
    fun getWeek(time: Long): String {
        val cal = Calendar.getInstance(SERVER_ZONE)
        cal.timeInMillis = time
        val names = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        return names[cal.get(Calendar.DAY_OF_WEEK) - 1]
    }

    private fun isSameYear(time: Long): Boolean {
        val cal = Calendar.getInstance(SERVER_ZONE)
        val year = cal.get(Calendar.YEAR)
        cal.timeInMillis = time
        return cal.get(Calendar.YEAR) == year
    }

    private fun startOfDay(time: Long): Long {
        val cal = Calendar.getInstance(SERVER_ZONE)
        cal.timeInMillis = time
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    private fun dayOffset(time: Long): Int =
        Math.floorDiv(startOfDay(time) - startOfDay(getCurTimeLong()), 24 * 60 * 60 * 1000L).toInt()
}
