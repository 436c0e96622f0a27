/*
 * Accepts a name only when whitespace separates at least one character on each side, e.g. "Ana
 * Lima".
 */
package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule

class ValidNameRule(error: String) : Rule(error) {

    override fun isValid(inputText: String): Boolean {
        return NAME_PATTERN.matches(inputText)
    }

    companion object {
        private val NAME_PATTERN = ".+\\s.+".toRegex()
    }
}
