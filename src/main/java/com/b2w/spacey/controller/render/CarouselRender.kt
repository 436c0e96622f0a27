/*
 * Adds a product carousel section to an Epoxy controller. It first emits the publication debug
 * output when debug info exists. It then emits an optional header holder and a horizontal carousel
 * whose models are the product cards followed by one trailing model from getLastModel. A component
 * flagged with an error stops after the debug output.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.getCardsModel
import com.b2w.spacey.controller.getLastModel
import com.b2w.spacey.controller.getNumViewsToShowOnScreen
import com.b2w.spacey.controller.getVerticalCardShimmerLayout
import com.b2w.spacey.holders.spaceyCarouselHeaderHolder
import com.b2w.spacey.model.Action
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.utils.extensions.openDeeplink

/**
 * Bottom margin of the header when it shows an action button; a header without an action uses 12
 * instead.
 */
private const val HEADER_WITH_ACTION_MARGIN_BOTTOM = 4

internal fun EpoxyController.renderCarousel(
        component: BaseSpaceyProductCarousel,
        debugInfo: String?,
        contract: SpaceyComponentsContract,
        showPublicationConfigEnabled : Boolean,
        tallestProductView: Int?,
        bottomMargin: Int,
        shouldShowSponsoredBadge: Boolean,
        shouldShowCommercialBadgesV2: Boolean,
        shouldShowCardRecommendationV3: Boolean,
        action: Action? = null
    ){
    debugInfo?.let {
        renderSpaceyPublication(it, showPublicationConfigEnabled)
    }
    // This check comes after the debug output, so publication info is still shown for a component
    // that renders nothing else.
    if(component.hasError) return
    // A component with neither a title nor an action gets no header, only the carousel.
    if (component.title != null || action != null){
        spaceyCarouselHeaderHolder {
            // The "_header" suffix keeps this id distinct from the carousel, which uses the bare
            // component id.
            id("${component.id}_header")
            title(component.title)
            action?.let {
                buttonText(it.text)
                // The click opens the action's deeplink using the clicked view's context.
                buttonClickListener{ view->
                    view.context.openDeeplink(it.deeplink)
                }
            }
            bottomMargin(if(action != null)  HEADER_WITH_ACTION_MARGIN_BOTTOM else  12)
        }
    }
    // The padding arguments are left 16, top 0, right 16, the caller's bottom margin, and 8
    // between items.
    B2WCarouselModel_()
        .id(component.id)
        .numViewsToShowOnScreen(getNumViewsToShowOnScreen(shouldShowCardRecommendationV3))
        .models(
            getCardsModel(component, contract, shouldShowCardRecommendationV3, shouldShowCommercialBadgesV2,shouldShowSponsoredBadge,  tallestProductView) +
                    getLastModel(component, contract, tallestProductView, getVerticalCardShimmerLayout(shouldShowCardRecommendationV3))
        )
        .padding(Carousel.Padding.dp(16, 0, 16, bottomMargin, 8))
        .addTo(this)
}
