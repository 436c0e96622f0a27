/*
 * Groups a cart's Line entries with its total, kept as a String.
 */
package com.b2w.checkout.model

data class Cart(val lines: List<Line>,
                val total: String)
