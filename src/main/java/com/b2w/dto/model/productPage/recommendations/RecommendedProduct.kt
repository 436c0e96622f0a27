/*
 * Identifies one recommended product and the URLs for opening and tracking it.
 */
package com.b2w.dto.model.productPage.recommendations

data class RecommendedProduct(
    val clickURL: String,
    val clickTrackingURL: String,
    val id: String,
)
