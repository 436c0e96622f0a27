/*
 * Maps a search ProductDTO into the Product domain model, replacing missing strings with empty
 * ones.
 */
@file:JvmName("ProductKt")

package com.b2w.search.models

import com.b2w.dto.model.npl.Badge
import com.b2w.dto.model.search.ProductDTO

fun ProductDTO.asDomainModel(): Product {
    // Missing image, badge and deeplink strings become "" and missing properties an empty list;
    // rating, bestPrice and trackingUrl stay null.
    return Product(
        name = name,
        id = id,
        rating = rating?.asDomainModel(),
        bestPrice = bestPrice?.asDomainModel(),
        properties = properties ?: emptyList(),
        image = image ?: "",
        badgeImage = badgeImage ?: "",
        discountBadge = discountBadge ?: "",
        badges = badges.map { Badge(it.type, it.text, it.id, it.style, it.color, it.backgroundColor) },
        deeplink = deeplink ?: "",
        trackingUrl = trackingUrl
    )
}
