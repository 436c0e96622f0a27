/*
 * Rewrites product deeplinks with placement parameters and marks sponsored items while building
 * carousel card maps. getNewCarouselMap drives the flow. For each fetched card that matches a
 * carousel product, it rebuilds the deeplink through setAddParamsInDeeplink. That function strips
 * stale pfm pairs, and sellerId pairs when a new one is supplied, via removeSellerIdAndPfmInQuery,
 * then appends the new parameters. Matched sponsored items then get a badge.
 */
package com.b2w.spacey.util

import android.net.Uri
import com.b2w.dto.model.recommendation.PlacementParamsDeepLinkDTOV3
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.CarouselProduct
import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.models.ProductCard
import java.net.URI

const val PFM_PARAMS = "pfm"
const val SEPARATOR_QUERY = "&"
const val SELLERID_PARAMS = "sellerId"
const val ML_SPONSORED_BADGE = "<span>patrocinado</span>"
const val BADGE_TYPE_ADS = "sponsored"

fun setAddParamsInDeeplink(
    deeplink: String,
    params: PlacementParamsDeepLinkDTOV3?
): String {
    val url = Uri.parse(deeplink)
    val queryFormatted = removeSellerIdAndPfmInQuery(
        url.query, existSellerId(params)
    )
    var queryMapped = ""

    params?.formatParamsAddToDeeplink()?.forEach {
        val key = it.key
        val value = it.value
        queryMapped += "$SEPARATOR_QUERY$key=$value"
    }
    // Example: query "a=1&pfm=x" with params {sellerId=9} yields "a=1&sellerId=9". With no
    // original query, the leading "&" of "&sellerId=9" is dropped instead.
    queryMapped = if (queryFormatted.isNotEmpty()) {
        queryFormatted + queryMapped
    } else {
        queryMapped.replaceFirst(SEPARATOR_QUERY, "")
    }

    // The multi-argument URI constructor quotes illegal characters, so the rebuilt link comes out
    // re-encoded.
    val uri = URI(
        url.scheme,
        url.authority,
        url.path,
        queryMapped,
        url.fragment
    )

    return uri.toString()
}

fun removeSellerIdAndPfmInQuery(query: String?, existSellerId: Boolean): String {
    if (query.isNullOrEmpty()) {
        return ""
    }

    var queryMapped = query.split(SEPARATOR_QUERY)
    if (existSellerId) {
        // Matching is by substring over the whole pair, so any key or value containing "sellerId"
        // here, or "pfm" below, is dropped as well.
        queryMapped = queryMapped.filter { !it.contains(SELLERID_PARAMS) }
    }
    queryMapped = queryMapped.filter { !it.contains(PFM_PARAMS) }

    return queryMapped.joinToString(
        separator = SEPARATOR_QUERY
    )
}

fun existSellerId(params: PlacementParamsDeepLinkDTOV3?): Boolean {
    val list = params?.formatParamsAddToDeeplink()
        ?.filter { it.key == SELLERID_PARAMS }
        ?.map { it.value }
    return !list.isNullOrEmpty()
}

fun handleSponsoredBadge(productCard: ProductCard, shouldShowSponsoredBadge: Boolean) {
    if (shouldShowSponsoredBadge) {
        productCard.sponsoredBadge = ML_SPONSORED_BADGE
    } else {
        // If contextBadges is null, no badge is added.
        productCard.contextBadges?.add(Badge(BADGE_TYPE_ADS))
    }
}

fun getNewCarouselMap(
    carousel: BaseSpaceyProductCarousel,
    productList: List<ProductCard>,
    shouldShowSponsoredBadge: Boolean
): MutableMap<CarouselProduct, ProductCard> {
    // Starts from a copy of the existing map, so entries for unmatched cards are kept and matched
    // ones are overwritten.
    val newMap = carousel.productCardsMap.toMutableMap()

    productList.forEach { item ->
        carousel.products?.find { item.id == it.productId }?.let {
            it.paramsToAddOnDeeplink ?.run {
                item.deeplink = setAddParamsInDeeplink(item.deeplink, it.paramsToAddOnDeeplink)
            }
            it.isSponsored?.let {
                if (it) {
                    handleSponsoredBadge(item, shouldShowSponsoredBadge)
                }
            }
            newMap[it] = item
        }
    }
    return newMap
}
