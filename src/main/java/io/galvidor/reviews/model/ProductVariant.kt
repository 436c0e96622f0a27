/*
 * Groups selectable options under one titled variant, and each Item records its selection,
 * availability, sku and an optional image.
 */
package io.galvidor.reviews.model

import java.net.URL

data class ProductVariant(
    val title: String,
    val subtitle: String,
    val items: List<Item>
) {
    /**
     * The image may be null, but the sku is never null.
     */
    data class Item(
        val title: String,
        val isSelected: Boolean,
        val isAvailable: Boolean,
        val sku: String,
        val image: URL?
    ) {
        override fun toString(): String =
            "Item(title=$title, isSelected=$isSelected, isAvailable=$isAvailable" + "" + "$sku, image=$image)"
    }
}
