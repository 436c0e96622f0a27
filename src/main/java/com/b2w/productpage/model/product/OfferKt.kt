/*
 * Maps an OfferDTOV2 to the Offer domain model by position, so argument order must match Offer's
 * constructor parameters.
 */
@file:JvmName("OfferKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.OfferDTOV2
import com.b2w.productpage.model.paymentoptions.asDomainModel

/**
 * A null soldAndDeliveryBy, buyboxToken or lowestPrice becomes an empty string, null
 * paymentOptions an empty list and a null maxQuantitySelectable zero; other nullable parts stay
 * null.
 */
fun OfferDTOV2.asDomainModel(): Offer = Offer(
    offersQuantity,
    similarQuantity,
    similarQuantityText,
    id,
    sellerId,
    soldBy,
    shippedBy,
    soldAndDeliveryBy ?: "",
    soldAndDeliveryByHtml,
    deliveryDisclaimer?.asDomainModel(),
    price.map { it.asDomainModel() },
    condition,
    alert?.asDomainModel(),
    bestPrice.asDomainModel(),
    bestPriceValue,
    cashBack?.asDomainModel(),
    paymentOptions?.map { it.asDomainModel() } ?: emptyList(),
    buyboxToken ?: "",
    lowestPrice ?: "",
    maxQuantitySelectable ?: 0,
    lasaPrice,
    stockMessage,
    deeplink
)
