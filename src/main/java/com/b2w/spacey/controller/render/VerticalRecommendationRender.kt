/*
 * Adds the Epoxy models for a vertical recommendation list, top to bottom: publication debug info,
 * an optional title, one horizontal product card per error-free product, a shimmer placeholder and
 * a bottom spacer. renderVerticalRecommendation is the only public entry, and it calls the cards
 * helper before the loading helper so the shimmer always sits below the cards already loaded.
 * Paging is driven by binding: when the shimmer is bound on screen, it asks the contract to load
 * more products for the same recommendation.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.uicomponents.ShimmerHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.productcard.HorizontalProductCard_

/**
 * Adds nothing when hasItemsToLoad is false, so a fully loaded list ends without a shimmer.
 */
private fun EpoxyController.addVerticalRecommendationLoadingModel(
    recommendation: SpaceyRecommendation,
    contract: SpaceyComponentsContract
) {
    if (!recommendation.hasItemsToLoad()) {
        return
    }

    add(ShimmerHolder_().apply {
        // The offset in the id gives each page's shimmer its own identity, so a new offset yields
        // a new model and not an update of the old one.
        id("vertical recommendation loading ${recommendation.id} ${recommendation.offset}")
        layout(R.layout.shimmer_holder_product_horizontal)

        onBind { _, _, _ ->
            recommendation.products?.takeIf { it.isNotEmpty() } ?: return@onBind
            contract.loadProductsCarousel(recommendation)
        }
        bottomMargin(12)
        horizontalMargin(16)
        overrideHorizontalMargin(true)
    })
}

private fun EpoxyController.addVerticalRecommendationCardsModel(
    recommendation: SpaceyRecommendation,
    shouldShowSponsoredBadge : Boolean,
    shouldShowCommercialBadgesV2 : Boolean,
    contract: SpaceyComponentsContract
) {
    // Iterates in the map's own order, so the cards appear in the order its entries hold.
    recommendation.productCardsMap.forEach { entry ->
        if (entry.value.hasError) {
            // Errored products are dropped silently, with no placeholder card.
            return@forEach
        }
        add(HorizontalProductCard_()
            .apply {
                // The id relies on bffLinkById being distinct within one recommendation.
                id("vertical-recommendation-${recommendation.id}-${entry.key.bffLinkById}")
                product(entry.value)
                onProductCardClickListener { view, _ ->
                    contract.onClickCarouselProductListener(entry.key, view!!, entry.key.index)
                }
                shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
                shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2)
                bottomMargin(12)
                horizontalMargin(16)
                overrideHorizontalMargin(true)
            })
    }
}

fun EpoxyController.renderVerticalRecommendation(
    component: SpaceyRecommendation,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge : Boolean,
    shouldShowCommercialBadgesV2 : Boolean
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    // Returns after the publication render, so debug info still shows for empty or errored
    // recommendations, but the title, cards, shimmer and spacer do not.
    if (component.products.isNullOrEmpty() || component.hasError) {
        return
    }
    component.title?.let { title ->
        renderTitle(component.id, title)
    }

    addVerticalRecommendationCardsModel(component, shouldShowSponsoredBadge, shouldShowCommercialBadgesV2, contract)

    addVerticalRecommendationLoadingModel(component, contract)

    add(SpacingHolder_().apply {
        id("vertical recommendation spacing ${component.id}")
        height(margins.bottomMargin)
    })
}
