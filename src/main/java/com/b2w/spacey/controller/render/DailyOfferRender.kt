/*
 * Renders a daily-offer section. Debug output comes first, then a group drawn with a background
 * layout that holds a header holder, a 12-unit spacer and a product carousel. The carousel's
 * models come from getDailyOfferCardsModel followed by one trailing model from getLastModel. A
 * bottom spacer is added outside the group.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.group
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.controller.getLastModel
import com.b2w.spacey.controller.getNumViewsToShowOnScreen
import com.b2w.spacey.controller.getVerticalCardShimmerLayout
import com.b2w.spacey.holders.spaceyDailyOfferHolder
import com.b2w.spacey.model.SpaceyDailyOffer
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.uicomponents.productcard.DailyOfferCard_
import com.b2w.uicomponents.spacingHolder

/**
 * Builds one card per entry of productCardsMap, in the map's iteration order, and skips entries
 * whose product has an error.
 */
private fun getDailyOfferCardsModel(
    spaceyDailyOffer: SpaceyDailyOffer,
    shouldShowSponsoredBadge: Boolean,
    shouldShowCommercialBadgesV2: Boolean,
    contract: SpaceyComponentsContract,
    tallestProductView: Int?
): List<EpoxyModel<*>> {
    val models = ArrayList<EpoxyModel<*>>()
    spaceyDailyOffer.productCardsMap.entries.forEach { (productCard, product) ->
        if (!product.hasError) {
            // The card id is the product card's bffLinkById. A click passes the map key, the
            // clicked card and the key's index to the contract.
            models.add(DailyOfferCard_().id(productCard.bffLinkById).product(product)
                .onProductCardClickListener { spaceyProductCard, _ ->
                    contract.onClickCarouselProductListener(
                        productCard,
                        spaceyProductCard!!,
                        productCard.index
                    )
                }.shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge).shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2).onBind { _, view, _ ->
                    if (tallestProductView != null) {
                        // Forcing every card to the tallest measured height keeps the cards equal
                        // in height; when it is null, the layout height is left unchanged.
                        view.view.layoutParams.height = tallestProductView
                    }
                })

        }
    }
    return models
}
internal fun EpoxyController.renderDailyOffer(
    component: SpaceyDailyOffer,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled : Boolean,
    tallestProductView: Int?,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge : Boolean,
    shouldShowCommercialBadgesV2: Boolean,
    shouldShowCardRecommendationV3: Boolean
) {
    // The debug info is passed even when null, and the publication render comes before the error
    // check, so it still shows for a failed component.
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    if(component.hasError) return

    // The header, spacer and carousel are children of one group, so all three sit on the same
    // background layout.
    group {
        id("daily-offer-background-${component.id}")
        layout(R.layout.spacey_daily_offer_group)
        spaceyDailyOfferHolder {
            id("daily-offer-top-${component.id}")
            component(component)
            horizontalMargin(16)
        }
        spacingHolder {
            id("carousel-top-margin-${component.id}")
            height(12)
        }
        // This check reads products, while the cards come from productCardsMap. With no products,
        // the carousel holds only the trailing model.
        if (component.products.isNullOrEmpty().not()) {
            add(
                B2WCarouselModel_()
                    .id(component.id)
                    .numViewsToShowOnScreen(getNumViewsToShowOnScreen(shouldShowCardRecommendationV3))
                    .models(
                        getDailyOfferCardsModel(
                            component,
                            shouldShowSponsoredBadge,
                            shouldShowCommercialBadgesV2,
                            contract,
                            tallestProductView
                        ) + getLastModel(component, contract, tallestProductView, getVerticalCardShimmerLayout(shouldShowCardRecommendationV3))
                    )
                    .padding(Carousel.Padding.dp(32, 0, 32, 16, 8))
            )
        } else {
            add(
                B2WCarouselModel_()
                    .id(component.id)
                    .numViewsToShowOnScreen(getNumViewsToShowOnScreen(shouldShowCardRecommendationV3))
                    .models(getLastModel(component, contract, tallestProductView, getVerticalCardShimmerLayout(shouldShowCardRecommendationV3)))
                    .padding(Carousel.Padding.dp(32, 0, 32, 16, 8))
            )
        }
    }
    // The bottom spacer is outside the group, so the caller's bottom margin falls below the
    // background rather than inside it.
    spacingHolder {
        id("daily_offer_bottom_margin-${component.id}")
        height(margins.bottomMargin)
    }
}
