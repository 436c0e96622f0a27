package com.b2w.myaccount.validation

import com.b2w.utils.validation.FieldValidator
import com.b2w.utils.validation.ValidationResult

/**
 * An [FieldValidator] implementation which checks if a field was filled
 * @see BlankFieldValidator
 */
class BlankFieldValidator(private val error: String) : FieldValidator {

    /**
     * Validate field given a specific [input][input].
     * Returns a [ValidationResult] containing a boolean [valid][ValidationResult.valid]
     * and a possible [error][ValidationResult.error] if [input] is invalid
     */
    override fun validate(input: String): ValidationResult {
       return when {
            // Surrounding whitespace is ignored, so input made only of spaces or tabs gets the
            // error.
            input.trim().isBlank() -> ValidationResult(error)
            else -> ValidationResult(null)
        }
    }

}
