/*
 * Domain model of a delivery estimate: its unity, value, plain text and HTML text.
 */
package com.b2w.dto.model.productPage

data class Eta(
    val unity: String,
    val value: String,
    val text: String,
    val htmlText: String
)
