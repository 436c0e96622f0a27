/*
 * Converts catalog search DTOs into domain models: a whole catalog response, each product cell
 * into a product card, and a route. The response mapper hands nested parts to other asDomainModel
 * extensions, including the product and route mappers below, and fills defaults where the DTO has
 * gaps. Each mapper builds a new object and leaves the DTO unchanged.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.dto.model.search.CatalogResponseDTO
import com.b2w.dto.model.search.RouteDTO
import com.b2w.dto.model.search.filter.asDomainModel
import com.b2w.spacey.model.asDomainModel
import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.models.BestPrice
import com.b2w.uicomponents.productcard.models.ClickTracking
import com.b2w.uicomponents.productcard.models.Header
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.uicomponents.productcard.models.Rating
import com.b2w.uicomponents.productcard.models.Seller

/**
 * Products, aggregations and highlighted options become empty lists when absent, but spacey,
 * sortBy and filteredBy stay null. Spacey entries whose mapping returns null are dropped.
 */
fun CatalogResponseDTO.asDomainModel(): CatalogResponse {
    // The last page is reached when limit plus offset covers total. For example, limit 20, offset
    // 40 and total 60 gives 60 >= 60, so it is true. A missing result gives 0 >= 0, which also
    // counts as the last page. The redirect deeplink and original term are read straight from the
    // route DTO, and the term is empty when the route or its content is null.
    return CatalogResponse(
        total = result?.total ?: 0L,
        route = this.route?.asDomainModel(),
        contextSearch = this.contextSearch?.asDomainModel(),
        resultTitle = this.resultTitle,
        products = this.products?.map { it.asDomainModel() }.orEmpty(),
        spacey = this.spaceyList?.mapNotNull { it.asDomainModel() },
        alert = this.alert?.asDomainModel(),
        toggle = this.toggle?.asDomainModel(),
        autocorrect = autoCorrect?.asDomainModel(),
        redirectDeeplink = route?.redirectDeeplink,
        isLastPage = (result?.limit ?: 0L) + (result?.offset ?: 0L) >= (result?.total ?: 0L),
        analytics = this.analytics?.asDomainModel(),
        sortBy = this.sortBy?.map { it.asDomainModel() },
        filteredBy = this.filteredBy?.map { it.asDomainModel() },
        originalTerm = this.route?.content ?: "",
        aggregations = this.aggregations?.map { it.asDomainModel() }.orEmpty(),
        highlightedOptions = this.highlightedOptions?.map { it.asDomainModel() }.orEmpty(),
        placeholder = this.placeholder?.asDomainModel()
    )
}

/**
 * Nested objects are only built when their source is present. Nullable strings and lists fall back
 * to empty values, while name, id, bestPriceValue and skuVariations pass through unchanged. Plain
 * commercial badges are copied into a new mutable list without being mapped.
 */
fun ProductCellDTO.asDomainModel(): ProductCard {
    return ProductCard(
        name = this.name,
        id = productId,
        rating = this.rating?.let { Rating(reviews = it.reviews, average = it.average) },
        bestPrice = bestPrice?.let {
            // BestPrice stays null when bestPrice is absent. Otherwise each missing text part
            // becomes empty.
            BestPrice(
                headline = it.headline.orEmpty(),
                text = it.text.orEmpty(),
                bottomLine = it.bottomline.orEmpty(),
                discountText = it.discountText.orEmpty()
            )
        },
        bestPriceValue = this.bestPriceValue,
        seller = seller?.let { Seller(id = it.id, name = it.name, image = it.image, badge = it.badge) },
        properties = this.properties.orEmpty(),
        image = this.image.orEmpty(),
        clickTracking = this.clickTracking?.let { ClickTracking(trackingUrl = it.trackingUrl) },
        sponsoredBadge = this.sponsoredBadge.orEmpty(),
        badgeImage = badgeImage.orEmpty(),
        discountBadge = discountBadge.orEmpty(),
        skuVariations = this.skuVariations,
        contextBadges = this.contextBadges?.map {
            // contextBadges and commercialBadgesV2 are each turned into a new mutable list.
            Badge(
                id = it.id,
                type = it.type,
                text = it.text,
                htmlText = it.htmlText,
                style = it.style,
                color = it.color,
                backgroundColor = it.backgroundColor
            )
        }?.toMutableList(),
        header = this.header?.let { Header(text = it.text, color = it.color) },
        cashbackInfo = cashbackInfo.orEmpty(),
        deeplink = this.deeplink.orEmpty(),
        commercialBadges = commercialBadges?.toMutableList(),
        commercialBadgesV2 = commercialBadgesV2?.map {
            // Each V2 badge is mapped field by field, the same way as the context badges.
            Badge(
                id = it.id,
                type = it.type,
                text = it.text,
                htmlText = it.htmlText,
                style = it.style,
                color = it.color,
                backgroundColor = it.backgroundColor
            )
        }?.toMutableList(),
        trackingUrl = trackingUrl
    )
}

/**
 * Copies the four route fields one to one, with no defaults.
 */
fun RouteDTO.asDomainModel(): Route {
    return Route(
        redirectDeeplink = this.redirectDeeplink,
        name = this.name,
        title = this.title,
        content = this.content
    )
}
