package com.b2w.wishlist.constants

/** Constants related to the module WishList */
object WishlistConstants {

    /**
     * Must match the exact "PRICE_FROM" string the headline data uses.
     */
    const val WISHLIST_PRICE_HEADLINE_PRICE_FROM = "PRICE_FROM"
}
