/*
 * Renders a single-product recommendation into an Epoxy controller. The publication label always
 * comes first. After that it draws either a loading shimmer, whose binding asks the contract to
 * fetch products, or the first loaded product card with its call-to-action. The shared renderTitle
 * and renderSpaceyPublication helpers draw the title and the label.
 */
package com.b2w.spacey.controller.render

import com.b2w.spacey.R
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.uicomponents.shimmerHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.productcard.horizontalProductCard

fun EpoxyController.handleSingleRecommendation(
    component: SpaceyRecommendation,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge: Boolean,
    shouldShowCommercialBadgesV2: Boolean
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    // A component in error shows only the publication label, because the label is rendered before
    // this check.
    if (component.hasError) {
        return
    }

    // This is the loading state: items are still pending and none have arrived. If nothing is
    // pending and the map is empty, the else branch adds nothing.
    if (component.hasItemsToLoad() && component.productCardsMap.isEmpty()) {
        component.title?.let {
            renderTitle(component.id, it)
        }

        shimmerHolder {
            // Including the offset gives a different shimmer id for each offset of the same
            // component.
            id("loading-${component.id}-${component.offset}")
            layout(R.layout.shimmer_holder_product_horizontal)
            // Binding the shimmer to the screen is what sends the product request through the
            // contract.
            onBind { _, _, _ ->
                contract.loadProductsCarousel(component)
            }
            horizontalMargin(16)
            overrideHorizontalMargin(true)
        }
        spacingHolder {
            id("${component.id} marginBottom")
            height(16)
        }
    } else {
        if (component.productCardsMap.isNotEmpty()) {

            component.title?.let {
                renderTitle(component.id, it)
            }

            // Only the first card in the map is shown, and any further cards are ignored.
            val card = component.productCardsMap.values.first()
            horizontalProductCard {
                id("single-rec-${card.id}")
                product(card)
                onProductCardClickListener { productCard, position ->
                    contract.onProductClickListener(productCard!!, position!!)
                }
                // Unlike the shimmer's fixed 16, this margin comes from the caller's margins.
                horizontalMargin(margins.horizontalMargin)
                overrideHorizontalMargin(true)
                shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
                shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2)
                bottomCtaText(component.buttonText)
                bottomCtaDeeplink(component.buttonLink)
                onCtaClick(contract::openDeeplink)
            }

            // This spacer has the same id as the loading spacer, so the 16 dp gap below the
            // component keeps one identity across both states.
            spacingHolder {
                id("${component.id} marginBottom")
                height(16)
            }
        }
    }
}
