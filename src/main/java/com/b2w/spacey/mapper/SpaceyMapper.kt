/*
 * Converts recommendation and product-cell DTOs into the UI-side models that carousels use.
 * asDomainModel turns placement products into CarouselProducts, and toProductCards turns product
 * cells into ProductCards. Missing strings become empty strings, and nested DTOs are copied into
 * card models only when present. The two functions share no state and can be called in any order.
 */
package com.b2w.spacey.mapper

import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.dto.model.recommendation.PlacementProductDTOV3
import com.b2w.spacey.model.CarouselProduct
import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.models.BestPrice
import com.b2w.uicomponents.productcard.models.ClickTracking
import com.b2w.uicomponents.productcard.models.Header
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.uicomponents.productcard.models.Rating
import com.b2w.uicomponents.productcard.models.Seller

/**
 * A null receiver gives null, not an empty list. Otherwise each product's index is its position in
 * the input, so the third placement gets index 2. Every call also draws fresh random ids, so
 * mapping the same list twice yields products that compare unequal.
 */
fun List<PlacementProductDTOV3>?.asDomainModel(): List<CarouselProduct>? {
    return this?.mapIndexed { index, placementProductDTOV3 ->
        CarouselProduct(
            index = index,
            productId = placementProductDTOV3.productId.orEmpty(),
            deeplink = placementProductDTOV3.deeplink.orEmpty(),
            bffLinkById = placementProductDTOV3.linkById.orEmpty(),
            trackingUrl = placementProductDTOV3.trackingUrl,
            isSponsored = placementProductDTOV3.isSponsored,
            paramsToAddOnDeeplink = placementProductDTOV3.paramsToAddOnDeeplink
        )
    }
}

/**
 * Maps cells one-to-one in input order. The rating, bestPrice, seller, clickTracking and header
 * fields stay null on the card when the cell has none.
 */
fun List<ProductCellDTO>.toProductCards(): List<ProductCard> {
    return this.map {
        // Every card gets a fresh empty contextBadges list, whatever the cell holds.
        // hasError carries the cell's own error state.
        ProductCard(
            name = it.name,
            id = it.productId,
            rating = it.rating?.run { Rating(reviews = reviews, average = average) },
            bestPrice = it.bestPrice?.run {
                // Once a best price exists, each of its null texts becomes an empty string, so the
                // card always receives all four strings.
                BestPrice(
                    headline = headline.orEmpty(),
                    text = text.orEmpty(),
                    bottomLine = bottomline.orEmpty(),
                    discountText = discountText.orEmpty()
                )
            },
            bestPriceValue = it.bestPriceValue,
            seller = it.seller?.run { Seller(id = id, name = name, image = image, badge = badge) },
            properties = it.properties ?: emptyList(),
            image = it.image.orEmpty(),
            sponsoredBadge = it.sponsoredBadge.orEmpty(),
            clickTracking = it.clickTracking?.run { ClickTracking(trackingUrl = trackingUrl) },
            badgeImage = it.badgeImage.orEmpty(),
            discountBadge = it.discountBadge.orEmpty(),
            contextBadges = ArrayList(),
            header = it.header?.run { Header(text = text, color = color) },
            cashbackInfo = it.cashbackInfo.orEmpty(),
            deeplink = it.deeplink.orEmpty(),
            skuVariations = it.skuVariations.orEmpty(),
            commercialBadges = it.commercialBadges?.toMutableList(),
            commercialBadgesV2 = it.commercialBadgesV2?.map { commercialBadge ->
                Badge(
                    type = commercialBadge.type,
                    text = commercialBadge.text,
                    htmlText = commercialBadge.htmlText,
                    id = commercialBadge.id,
                    style = commercialBadge.style,
                    color = commercialBadge.color,
                    backgroundColor = commercialBadge.backgroundColor
                )
            }?.toMutableList(),
            trackingUrl = it.trackingUrl.orEmpty(),
            hasError = it.hasErrors()
        )
    }
}
