/*
 * Immutable value describing one product offer: its seller, price info, freight, total, alerts and
 * badges.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.my_orders.SoldAndDeliveryBy

/**
 * Unlike freight, alerts and badges, total has no default, so callers must pass it even when null.
 */
data class ProductOffer(
    val productId: String,
    val seller: Seller,
    val soldAndDeliveryBy: SoldAndDeliveryBy,
    val skuId: String,
    val offerId: String,
    val freight: OfferFreight? = null,
    val priceInfo: OfferPriceInfo,
    val total: OfferTotal?,
    val alerts: List<Alert>? = emptyList(),
    val badges: List<String> = listOf(),
)
