package com.b2w.droidwork.util

import com.b2w.droidwork.application.B2WApplication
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

        /**
         * The plural resource named by identifier, in the form the quantity picks, with the quantity
         * in Brazilian format as its argument: 1234 and "products_found" give the "other" form with
         * "1.234".
         */
        @JvmStatic
        fun getQuantityStringByIdentifier(quantity: Number, identifier: String): String {
            val context = B2WApplication.getInstance()
            val pluralsId = context.resources.getIdentifier(identifier, "plurals", context.packageName)
            return context.resources.getQuantityString(pluralsId, quantity.toInt(), formatNumber(quantity.toLong()))
        }
    }
}
