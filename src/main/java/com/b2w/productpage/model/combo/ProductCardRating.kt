/*
 * Average rating plus an optional review count, Serializable alongside its containing product.
 */
package com.b2w.productpage.model.combo

import java.io.Serializable

data class ProductCardRating(
    val average: Float,
    val reviews: Int?
) : Serializable
