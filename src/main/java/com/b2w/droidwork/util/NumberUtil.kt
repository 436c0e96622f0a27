package com.b2w.droidwork.util

import java.text.NumberFormat
import java.util.Locale

class NumberUtil {
    companion object {

        /**
         * Brazilian format: '.' groups thousands and ',' marks decimals, so "1.234,5" parses to
         * 1234.5.
         */
        private val mNumberFormatter = NumberFormat.getNumberInstance(Locale("pt", "BR"))

        @JvmStatic
        fun getNumber(string: String): Number? = try {
            mNumberFormatter.parse(string)
        } catch (e: Exception) {
            null
        }

        @JvmStatic
        fun formatNumber(number: Long): String = mNumberFormatter.format(number)
    }
}
