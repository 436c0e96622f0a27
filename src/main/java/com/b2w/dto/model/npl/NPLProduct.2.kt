package com.b2w.dto.model.npl

/**
 * Shared fields are copied unchanged. Quantity, lineId and maxQuantity come only from the caller.
 */
fun NPLProduct.asDomainModel(
    quantity: Int,
    lineId: String,
    maxQuantity: Int?
) = NPLProductDomain(
    id = this.id,
    sku = this.sku,
    name = this.name,
    image = this.image,
    pricing = this.pricing,
    badgeImage = this.badgeImage,
    quantity = quantity,
    lineId = lineId,
    maxQuantity = maxQuantity,
    badges = this.badges,
    discountBadge = this.discountBadge,
    buyboxToken = this.buyboxToken
)
