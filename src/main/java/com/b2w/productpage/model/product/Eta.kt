/*
 * Holds an estimate as unity, value, plain text and HTML text, all strings.
 */
package com.b2w.productpage.model.product

data class Eta(
    val unity: String,
    val value: String,
    val text: String,
    val htmlText: String
)
