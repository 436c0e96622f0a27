package com.b2w.myaccount.validation

import com.b2w.utils.validation.FieldValidator
import com.b2w.utils.validation.RegularExpression
import com.b2w.utils.validation.ValidationResult

/**
 * An [FieldValidator] implementation which checks if a person's name was filled correctly
 */
class PersonNameFieldValidator(private val invalidPersonNameError: String,
                               private val blankFieldError: String) : FieldValidator {

    /**
     * Validate person name given a specific [input][input].
     * Returns a [ValidationResult] containing a boolean [valid][ValidationResult.valid]
     * and a possible [error][ValidationResult.error] if [input] is invalid
     */
    override fun validate(input: String): ValidationResult {
       return when {
           // Whitespace-only input gets the blank error before the name pattern is tried.
           input.trim().isBlank() -> ValidationResult(blankFieldError)
           // The name is trimmed before matching, so leading and trailing spaces never cause the
           // invalid-name error.
           !RegularExpression.personName.matches(input.trim()) -> ValidationResult(invalidPersonNameError)
            else -> ValidationResult(null)
        }
    }

}
