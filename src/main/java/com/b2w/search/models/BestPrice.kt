/*
 * Three display strings: headline, text and bottom line, none nullable.
 */
package com.b2w.search.models

data class BestPrice (
    val headline: String,
    val text: String,
    val bottomLine: String
)
