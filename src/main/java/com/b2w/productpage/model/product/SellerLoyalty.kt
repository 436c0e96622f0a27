/*
 * Holds a seller's display data; only name and newSeller must be given, and every other field may
 * be null.
 */
package com.b2w.productpage.model.product

data class SellerLoyalty(
    val name: String,
    val address: String?,
    val image: String? = null,
    val salesRange: String? = null,
    val loyalty: Loyalty? = null,
    val badges: List<Badge>? = null,
    val newSeller: Boolean
)
