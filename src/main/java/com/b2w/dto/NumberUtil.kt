/*
 * Formats and parses numbers with one shared pt-BR number format, so "." groups thousands and ","
 * marks decimals.
 */
package com.b2w.dto

import java.text.NumberFormat
import java.util.Locale

class NumberUtil {
    companion object {
        private val mNumberFormatter: NumberFormat = NumberFormat.getNumberInstance(Locale("pt", "BR"))

        @JvmStatic
        fun formatNumber(number: Number): String {
            return mNumberFormatter.format(number)
        }

        @JvmStatic
        fun getNumber(string: String): Number? {
            return try {
                // For example, "1.234,5" parses to 1234.5; any exception gives null, and trailing
                // text after a numeric prefix is ignored.
                mNumberFormatter.parse(string)
            } catch (e: Exception) {
                null
            }
        }
    }
}
