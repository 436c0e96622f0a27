/*
 * Converts an OfferFreightDTO into the OfferFreight domain model, converting its eta as well.
 */
@file:JvmName("OfferFreightKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.OfferFreightDTO

fun OfferFreightDTO.asDomainModel(): OfferFreight {
    return OfferFreight(id, name, price, eta.asDomainModel())
}
