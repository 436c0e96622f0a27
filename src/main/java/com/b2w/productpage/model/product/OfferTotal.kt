/*
 * Wraps the optional offer total that includes freight, kept as display text.
 */
package com.b2w.productpage.model.product

data class OfferTotal(
    val offerWithFreight: String?
)
