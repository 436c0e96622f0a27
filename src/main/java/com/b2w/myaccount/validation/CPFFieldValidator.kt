package com.b2w.myaccount.validation

import com.b2w.utils.validation.FieldValidator
import com.b2w.utils.validation.ValidationResult
import com.b2w.utils.validation.Validations

/**
 * An [FieldValidator] implementation which checks if a CPF number is correct
 */
class CPFFieldValidator(private val invalidCPF: String, private val blankFieldError: String) : FieldValidator {

    /**
     * Validate [input][input]
     * Returns a [ValidationResult] containing a boolean [valid][ValidationResult.valid]
     * and a possible [error][ValidationResult.error] if [input] is invalid
     */
    override fun validate(input: String): ValidationResult {
       return when {
            // The blank check comes first, so empty input gets the blank error rather than the CPF
            // error.
            input.isBlank() -> ValidationResult(blankFieldError)
            // Input is passed untrimmed to the CPF check.
            !Validations.isValidCPF(input) -> ValidationResult(invalidCPF)
            else -> ValidationResult(null)
        }
    }

}
