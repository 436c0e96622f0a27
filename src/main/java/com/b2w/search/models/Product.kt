/*
 * Holds one search result for display; stock and other flags come from plain string properties,
 * not separate booleans.
 */
package com.b2w.search.models

import com.b2w.dto.model.npl.Badge

data class Product(
    val name: String,
    val id: String,
    val rating: Rating?,
    val bestPrice: BestPrice?,
    val properties: List<String>,
    val image: String,
    val badgeImage: String,
    val discountBadge: String,
    val badges: List<Badge>?,
    val deeplink: String,
    val trackingUrl: String?
) {
    /**
     * Reports in stock unless the exact, case-sensitive "without_stock" tag is present, so an
     * empty properties list counts as in stock.
     */
    fun hasStock() = !containsProperty("without_stock")
    fun containsProperty(property: String) = properties.contains(property)
}
