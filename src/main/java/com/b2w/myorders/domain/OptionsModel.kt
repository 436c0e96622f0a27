/*
 * Pairs a label with an id. Equality compares both fields.
 */
package com.b2w.myorders.domain

data class OptionsModel(
    val label: String,
    val id: String
)
