/*
 * Sends a recommendation component to a renderer chosen by its type string. "single-rec-component"
 * renders through handleSingleRecommendation only when SpaceyConfigHelper.showSingleRecComponent
 * is on, "vertical-recommendation" goes to renderVerticalRecommendation, and every other type
 * falls back to handleHomeRichRelevance. Only that fallback receives tallestProductView and
 * shouldShowCardRecommendationV3.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyRecommendation

internal fun EpoxyController.renderRecommendation(
    component: SpaceyRecommendation,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    tallestProductView: Int?,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge: Boolean,
    shouldShowCommercialBadgesV2: Boolean,
    shouldShowCardRecommendationV3: Boolean
) {
    val type = component.type
    if (type == "single-rec-component") {
        // With the flag off, nothing is added for this component; it does not fall back to another
        // renderer.
        if (SpaceyConfigHelper.showSingleRecComponent) {
            handleSingleRecommendation(
                component,
                contract,
                showPublicationConfigEnabled,
                margins,
                shouldShowSponsoredBadge,
                shouldShowCommercialBadgesV2
            )
        }
    } else if (type == "vertical-recommendation") {
        renderVerticalRecommendation(
            component,
            contract,
            showPublicationConfigEnabled,
            margins,
            shouldShowSponsoredBadge,
            shouldShowCommercialBadgesV2
        )
    } else {
        // Any unrecognised type string, including one the server adds later, lands here.
        handleHomeRichRelevance(
            component = component,
            contract = contract,
            showPublicationConfigEnabled = showPublicationConfigEnabled,
            tallestProductView = tallestProductView,
            margins = margins,
            shouldShowSponsoredBadge = shouldShowSponsoredBadge,
            shouldShowCommercialBadgesV2 = shouldShowCommercialBadgesV2,
            shouldShowCardRecommendationV3 = shouldShowCardRecommendationV3
        )
    }
}
