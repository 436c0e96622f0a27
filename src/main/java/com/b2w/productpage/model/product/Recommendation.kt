/*
 * Holds one titled recommendation shelf of product cards, with card-height state for layout and a
 * lookup of the card carrying the most commercial badges.
 */
package com.b2w.productpage.model.product

import com.b2w.uicomponents.productcard.models.ProductCard

data class Recommendation(
    var title: String = "",
    var placement: String = "",
    var strategyName: String = "",
    var products: List<ProductCard> = listOf(),
) {
    var shouldCalculateCardHeight: Boolean = true
    var maxProductCardHeight: Int = 0

    fun getHigherProductCard(): ProductCard {
        // A null badge list counts as zero and ties keep the earlier card, so badge counts 2, 3, 3
        // pick the second card; reduce throws on an empty list.
        return products.reduce { previous, current ->
            current.takeIf {
                (it.commercialBadges?.size ?: 0) > (previous.commercialBadges?.size ?: 0)
            } ?: previous
        }
    }
}
