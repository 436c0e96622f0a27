/*
 * A vitrine carousel component that passes its nullable title and product list to
 * BaseSpaceyProductCarousel and adds position, link and debugInfo. Its copy override rebuilds an
 * instance with new products or state while keeping these vitrine-only fields.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard

data class SpaceyVitrine(
    override val id: String,
    override val type: String = "zion-vitrine",
    private val _title: String?,
    private val _products: List<CarouselProduct>? = emptyList(),
    val position: String?,
    val link: String?,
    val debugInfo: String?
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
        return SpaceyVitrine(
            id = id,
            type = type,
            _title = title,
            _products = products,
            position = position,
            link = link,
            debugInfo = debugInfo
        ).apply {
            // offset, productCardsMap and hasError are not constructor parameters, so the new
            // instance gets them here. Without this step they would not carry over into the copy.
            this.offset = offset
            this.productCardsMap = productCardsMap
            this.hasError = hasError
        }
    }
}
