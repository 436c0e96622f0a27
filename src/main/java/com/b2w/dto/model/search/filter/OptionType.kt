/*
 * Holds a selection mode string and an optional range, absent by default.
 */
package com.b2w.dto.model.search.filter

data class OptionType(
    val selection: String,
    val range: Range? = null
)
