/*
 * Accepts a phone only when it holds 10 or 11 digits after removing every non-digit, e.g. "(11)
 * 3456-7890" has 10.
 */
package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule

class ValidPhoneRule(error: String) : Rule(error) {

    override fun isValid(inputText: String): Boolean {
        val phone = inputText.replace("\\D".toRegex(), "")
        return phoneLength.contains(phone.length)
    }

    companion object {
        private val phoneLength = listOf(10, 11)
    }
}
