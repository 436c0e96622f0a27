/*
 * Describes one product slot in a carousel. Its id defaults to a random UUID, so separately built
 * products with equal fields still compare unequal.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.recommendation.PlacementParamsDeepLinkDTOV3

import java.util.UUID

data class CarouselProduct(
    val id: String = UUID.randomUUID().toString(),
    val index: Int,
    val productId: String,
    val deeplink: String,
    val bffLinkById: String,
    val trackingUrl: String? = null,
    val isSponsored: Boolean? = null,
    val paramsToAddOnDeeplink: PlacementParamsDeepLinkDTOV3? = null
)
