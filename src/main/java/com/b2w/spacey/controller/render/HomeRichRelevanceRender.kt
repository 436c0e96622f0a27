/*
 * Renders a recommendation component as a carousel through renderCarousel, after
 * renderSpaceyPublication has run for its debug info.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyRecommendation

fun EpoxyController.handleHomeRichRelevance(
    component: SpaceyRecommendation,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    tallestProductView: Int?,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge: Boolean,
    shouldShowCommercialBadgesV2: Boolean,
    shouldShowCardRecommendationV3: Boolean
) {
    // The component's own tallest product view takes precedence over the one passed in
    val componentTallestProductView = component.tallestProductView ?: tallestProductView
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    // When products is null or empty, only the publication step runs, so an empty recommendation
    // adds no carousel.
    component.products?.let {
        if (it.isNotEmpty()) {
            // Passes null as the second argument and only the bottom margin. The three badge and
            // card flags go through unchanged.
            renderCarousel(
                component,
                null,
                contract,
                showPublicationConfigEnabled,
                componentTallestProductView,
                margins.bottomMargin,
                shouldShowSponsoredBadge,
                shouldShowCommercialBadgesV2,
                shouldShowCardRecommendationV3
            )
        }
    }
}
