/*
 * Converts a CarouselProductDTO into a CarouselProduct. A missing index becomes 0 and missing ids
 * and links become empty strings.
 */
@file:JvmName("CarouselProductKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.CarouselProductDTO

fun CarouselProductDTO.asDomainModel(): CarouselProduct {
    return CarouselProduct(
        index = index ?: 0,
        productId = productId.orEmpty(),
        deeplink = deeplink.orEmpty(),
        bffLinkById = bffLinkById.orEmpty(),
        trackingUrl = trackingUrl,
        isSponsored = isSponsored,
        paramsToAddOnDeeplink = paramsToAddOnDeeplink
    )
}
