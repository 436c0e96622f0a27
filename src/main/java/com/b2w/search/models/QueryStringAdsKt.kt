/*
 * Copies both fields of QueryStringAdsDTO into QueryStringAds unchanged.
 */
@file:JvmName("QueryStringAdsKt")

package com.b2w.search.models

import com.b2w.dto.model.search.QueryStringAdsDTO

fun QueryStringAdsDTO.asDomainModel() = QueryStringAds(
    sellerId = sellerId,
    key = key
)
