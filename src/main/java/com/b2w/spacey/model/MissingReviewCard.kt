/*
 * Copies a product's SKU, image, name, deeplink and delivery date field by field from
 * MissingReviewCardDTO.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.my_orders.dto.MissingReviewCardDTO

data class MissingReviewCard(
    val skuId: String,
    val image: String,
    val productName: String,
    val deeplink: String,
    val deliveryDate: String
)

/**
 * The DTO's sku and name become skuId and productName.
 */
fun MissingReviewCardDTO.asDomainModel() = MissingReviewCard(
    sku,
    image,
    name,
    deeplink,
    deliveryDate
)
