/*
 * Builds the Epoxy models for a tabbed recommendation carousel. It first calls
 * renderSpaceyPublication, then adds one group that holds a title header, a tab strip when there
 * are two or more recommendations, a spacer, a product carousel for the selected tab and an inner
 * spacer. After the group it adds an outer spacer whose height comes from the margins. The
 * selected recommendation decides which products appear and what trailing card comes after them:
 * an error card, a loading shimmer or nothing. Tab clicks, retries, card clicks and page loads are
 * passed to the contract rather than handled here.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GroupModel_
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyRecommendationCarouselHolder_
import com.b2w.spacey.holders.SpaceyRecommendationCarouselTabItemHolder_
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.uicomponents.ShimmerHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.productcard.RecommendationErrorProductCard_
import com.b2w.uicomponents.productcard.RecommendationProductCard_

internal fun EpoxyController.renderSpaceyRecommendationCarousel(
    component: SpaceyRecommendationCarousel,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    tallestProductView: Int?,
    margins: SpaceyMargins,
    shouldShowSponsoredBadge: Boolean
) {
    // selectedTab indexes the list directly, so an empty list or an out-of-range index throws;
    // with 3 recommendations and selectedTab 1, the second one is rendered.
    val currentRecommendation = component.recommendations[component.selectedTab]
    // The selected recommendation's own height wins over the controller-wide value; when both are
    // null, no fixed height is applied to any card.
    val tallestProductViewValue = currentRecommendation.tallestProductView ?: tallestProductView

    this.renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    // Every id in this render includes component.id, so several carousels on one page keep
    // distinct, stable Epoxy ids.
    GroupModel_()
        .id("spacey_recommendation_carousel_group" + component.id)
        .layout(R.layout.spacey_recommendation_carousel_group)
        .apply {
            add(
                SpaceyRecommendationCarouselHolder_()
                    .id("spacey_recommendation_carousel" + component.id)
                    .title(component.title)
                    .subtitle(component.subtitle)
                    .onBind { _, _, _ ->
                        contract.onSpaceyRecommendationCarouselBound()
                    }
            )

            // A single recommendation shows no tab strip; from two upward, one tab is built per
            // recommendation.
            if (component.recommendations.size >= 2) {

                add(
                    B2WCarouselModel_().apply {
                        id("tabs-recommendation-carousel-" + component.id)
                        // Tab ids combine index and recommendation id, only the tab whose index
                        // equals selectedTab is marked selected, and clicks go straight to the
                        // contract.
                        models(
                            component.recommendations.mapIndexed { recommendationIndex, recommendation ->
                                SpaceyRecommendationCarouselTabItemHolder_()
                                    .id("tabs-recommendation-carousel-item-" + recommendationIndex + "-" + recommendation.id)
                                    .index(recommendationIndex)
                                    .title(recommendation.title)
                                    .selected(component.selectedTab == recommendationIndex)
                                    .onSpaceyRecommendationCarouselTabListener(contract::onSpaceyRecommendationCarouselTabListener)
                            }
                        )
                    }
                )
            }

            add(
                SpacingHolder_()
                    .id("carousel-top-margin-" + component.id)
                    .height(12)
            )

            // Null and empty products share this check; both fall to the branch that shows only
            // the trailing error or shimmer card.
            if (!currentRecommendation.products.isNullOrEmpty()) {

                add(
                    B2WCarouselModel_().apply {
                        // The id includes the current recommendation id, so switching tabs yields
                        // a new carousel model instead of updating the previous one.
                        id("products-carousel-" + component.id + "-" + currentRecommendation.id)
                        // 2.15 shows two full cards plus a slice of a third, which hints that the
                        // row scrolls.
                        numViewsToShowOnScreen(2.15f)
                        models(
                            recommendationCarouselCardsModel(
                                currentRecommendation,
                                contract,
                                tallestProductViewValue,
                                shouldShowSponsoredBadge
                            ) + recommendationCarouselLastModel(
                                currentRecommendation,
                                component,
                                contract,
                                tallestProductViewValue
                            )
                        )
                        // Epoxy's dp padding is left, top, right, bottom and item spacing: 16 at
                        // the sides, 0 on top, 16 below and 8 between cards.
                        padding(
                            Carousel.Padding.dp(16, 0, 16, 16, 8)
                        )
                    }
                )

            } else {

                add(
                    B2WCarouselModel_().apply {
                        // A separate loading id keeps this carousel distinct from the populated
                        // one, so Epoxy replaces it once products arrive.
                        id("products-carousel-loading-" + component.id + "-" + currentRecommendation.id + ")")
                        numViewsToShowOnScreen(2.15f)
                        models(
                            recommendationCarouselLastModel(
                                currentRecommendation,
                                component,
                                contract,
                                tallestProductViewValue
                            )
                        )
                        // Same as the populated carousel except for a larger bottom padding of 24
                        // instead of 16.
                        padding(
                            Carousel.Padding.dp(16, 0, 16, 24, 8)
                        )
                    }
                )

            }

            // This spacer sits inside the group, while the one below sits outside it and follows
            // the margins.
            add(
                SpacingHolder_()
                    .id("spacey_recommendation_carousel_bottom_marg-" + component.id)
                    .height(16)
            )
        }
        .addTo(this)

    SpacingHolder_()
        .id("spacey_recommendation_carousel_bottom_margin-" + component.id)
        .height(margins.bottomMargin)
        .addTo(this)

}

/**
 * Returns at most one trailing model; an error takes precedence over loading, and with neither the
 * list is empty, so the row ends at the last product card.
 */
private fun recommendationCarouselLastModel(
    recommendation: SpaceyRecommendation,
    carousel: SpaceyRecommendationCarousel,
    contract: SpaceyComponentsContract,
    tallestProductView: Int?
): List<EpoxyModel<*>> {
    if (recommendation.hasError) {
        // The id includes selectedTab and offset, so a failure at a new page offset produces a new
        // model rather than reusing the old one.
        return listOf(
            RecommendationErrorProductCard_()
                .id("error " + carousel.id + " " + carousel.selectedTab + " " + recommendation.id + " " + recommendation.offset)
                .onTryAgainClick {
                    // Retry asks the contract to load the same recommendation again.
                    contract.loadProductsRecommendationCarousel(recommendation)
                }
                .onBind { _, view, _ ->
                    tallestProductView?.let {
                        // Forcing every card to the tallest height keeps the row aligned.
                        view.getView().layoutParams.height = it
                    }
                }
        )
    } else if (recommendation.hasItemsToLoad()) {
        // The shimmer stands in for the next page while hasItemsToLoad() reports more items.
        return listOf(
            ShimmerHolder_()
                .id("loading " + carousel.id + " " + carousel.selectedTab + " " + recommendation.id + " " + recommendation.offset)
                .layout(R.layout.shimmer_holder_product_vertical)
                .onBind { _, view, _ ->
                    // Only requests the next page once some products are already shown
                    if (!recommendation.products.isNullOrEmpty()) {
                        // Because the request runs in onBind, it fires when Epoxy binds this
                        // shimmer, which happens as it scrolls into view at the end of the row.
                        contract.loadProductsRecommendationCarousel(recommendation)
                        // The height is applied only in this branch, so a shimmer shown without
                        // products keeps its layout's own height.
                        tallestProductView?.let {
                            view.getView().layoutParams.height = it
                        }
                    }
                }

        )
    }
    // Reached when there is no error and nothing left to load.
    return emptyList()
}

/**
 * Builds one card per productCardsMap entry in map order; each key's bffLinkById becomes the Epoxy
 * id, so keys need distinct values to keep ids unique.
 */
private fun recommendationCarouselCardsModel(
    recommendation: SpaceyRecommendation,
    contract: SpaceyComponentsContract,
    tallestProductView: Int?,
    shouldShowSponsoredBadge: Boolean
): List<RecommendationProductCard_> {
    // A click passes the entry key, the non-null-asserted card view and the key's index to the
    // contract.
    return recommendation.productCardsMap.map { entry ->
        RecommendationProductCard_()
            .id(entry.key.bffLinkById)
            .product(entry.value)
            .onProductCardClickListener { card, _ ->
                contract.onClickCarouselProductListener(entry.key, card!!, entry.key.index)
            }
            .shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
            .onBind { _, view, _ ->
                tallestProductView?.let {
                    view.getView().layoutParams.height = it
                }
            }
    }
}
