/*
 * Builds the domain Product from a ProductDTO, replacing missing values with empty strings, false
 * or zero; offer and partner ids therefore become empty strings rather than null.
 */
package com.b2w.wishlist.models

import com.b2w.dto.model.wishlist.dto.ProductDTO

fun ProductDTO.asDomainModel(): Product {
    return Product(
        sku = this.productSku ?: this.sku?.id ?: "",
        image = this.image ?: "",
        productId = this.prodId ?: "",
        offerId = this.offerId ?: "",
        partnerId = this.partnerId ?: "",
        name = this.name ?: "",
        skuDiff = this.sku?.diff,
        discountBadgeText = this.discountBadgeText,
        stock = this.stock ?: false,
        rating = this.rating ?: 0.0,
        price = this.price,
        installment = this.installment,
        priceHeadlineTitle = this.priceHeadLine?.title,
        priceHeadlineType = this.priceHeadLine?.type,
        numReviews = this.numReviews ?: 0,
        primeIncluded = this.prime?.primeIncluded ?: false,
        indicaIncluded = isIndica(this),
        conditions = this.conditions,
        launchingAt = this.launchingAt,
        isInternationalProduct = this.isInternationalProduct ?: false,
        hasSuperCashback = this.hasSuperCashback ?: false,
        badgeImage = this.badgeImage ?: ""
    )
}

/**
 * True when any of the three store indica stamps is true; a null stamps object or null flags give
 * false.
 */
private fun isIndica(dto: ProductDTO): Boolean {
    val stamps = dto.stamps

    return (stamps?.sl_acom_indica == true || stamps?.sl_suba_indica == true
            || stamps?.sl_shop_indica == true)
}
