/*
 * Converts an offer DTO into the ProductOffer domain model.
 */
@file:JvmName("ProductOfferKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.my_orders.dto.asDomainModel
import com.b2w.dto.model.productpagev2.ProductOfferDTO

/**
 * Product and SKU ids come from the caller, while offerId is the DTO's id. Freight and total stay
 * null when absent, each alert is mapped on its own, and badges is the receiver's list.
 */
fun ProductOfferDTO.asDomainModel(productId: String, skuId: String) =
    ProductOffer(
        productId = productId,
        seller = this.seller.asDomainModel(),
        soldAndDeliveryBy = this.soldAndDeliveryBy.asDomainModel(),
        skuId = skuId,
        offerId = this.id,
        freight = this.freight?.asDomainModel(),
        priceInfo = this.offerPriceInfo.asDomainModel(),
        total = this.total?.asDomainModel(),
        alerts = this.alerts.map { it.asDomainModel() },
        badges = badges,
    )
