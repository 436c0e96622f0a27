/*
 * Reformats a yyyy-MM string into MM-yy with a two-digit year, returning an empty string if
 * parsing throws or yields null.
 */
package com.b2w.checkout.utils

import java.text.ParseException
import java.text.SimpleDateFormat

fun String.formatValidateCard(): String {
    val format = SimpleDateFormat("yyyy-MM")
    val format2 = SimpleDateFormat("MM-yy")

    try {
        return format.parse(this)?.let { format2.format(it) } ?: ""
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}
