/*
 * Converts the recommendations DTO into domain models. Each recommendation DTO becomes a
 * Recommendation whose product cells turn into ProductCard objects through asDomainModel, and
 * analytics is converted only when present. Shelf order and product order stay as in the DTO. The
 * file-level annotation fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("RecommendationsKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.recommendation.RecommendationsDTOV2
import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.uicomponents.productcard.models.ClickTracking
import com.b2w.uicomponents.productcard.models.Header
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.uicomponents.productcard.models.Rating

fun RecommendationsDTOV2.asRecommendations() = Recommendations(
    recommendations = recommendations.map { recommendationDTO ->
        recommendationDTO.run {
            // Only the constructor fields are set, so shouldCalculateCardHeight starts true and
            // maxProductCardHeight starts at 0 on each new shelf.
            Recommendation(
                title = title,
                placement = placement,
                strategyName = strategyName,
                products = products.map { it.asDomainModel() }
            )
        }
    },
    analytics = analytics?.asDomainModel()
)

/**
 * Null strings become "" and null properties an empty list. Rating, bestPrice, seller,
 * clickTracking, header and commercialBadgesV2 stay null when absent. Context badges always start
 * as a new empty mutable list.
 */
internal fun ProductCellDTO.asDomainModel(): ProductCard {
    // Seller is written with its full package because this package declares its own three-field
    // Seller class; commercialBadges is copied into a new mutable list rather than shared with the
    // DTO.
    return ProductCard(
        name = name,
        id = productId,
        rating = rating?.let { Rating(it.reviews, it.average) },
        bestPrice = bestPrice?.run {
            // The DTO's bottomline feeds the card's bottomLine field.
            com.b2w.uicomponents.productcard.models.BestPrice(
                headline = headline.orEmpty(),
                text = text.orEmpty(),
                bottomLine = bottomline.orEmpty(),
                discountText = discountText.orEmpty()
            )
        },
        bestPriceValue = bestPriceValue,
        seller = seller?.run { com.b2w.uicomponents.productcard.models.Seller(id, name, image, badge) },
        properties = properties ?: listOf(),
        image = image ?: "",
        clickTracking = clickTracking?.let { ClickTracking(it.trackingUrl) },
        sponsoredBadge = sponsoredBadge ?: "",
        badgeImage = badgeImage ?: "",
        discountBadge = discountBadge ?: "",
        contextBadges = mutableListOf(),
        skuVariations = skuVariations,
        header = header?.let { Header(it.text, it.color) },
        cashbackInfo = cashbackInfo.orEmpty(),
        deeplink = deeplink.orEmpty(),
        commercialBadges = commercialBadges?.toMutableList(),
        commercialBadgesV2 = commercialBadgesV2?.map { it.run {
            // Badge fields are passed by position, so this order must track the Badge constructor;
            // the mapped badges are collected into a mutable list.
            com.b2w.uicomponents.badges.model.Badge(
                type,
                text,
                htmlText,
                id,
                style,
                color,
                backgroundColor
            )
        } }?.toMutableList(),
        trackingUrl = trackingUrl
    )
}
