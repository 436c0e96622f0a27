/*
 * Converts between date strings, Date objects and millisecond counts using SimpleDateFormat
 * patterns, and the constants are common ones. The UTC methods read their input as UTC, while
 * parse re-formats a string between two patterns in pt-BR and turns any failure into null. The
 * countdown helpers split a millisecond count into hours, minutes and seconds padded to two
 * digits. getInterval and isDateRecent compare timestamps in whole units.
 */
package com.b2w.droidwork.util

import com.b2w.droidwork.util.DateUtil.TimeUnit.HOUR
import com.b2w.droidwork.util.DateUtil.TimeUnit.MINUTE
import com.b2w.droidwork.util.DateUtil.TimeUnit.SECOND
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    const val DAY_MONTH_YEAR = "dd/MMM/yyyy"
    const val DAY_SHORT_MONTH_SHORT_YEAR = "dd/MM/yyyy"
    const val DAY_MONTH_YEAR_HOUR_MINUTE_SECOND = "dd/MM/yyyy HH:mm:ss"
    const val DAY_MONTH_YEAR_HOUR_MINUTE_SECOND_MILLISECONDS = "dd/MM/yyyy HH:mm:ss.SSS"

    const val FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val DATE_FORMAT_WITH_SECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Input is read as UTC with the default locale and written in the device's time zone with
     * pt-BR, so "2020-01-01T03:00:00.000" under FULL_DATE becomes 00:00 local time on a UTC-3
     * device. Bad input throws ParseException.
     */
    fun getStringDateFromUtc(fullDate: String, dateFormatIn: String, dateFormatOut: String): String{
        val date = SimpleDateFormat(dateFormatIn).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(fullDate)
        return SimpleDateFormat(dateFormatOut, Locale("pt", "BR"))
                .apply { timeZone = TimeZone.getDefault()}.format(date)
    }

    @Throws(ParseException::class)
    fun getCalendarDateFromUtc(fullDate: String, dateFormatIn: String): Date?{
        return SimpleDateFormat(dateFormatIn).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(fullDate)
    }

    @JvmStatic
    fun parse(date: String?, fromPattern: String, toPattern: String): String? {
        return try {
            val fromDateFormat = SimpleDateFormat(fromPattern, Locale("pt", "BR")).apply {
                isLenient = false // rejects out-of-range dates (ie: 31/04/2016) instead of rolling them over
            }
            val toFormatter = SimpleDateFormat(toPattern, Locale("pt", "BR"))
            val dateFormatted = fromDateFormat.parse(date)
            toFormatter.format(dateFormatted)
        } catch (ex: Exception) {
            null // unparsable input yields null instead of crashing
        }
    }

    enum class TimeUnit {
        HOUR, MINUTE, SECOND
    }

    /**
     * Treats countdown as milliseconds: for 3,725,000 it yields HOUR 1, MINUTE 125 / 60 = 2 and
     * SECOND 5. Hours are not wrapped at 24, so 90,000,000 gives 25.
     */
    private fun getTimeFromCountdown(countdown: Long, timeUnit: TimeUnit): String {
        val time = when (timeUnit) {
            HOUR -> (countdown / 1000 / 3600).toString()
            MINUTE -> ((countdown / 1000) % 3600 / 60).toString()
            SECOND -> ((countdown / 1000) % 60).toString()
        }

        return if (time.toLong() <= 9) "0$time" else time
    }

    /**
     * Joins the three parts, so 3,725,000 ms becomes "01:02:05".
     */
    fun getFormattedCountdown(countdown: Long): String =
            "${DateUtil.getTimeFromCountdown(countdown, HOUR)}:" +
                    "${DateUtil.getTimeFromCountdown(countdown, MINUTE)}:" +
                    DateUtil.getTimeFromCountdown(countdown, SECOND)

    /**
     * Makes the same hh:mm:ss split as getFormattedCountdown but pads each part through
     * twoDigitString instead.
     */
    fun formatMilliSecondsToTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt() % 60
        val minutes = milliseconds / (1000 * 60) % 60
        val hours = milliseconds / (1000 * 60 * 60)
        return "${twoDigitString(hours)}:${twoDigitString(minutes)}:${twoDigitString(seconds.toLong())}"
    }

    fun formatMilliSecondsToHour(countdown: Long): String =
            DateUtil.getTimeFromCountdown(countdown, HOUR)

    fun formatMilliSecondsToMinute(countdown: Long): String =
            DateUtil.getTimeFromCountdown(countdown, MINUTE)

    fun formatMilliSecondsToSecond(countdown: Long): String =
            DateUtil.getTimeFromCountdown(countdown, SECOND)

    private fun twoDigitString(number: Long): String {
        if (number == 0L) {
            return "00"
        }
        if (number / 10 == 0L) {
            return "0$number"
        }
        return number.toString()
    }

    /**
     * A null string returns null without parsing, and a string that doesn't match the pattern
     * throws ParseException. The device locale is used.
     */
    fun parseStringToDate(dateFormat: String, stringDate: String?): Date?{
        return stringDate?.let {
            SimpleDateFormat(dateFormat, Locale.getDefault()).parse(stringDate)
        }
    }

    /**
     * Integer division truncates, so 119,999 ms at MINUTE counts as 1.
     */
    fun getInterval(recentTime: Long, oldTime: Long, timeUnit: TimeUnit): Long = (recentTime - oldTime) / when(timeUnit){
        HOUR -> 3600000
        MINUTE -> 60000
        SECOND -> 1000
    }

    /**
     * A date in the future gives a negative interval, so it counts as recent.
     */
    fun isDateRecent(date: Date, timeLimit: Long, timeUnit: TimeUnit): Boolean {
        val now = Date().time
        return getInterval(now, date.time, timeUnit) < timeLimit
    }

    /**
     * Formats in the device's default time zone and locale.
     */
    fun formatMilliSecondsToDateTime(milliseconds: Long): String {
        return SimpleDateFormat(DateUtil.DAY_MONTH_YEAR_HOUR_MINUTE_SECOND).format(milliseconds)
    }

    fun formatFromEpoch(epochLong:Long,format:String = DateUtil.DAY_MONTH_YEAR_HOUR_MINUTE_SECOND):String{
        return SimpleDateFormat(format).format(epochLong)
    }
}
