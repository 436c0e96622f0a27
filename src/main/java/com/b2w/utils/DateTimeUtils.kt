/*
 * Builds SimpleDateFormat instances fixed to the server time zone, with the LocaleUtils.PT_BR
 * locale by default. Each call returns a new formatter.
 */
package com.b2w.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    val TIME_ZONE_SERVER: TimeZone = TimeZone.getTimeZone("Brazil/East")
    fun getServerDateFormat(pattern: String, locale: Locale = LocaleUtils.PT_BR) =
        SimpleDateFormat(pattern, locale).apply {
            timeZone = TIME_ZONE_SERVER
        }
}
