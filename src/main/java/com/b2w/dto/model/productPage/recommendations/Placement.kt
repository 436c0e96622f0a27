/*
 * Holds one titled recommendation slot and the products recommended in it.
 */
package com.b2w.dto.model.productPage.recommendations

data class Placement(
    val title: String,
    val placement: String,
    val recommendedProducts: List<RecommendedProduct>
)
