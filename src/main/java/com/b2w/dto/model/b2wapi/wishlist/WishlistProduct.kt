/*
 * Serializable wishlist item that holds its SKU, link and image list.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class WishlistProduct(
    val id: String = "",
    val sku: String = "",
    val images: List<ProductImage> = emptyList(),
    val link: String = ""
) : Serializable {
    /**
     * Takes the big variant of the first image, and returns null when images is empty.
     */
    fun getFirstImage(): String? = images.firstOrNull()?.big
}
