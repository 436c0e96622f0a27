/*
 * Receives a loaded batch of recommended product cards and merges it into the given carousel. It
 * then hands the new map back to the view model together with the next paging offset.
 */
package com.b2w.productpage.viewmodel

import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.util.getNewCarouselMap
import com.b2w.uicomponents.productcard.models.ProductCard

internal class ProductViewModelRecommendationCarouselCallback(
    private val carousel: BaseSpaceyProductCarousel,
    private val model: ProductViewModel,
    private val offset: Int
) : (List<ProductCard>) -> Unit {
    override fun invoke(it: List<ProductCard>) {
        // Whether to show the sponsored badge is read from the A/B test config under the
        // home_native key.
        val newCarouselMap = getNewCarouselMap(carousel, it, model.abTestConfig.shouldShowSponsoredBadge("home_native"))
        // The offset moves forward by NUM_ITEMS_IN_RECS, so a callback created at offset 0 passes
        // NUM_ITEMS_IN_RECS as the start of the next page.
        model.updateRecommendationCarrousel(productCardsMap = newCarouselMap,
            offset = offset + SpaceyConfigHelper.NUM_ITEMS_IN_RECS)
    }
}
