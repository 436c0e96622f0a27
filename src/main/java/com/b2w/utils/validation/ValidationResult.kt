/*
 * Valid exactly when no error message is set; defaults to valid.
 */
package com.b2w.utils.validation

data class ValidationResult(val error: String? = null) {

    val isValid = error == null
}
