/*
 * Titled group of payment options with explanatory text.
 */
package com.b2w.checkout.model.payment

data class Section(val title: String, val options: List<Option>, val text: String)
