/*
 * Models a recommendation carousel. It extends BaseSpaceyProductCarousel with a placement id, a
 * strategy, button data and extra params. copy rebuilds the carousel with new products, title and
 * paging state. The is-checks classify it by its type string, and create makes an empty carousel
 * for a placement.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard
import java.util.UUID

class SpaceyRecommendation(
    override val id: String,
    override val type: String,
    private val _title: String?,
    val placementId: String,
    var placementStrategy: String? = null,
    private val _products: List<CarouselProduct>? = emptyList(),
    var tallestProductView: Int? = null,
    val debugInfo: String,
    val buttonText: String? = null,
    val buttonLink: String? = null,
    val extraParams: Map<String, String>? = null,
) : BaseSpaceyProductCarousel(_products, _title) {

    override fun copy(
        id: String,
        type: String,
        products: List<CarouselProduct>?,
        title: String?,
        offset: Int,
        hasError: Boolean,
        productCardsMap: Map<CarouselProduct, ProductCard>
    ): BaseSpaceyProductCarousel {
        return SpaceyRecommendation(
            id,
            type,
            title,
            placementId,
            placementStrategy,
            products,
            debugInfo = debugInfo,
        ).apply {
            // offset, productCardsMap and hasError are set on the new instance after it is
            // constructed, because this constructor call does not take them.
            this.offset = offset
            this.productCardsMap = productCardsMap
            this.hasError = hasError
        }
    }

    fun isRichRelevance() = type == "home-richrelevance"

    fun isVerticalRecommendation() = type == "vertical-recommendation"

    fun isSingleComponent() = type == "single-rec-component"

    fun isAds() = type == "home-ads"

    /**
     * Returns true for the three types tested above plus plain "recommendation". "home-ads" is not
     * in the list, so isAds and isRecommendation are never both true.
     */
    fun isRecommendation() = listOf("home-richrelevance", "vertical-recommendation", "single-rec-component", "recommendation").contains(type)

    companion object {
        // Each call gets a fresh random UUID string as its id, an empty title and debugInfo, and
        // the default empty product list.
        fun create(placementId: String, type: String): SpaceyRecommendation {
            return SpaceyRecommendation(
                id = UUID.randomUUID().toString(),
                type = type,
                _title = "",
                placementId = placementId,
                debugInfo = ""
            )
        }
    }
}
