/*
 * Pairs a component type string with its option type, compared by value.
 */
package com.b2w.dto.model.search.filter

data class Component(
    val type: String,
    val optionType: OptionType
)
