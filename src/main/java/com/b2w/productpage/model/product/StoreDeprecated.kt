/*
 * Plain, non-Parcelable store model in which distance, nextClosing and deliveryInfo default to
 * null when omitted.
 */
package com.b2w.productpage.model.product

data class StoreDeprecated(
    val uniqueId: String,
    val sellerId: String,
    val id: String,
    val name: String,
    val address: String,
    val type: String,
    val distance: Distance? = null,
    val nextClosing: String? = null,
    val deliveryInfo: DeliveryInfo? = null
)
