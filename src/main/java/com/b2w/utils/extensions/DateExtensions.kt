/*
 * Formats Timestamps as pt-BR date strings and derives an age from a Date. Both formatters strip
 * every period from the formatted text.
 */
package com.b2w.utils.extensions

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Timestamp.toTimelineFormat(): String {
    val sdf = SimpleDateFormat("EEE',' dd/MMM HH:mm", Locale("pt", "BR"))
    val stringDate = sdf.format(time)

    return stringDate.replace(".", "")
}

fun Timestamp.toTrackingTimelineFormat(): String {
    // The newline puts the date and the time on separate lines.
    val sdf = SimpleDateFormat("dd/MMM\nHH:mm", Locale("pt", "BR"))
    val stringDate = sdf.format(time)

    return stringDate.replace(".", "")
}

// Years elapsed, read from the calendar year of (this - now) counted from the epoch year 1970.
val Date.age: Int
    get() {
        val calendar = Calendar.getInstance()
        val myDate = Date(time - Date().time)
        calendar.time = myDate
        return 1970 - (calendar[Calendar.YEAR] + 1)
    }

/**
 * A property and a function named alike would both map to getAge on the JVM, so this one is
 * exposed as ageOf.
 */
@JvmName("ageOf")
fun Date.getAge(): Int = age
