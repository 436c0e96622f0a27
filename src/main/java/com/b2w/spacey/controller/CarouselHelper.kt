/*
 * Builds the Epoxy models for a paged product carousel: one card per product that loaded without
 * error, plus a trailing shimmer placeholder while more pages remain. Binding that shimmer asks
 * the contract to load the next page, so scrolling to the end of the row drives pagination. Both
 * kinds of model take the tallest measured card height when one is known, which keeps the row a
 * uniform height. Small helpers pick the shimmer layout and the visible-card count from the
 * recommendation V3 flag.
 */
package com.b2w.spacey.controller

import com.airbnb.epoxy.EpoxyModel
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.uicomponents.ShimmerHolder_
import com.b2w.uicomponents.productcard.RecommendationProductCard_

internal const val ITEMS_TO_SHOW_DEFAULT = 2.15f

internal fun getCardsModel(
    component: BaseSpaceyProductCarousel,
    contract: SpaceyComponentsContract,
    shouldShowCardRecommendationV3: Boolean,
    shouldShowCommercialBadgesV2: Boolean,
    shouldShowSponsoredBadge: Boolean,
    tallestProductView: Int?
): List<EpoxyModel<*>> {
    val epoxyList = mutableListOf<EpoxyModel<*>>()

    // Cards follow the map's iteration order, and entries flagged with hasError are dropped
    // instead of being shown as broken cards.
    component.productCardsMap.entries.forEach {
        if (!it.value.hasError) {
            // The id joins the carousel id and the product's bffLinkById, so the same product
            // placed in two carousels gets distinct ids.
            val carouselCard = RecommendationProductCard_()
                .id(component.id + "-" + it.key.bffLinkById)
                .product(it.value)
                .onProductCardClickListener { card, _ -> contract.onClickCarouselProductListener(it.key, card!!, it.key.index) }
                .shouldShowCardRecommendationV3(shouldShowCardRecommendationV3)
                .shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
                .shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2)
                .onBind { _, view, _ ->
                    val cardView = view.view
                    // A null height means none has been measured yet, so the card keeps its
                    // layout's own height.
                    tallestProductView?.let {
                        cardView.layoutParams.height = it
                    }
                }
            epoxyList.add(carouselCard)
        }
    }

    return epoxyList
}

internal fun getLastModel(
    component: BaseSpaceyProductCarousel,
    contract: SpaceyComponentsContract,
    tallestProductView: Int?,
    shimmerLayout: Int
): List<EpoxyModel<*>> =
    when {
        component.hasItemsToLoad() -> {
            // The id includes the current offset, so each page's loader is a new model and binds
            // again after the previous page arrives.
            val shimmer = ShimmerHolder_()
                .id("loading-${component.id}-${component.offset}")
                .layout(shimmerLayout)
                .onBind { _, view, _ ->
                    // Only requests the next page once the carousel already holds products
                    val components = component.products
                    if (components != null && components.isNotEmpty()) {
                        contract.loadProductsCarousel(component)
                        tallestProductView?.let {
                            view.view.layoutParams.height = it
                        }
                    }
                }
            listOf(shimmer)
        }
        else -> emptyList()
    }

internal fun getVerticalCardShimmerLayout(shouldShowCardRecommendationV3: Boolean) =
    if (shouldShowCardRecommendationV3) R.layout.shimmer_holder_product_vertical_v3 else R.layout.shimmer_holder_product_vertical

/**
 * V3 returns 0f; otherwise the default 2.15 shows two cards and part of a third.
 */
internal fun getNumViewsToShowOnScreen(shouldShowCardRecommendationV3: Boolean) =
    if (shouldShowCardRecommendationV3) 0f else ITEMS_TO_SHOW_DEFAULT
