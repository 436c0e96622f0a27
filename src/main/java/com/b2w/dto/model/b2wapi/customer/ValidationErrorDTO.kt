/*
 * Holds one field-level validation failure with its field, restriction type and message, and
 * ignores unknown JSON properties.
 */
package com.b2w.dto.model.b2wapi.customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ValidationErrorDTO(
    val fieldName: String,
    val restrictionType: String,
    val message: String
)
