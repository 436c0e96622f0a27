/*
 * Seller loyalty tiers, each holding the drawable resource id of its medal icon.
 */
package com.b2w.spacey.constants

import com.b2w.spacey.R

enum class LoyaltyType(val medalResource: Int) {
    GOLD(R.drawable.ic_gold_seller),
    BRONZE(R.drawable.ic_bronze_seller),
    DIAMOND(R.drawable.ic_diamond_seller),
    SILVER(R.drawable.ic_silver_seller)
}
