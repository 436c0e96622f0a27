package com.b2w.productpage.model.product

import android.net.Uri
import com.b2w.dto.model.productPage.asDomainModel
import com.b2w.dto.model.productpagev2.ProductDTOV2

/**
 * A null gallery, description or shareUrl becomes an empty value, but images, badges, skuOptions
 * and breadcrumb stay null when absent. hardCover is true only when properties contains
 * "hard_cover".
 */
fun ProductDTOV2.asDomainModel() = Product(
    id = id,
    name = name,
    rating = rating?.asDomainModel(),
    gallery = gallery?.map { Uri.parse(it) } ?: emptyList(),
    hardCover = properties.contains("hard_cover"),
    videos = videos,
    images = media?.map { it.asDomainModel() },
    badges = badges?.map { it.asDomainModel() },
    offer = offer?.asDomainModel(),
    seller = seller?.toSellerLoyaltyModel(),
    skuId = skuId,
    skuOptions = selectorOptions?.map { it.asDomainModel() },
    hasSuperCashback = hasSuperCashback,
    launchingAt = launchingAt,
    breadcrumb = breadcrumb?.map { it.asDomainModel() },
    badgeImage = badgeImage,
    analytics = analytics?.asDomainModel(),
    props = properties,
    offerAnnoucement = lasaOffer?.asDomainModel(),
    similarProductDeeplink = similarProductDeeplink,
    description = description ?: "",
    alert = alert?.asDomainModel(),
    shareUrl = shareUrl ?: "",
    tooltip = tooltip?.asDomainModel()
)
