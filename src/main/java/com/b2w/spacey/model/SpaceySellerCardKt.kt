/*
 * Converts a seller card DTO to the domain card, using empty strings, an empty list or false when
 * optional values are missing.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceySellerCardDTO

/**
 * Position and loyalty stay null when absent, while id, type and name are copied unchanged.
 */
fun SpaceySellerCardDTO.asDomainModel(): SpaceySellerCard {
    return SpaceySellerCard(
        id = id,
        type = type,
        position = position,
        aboutStore = aboutStore?.map { it.asDomainModel() } ?: listOf(),
        address = address ?: "",
        ratingDetailsDeeplink = ratingDetailsDeeplink ?: "",
        image = image ?: "",
        loyalty = loyalty?.asDomainModel(),
        name = name,
        salesRange = salesRange ?: "",
        newSeller = newSeller ?: false,
        debugInfo = debugInfo ?: ""
    )
}
