/*
 * Strips non-digits and accepts the number only when its first two digits appear in VALID_DDDS;
 * fewer than two digits fails.
 */
package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule
import com.b2w.myaccount.utils.MyAccountConfigHelper

class ValidPhoneDDDRule(error: String) : Rule(error) {

    override fun isValid(inputText: String): Boolean {
        val phone = inputText.replace("\\D".toRegex(), "")
        if (phone.length < 2) return false
        return MyAccountConfigHelper.VALID_DDDS.contains(phone.substring(0, 2))
    }
}
