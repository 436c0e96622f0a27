package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyProductDTO
import com.b2w.dto.model.spaceyV2.getRandomId
import java.util.UUID

/**
 * A missing id falls back to getRandomId(). Null productId, deeplink and _linkById become empty
 * strings, so the domain model never holds null for these.
 */
fun SpaceyProductDTO.asDomainModel(): SpaceyProduct {
    return SpaceyProduct(
        id = this.id ?: this.getRandomId(),
        type = this.type,
        productId = this.productId ?: "",
        deeplink = this.deeplink ?: "",
        bffLinkById = this._linkById ?: "",
    )
}

fun SpaceyProduct.asCarouselProductModel(): CarouselProduct {
    // index is built from a new random UUID on each call, so converting the same product twice
    // gives different indexes.
    return CarouselProduct(
        id = this.id,
        index = UUID.randomUUID().hashCode(),
        productId = this.productId,
        deeplink = this.deeplink,
        bffLinkById = this.bffLinkById,
    )
}
