/*
 * Maps a market banner DTO to SpaceyMarketBanner, replacing a null id with getRandomId and every
 * other null field with an empty string, so the domain banner has no nulls.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyMarketBannerDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * type is not passed, so every banner mapped here gets the default "search-banner".
 */
fun SpaceyMarketBannerDTO.asDomainModel(): SpaceyMarketBanner {
    return SpaceyMarketBanner(
        id = id ?: this.getRandomId(),
        position = position ?: "",
        bannerTitle = bannerTitle ?: "",
        bannerSubTitle = bannerSubTitle ?: "",
        bannerImage = bannerImage ?: "",
        modalTitle = modalTitle ?: "",
        modalSubTitle = modalSubTitle ?: "",
        modalImage = modalImage ?: "",
        modalButtonTitle = modalButtonTitle ?: "",
        modalLink = modalLink ?: ""
    )
}
