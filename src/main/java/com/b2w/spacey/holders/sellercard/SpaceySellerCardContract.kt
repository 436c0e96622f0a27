package com.b2w.spacey.holders.sellercard

/**
 * Declares click callbacks for the about-store and rating-details buttons, each receiving the
 * seller.
 */
interface SpaceySellerCardContract {

    fun onAboutStoreClick(seller: com.b2w.spacey.model.SpaceySellerCard)

    fun onRatingDetailsClick(seller: com.b2w.spacey.model.SpaceySellerCard)
}
