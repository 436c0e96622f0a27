/*
 * Shared patterns: 5+3 digits with optional hyphen; two-plus-word names.
 */
package com.b2w.utils.validation

import kotlin.text.Regex

object RegularExpression {

    val zipCode = Regex("\\d{5}[\\-]?\\d{3}")
    val personName = Regex("[A-Za-zÀ-ÿ]+( [A-Za-zÀ-ÿ]+)+")
}
