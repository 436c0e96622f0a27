package com.b2w.myaccount.validation

import com.b2w.droidwork.util.validator.rules.Rule
import com.b2w.utils.validation.Validations

/**
 * A [Rule] implementation which checks if a CPF number is correct
 * @see Validations.isValidCPF
 */
class ValidCPFRule(error: String) : Rule(error) {

    override fun isValid(inputText: String): Boolean {
        // Blank input is not treated separately here.
        return Validations.isValidCPF(inputText)
    }
}
