/*
 * Holds one wishlist product's display data and derives stamp, presale and review flags from its
 * conditions list, launch date and review count.
 */
package com.b2w.wishlist.models

import java.util.Date

data class Product(
    var sku: String,
    var image: String,
    var productId: String = "",
    var offerId: String? = null,
    var partnerId: String? = null,
    var name: String = "",
    var skuDiff: String? = null,
    var discountBadgeText: String? = null,
    var stock: Boolean = false,
    var rating: Double = 0.0,
    var price: String? = null,
    var installment: String? = null,
    var priceHeadlineTitle: String? = null,
    var priceHeadlineType: String? = null,
    var numReviews: Int = 0,
    var primeIncluded: Boolean,
    val indicaIncluded: Boolean? = null,
    val conditions: List<String>? = null,
    val launchingAt: Date? = null,
    val isInternationalProduct: Boolean,
    var hasSuperCashback: Boolean = false,
    var badgeImage: String
) {

    fun hasReviews(): Boolean {
        return (numReviews > 0)
    }

    fun hasUsedStamp(): Boolean = conditions?.contains(USED) ?: false

    fun hasRewrappedStamp(): Boolean = conditions?.contains(REWRAPPED) ?: false

    /**
     * A product counts as presale only while its launch date lies after the clock at call time; a
     * null date gives false.
     */
    fun hasPresaleStamp(): Boolean = launchingAt?.after(Date()) ?: false

    /**
     * Sums the product id and sku hashes to stay consistent with equals; both are var, so changing
     * them while the product sits in a hash set or map breaks lookup.
     */
    override fun hashCode(): Int {
        return (productId.hashCode() + sku.hashCode())
    }

    // Equality is decided by the product id and sku only
    override fun equals(other: Any?): Boolean {
        return other is Product && productId == other.productId && sku == other.sku
    }

    companion object {
        const val USED = "USED"
        const val REWRAPPED = "REWRAPPED"
    }
}
