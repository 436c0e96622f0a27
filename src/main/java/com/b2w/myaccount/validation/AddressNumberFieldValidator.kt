package com.b2w.myaccount.validation

import com.b2w.utils.validation.FieldValidator
import com.b2w.utils.validation.ValidationResult

/**
 * An [FieldValidator] implementation which checks if an address number is correct
 */
class AddressNumberFieldValidator(private val maxLengthError: String, private val blankFieldError: String) : FieldValidator {

    /**
     * Validate address number given a specific [input][input].
     * Returns a [ValidationResult] containing a boolean [valid][ValidationResult.valid]
     * and a possible [error][ValidationResult.error] if [input] is invalid
     */
    override fun validate(input: String): ValidationResult {
       return when {
            // The length check runs first, so six spaces get the max-length error, not the blank
            // error.
            input.length > 5 -> ValidationResult(maxLengthError)
            else -> ValidationResult(BlankFieldValidator(blankFieldError).validate(input).error)
        }
    }

}
