/*
 * Serializable wishlist item of mostly nullable display data, with checks that derive presale and
 * used badges from launchingAt and conditions.
 */
package com.b2w.dto.model.wishlist

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class WishlistProduct(
    val wishlistId: String,
    var sku: String,
    var image: String?,
    var productId: String = "",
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
    var primeIncluded: Boolean? = null,
    val indicaIncluded: Boolean? = null,
    val conditions: List<String>? = null,
    val launchingAt: String? = null,
    val isInternationalProduct: Boolean? = null
) : Serializable {

    companion object {
        /**
         * Timestamp with milliseconds and no zone, e.g. 2030-01-01T10:00:00.000, read in the
         * default time zone.
         */
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val USED = "USED"
    }

    /**
     * False when launchingAt is null; otherwise true only if the launch time is after now, and
     * unparseable text throws.
     */
    fun hasPresaleStamp() = launchingAt?.let {
        val sdf = SimpleDateFormat(DATE_PATTERN)
        val release = sdf.parse(launchingAt)
        val now = Date()
        release?.after(now)
    } ?: false

    /**
     * Returns null, not false, when conditions is null.
     */
    fun hasUsedStamp(): Boolean? = conditions?.contains(USED)
}
