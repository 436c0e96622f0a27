/*
 * Converts an OfferTotalDTO into OfferTotal by copying its offerWithFreight value.
 */
@file:JvmName("OfferTotalKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.OfferTotalDTO

fun OfferTotalDTO.asDomainModel(): OfferTotal =
    OfferTotal(offerWithFreight)
