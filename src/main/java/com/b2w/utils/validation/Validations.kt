/*
 * Checks a CPF string. It takes what filterDigits returns, requires exactly eleven digits that are
 * not all the same, recomputes both check digits from the first nine, and compares them with the
 * last two.
 */
package com.b2w.utils.validation

import com.b2w.utils.extensions.filterDigits

object Validations {

    fun isValidCPF(text: String): Boolean {
        val digitsOnly = text.filterDigits()

        val length: Int = digitsOnly.length
        if (length != 11) return false
        val firstChar: Char = digitsOnly[0]
        var allDigitsEqual = true

        for (c in digitsOnly) {

            if (c != firstChar) {
                allDigitsEqual = false
                break
            }
        }

        if (allDigitsEqual) return false

        val d1: String = digitsOnly.subSequence(0, 9).toString()
        val d2: String = digitsOnly.subSequence(9, 11).toString()

        var sum = 0
        var count = 10
        var rest: Int
        for (c in d1.map { return@map Character.getNumericValue(it)}) {
            sum += c * count
            count--
        }
        // For example, first nine digits 123456789 give a sum of 210, 2100 % 11 = 10, then % 10 =
        // 0. The second pass, weights 11 down to 2, gives 255, so the digit is 9 and 12345678909
        // passes.
        rest = (sum * 10) % 11
        rest %= 10
        val firstDigit: String = rest.toString()
        sum = 0
        count = 11
        for (c in (d1 + firstDigit).map { return@map Character.getNumericValue(it)}) {
            sum += c * count
            count--
        }

        rest = (sum * 10) % 11
        rest %= 10
        val secondDigit: String = rest.toString()
        return d2 == firstDigit + secondDigit
    }

}
