/*
 * Holds a customer-creation error with its status, message and per-field validation errors, and
 * ignores unknown JSON properties.
 */
package com.b2w.dto.model.b2wapi.customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateCustomerError(
    val httpStatusCode: String,
    val message: String,
    val validationErrors: List<ValidationErrorDTO>
)
