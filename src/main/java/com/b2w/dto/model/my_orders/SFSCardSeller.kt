/*
 * Seller data for a card, where only image is non-null.
 */
package com.b2w.dto.model.my_orders

data class SFSCardSeller(
    val name: String?,
    val image: String,
    val category: String?,
    val url: String?
)
