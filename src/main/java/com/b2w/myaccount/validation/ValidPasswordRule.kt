package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule

/**
 * A [Rule] implementation which checks if a password is correct
 */
class ValidPasswordRule(error: String) : Rule(error) {

    companion object {
        private const val PASSWORD_MIN_LENGTH = 6
        private const val PASSWORD_MAX_LENGTH = 20
    }

    override fun isValid(inputText: String): Boolean {
        // Counts characters, with both ends inclusive: 6 to 20 passes.
        return inputText.count() in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH
    }

}
