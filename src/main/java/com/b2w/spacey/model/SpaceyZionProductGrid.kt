/*
 * A product grid component. Its items supply the links used to load product cards, and
 * productCards stays empty until loaded cards are assigned to it, which is what
 * hasLoadedProductCards checks.
 */
package com.b2w.spacey.model

import com.b2w.uicomponents.productcard.models.ProductCard

data class SpaceyZionProductGrid(
    override val id: String,
    override val type: String = "zion-product-grid",
    val items: List<SpaceyProduct>,
    val title: String? = null,
    val debugInfo: String
) : SpaceyComponent {
    var productCards: List<ProductCard> = listOf()

    fun hasLoadedProductCards(): Boolean {
        return productCards.isNotEmpty()
    }

    /**
     * Returns each item's bffLinkById in item order, including duplicates. An empty items list
     * gives an empty result.
     */
    fun getProductLinksToLoad(): List<String> {
        return mutableListOf<String>().apply {
            items.map {
                add(it.bffLinkById)
            }
        }.toList()
    }
}
