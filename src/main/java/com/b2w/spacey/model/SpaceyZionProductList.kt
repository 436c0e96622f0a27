/*
 * Holds a product-list component's items and, separately, product cards assigned later through the
 * mutable productCards; an empty card list counts as not yet loaded.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard

data class SpaceyZionProductList(
    override val id: String,
    override val type: String = "zion-product-list",
    val items: List<SpaceyProduct>,
    val title: String? = null,
    val debugInfo: String,
) : SpaceyComponent {

    var productCards: List<ProductCard> = listOf()

    fun hasLoadedProductCards(): Boolean {
        return productCards.isNotEmpty()
    }

    /**
     * Yields one link per item, in item order, with duplicates kept.
     */
    fun getProductLinksToLoad(): List<String> {
        return items.map {
            it.bffLinkById
        }
    }
}
