/*
 * Contract for checking one input string and reporting the outcome.
 */
package com.b2w.utils.validation

interface FieldValidator {

    fun validate(input: String): ValidationResult
}
