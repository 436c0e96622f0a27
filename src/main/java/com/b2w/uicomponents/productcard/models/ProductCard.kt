/*
 * Holds the display data for one product card, such as name, image, price, seller, badges and
 * tracking. Stock and marketplace status are not stored: they are worked out on demand from the
 * properties list and the seller, so changing either changes what the helper methods return.
 */
package com.b2w.uicomponents.productcard.models

import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.constants.WITHOUT_STOCK

data class ProductCard(
    val name: String,
    val id: String = "",
    val rating: Rating? = null,
    val bestPrice: BestPrice? = null,
    val bestPriceValue: Double? = null,
    val seller: Seller? = null,
    val properties: List<String> = emptyList(),
    val image: String,
    var sponsoredBadge: String? = null,
    val clickTracking: ClickTracking? = null,
    val badgeImage: String = "",
    val discountBadge: String = "",
    var contextBadges: MutableList<Badge>? = mutableListOf(),
    val header: Header? = null,
    val cashbackInfo: String? = null,
    var deeplink: String = "",
    val skuVariations: String? = null,
    val commercialBadges: MutableList<String>? = null,
    val commercialBadgesV2: MutableList<Badge>? = null,
    val trackingUrl: String? = null,
    val hasError: Boolean = false,
) {
    /**
     * Stock is assumed unless WITHOUT_STOCK is listed, so an empty properties list counts as in
     * stock.
     */
    fun hasStock(): Boolean {
        return !containsProperty(WITHOUT_STOCK)
    }
    
    /**
     * Exact, case-sensitive match against the tag list; repeated tags make no difference.
     */
    fun containsProperty(property: String): Boolean {
        return properties.contains(property)
    }
    
    /**
     * True only when a seller exists and its name is non-null; an empty name still counts.
     */
    fun isMarketProduct(): Boolean {
        return seller?.name != null
    }
}
