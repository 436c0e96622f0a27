/*
 * Holds a product's display data, and buttons default to an empty list.
 */
package io.galvidor.reviews.model

import java.net.URL

data class Product(
    val name: String,
    val image: URL,
    val variants: List<ProductVariant>,
    val buttons: List<Button> = listOf()
)
