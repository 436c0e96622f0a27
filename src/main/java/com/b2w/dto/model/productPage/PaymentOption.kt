/*
 * Groups a named payment option with its list of items.
 */
package com.b2w.dto.model.productPage

data class PaymentOption(val name: String, val items: List<PaymentOptionItem>)
