/*
 * Holds an offer's price, display text, best-price details and item condition.
 */
package com.b2w.productpage.model.product

data class LasaOffer(
    val price: Double,
    val text: String,
    val bestPrice: BestPrice,
    val condition: String
)
