/*
 * Strips non-digits and accepts the number only when its fourth digit is in
 * CELLPHONE_INITIAL_DIGITS; e.g. "(11) 98765-4321" checks 8.
 */
package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule
import com.b2w.myaccount.utils.MyAccountConfigHelper

class ValidPhoneCellphoneRule(error: String) : Rule(error) {

    override fun isValid(inputText: String): Boolean {
        val phone = inputText.replace("\\D".toRegex(), "")
        if (phone.length < 4) return false
        return MyAccountConfigHelper.CELLPHONE_INITIAL_DIGITS.contains(phone[3].toString())
    }
}
