/*
 * Domain model of one freight choice, with its price kept as text.
 */
package com.b2w.dto.model.productPage

data class FreightOption(
    val id: String,
    val name: String,
    val price: String,
    val eta: Eta
)
