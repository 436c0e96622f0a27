/*
 * Groups the recommendation shelves with optional analytics data for the page.
 */
package com.b2w.productpage.model.product

data class Recommendations(
    var recommendations: List<Recommendation> = listOf(),
    var analytics: Analytics?,
)
