/*
 * Domain model of a button with a nullable name and type.
 */
package com.b2w.dto.model.my_orders

/**
 * Both fields are nullable, so callers must handle their absence.
 */
data class DescriptionButton(
    val name: String?,
    val type: String?
)
