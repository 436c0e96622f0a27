/*
 * Maps a DiscountDTO onto Discount, copying its three fields unchanged in constructor order.
 */
@file:JvmName("DiscountKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.DiscountDTO

internal fun DiscountDTO.asDomainModel(): Discount  =
    Discount(
        rate,
        priceWithoutDiscount,
        showDiscountPercentage
    )
