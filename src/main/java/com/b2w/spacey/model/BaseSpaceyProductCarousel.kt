/*
 * Base for carousel components that load product cards page by page. offset counts products
 * already requested, getProductLinksToLoad returns the next slice of bffLinkById values, and
 * hasItemsToLoad reports whether any remain. Neither method moves offset, so callers must advance
 * it, through copy or the var.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard

abstract class BaseSpaceyProductCarousel(
    var products: List<CarouselProduct>? = emptyList(),
    var title: String? = null
) : SpaceyComponent {

    var offset = 0
    var productCardsMap: Map<CarouselProduct, ProductCard> = emptyMap()
    var hasError = false

    fun hasItemsToLoad(): Boolean {
        if (products.isNullOrEmpty()) {
            return false
        }

        return offset < products!!.size
    }

    fun getProductLinksToLoad(numItemsToLoad: Int): List<String> {
        if (products.isNullOrEmpty()) {
            return emptyList()
        }

        // Clamps the slice end to the list size. With 5 products, offset 3 and 4 requested, the
        // slice runs from 3 up to 5.
        val endIndexExclusive =
            if (offset + numItemsToLoad < products!!.size) offset + numItemsToLoad else products!!.size
        return products!!.subList(offset, endIndexExclusive).map { it.bffLinkById }
    }

    abstract fun copy(
        id: String = this.id,
        type: String = this.type,
        products: List<CarouselProduct>? = this.products,
        title: String? = this.title,
        offset: Int = this.offset,
        hasError: Boolean = this.hasError,
        productCardsMap: Map<CarouselProduct, ProductCard> = this.productCardsMap
    ): BaseSpaceyProductCarousel
}
