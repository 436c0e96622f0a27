/*
 * Converts the QueryStringAdsDTO into the domain QueryStringAds.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.search.QueryStringAdsDTO

/**
 * Named arguments keep the two String fields from being swapped.
 */
fun QueryStringAdsDTO.asDomainModel() = QueryStringAds(
    sellerId = sellerId,
    key = key
)
