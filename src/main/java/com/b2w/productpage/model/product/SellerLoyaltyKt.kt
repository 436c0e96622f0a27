/*
 * Converts a seller DTO into the SellerLoyalty model by copying plain fields and mapping the
 * nested loyalty and badges.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.SellerLoyaltyDTO

fun SellerLoyaltyDTO.toSellerLoyaltyModel() : SellerLoyalty {
    return SellerLoyalty(
        name = this.name,
        address = this.address,
        image = this.image,
        salesRange = this.salesRange,
        loyalty = this.loyalty?.asDomainModel(),
        badges = this.badges?.map { it.asDomainModel() },
        newSeller = this.newSeller
    )
}
