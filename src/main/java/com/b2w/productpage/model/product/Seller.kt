/*
 * Maps a seller DTO to a domain Seller, replacing the image with a configured brand logo when the
 * id equals one fixed seller id.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.SellerDTO
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.KoinUtils

data class Seller(val id: String?, val name: String?, val image: String?)

private const val BRAND_SELLER = "00776574000660"

fun SellerDTO.asDomainModel() : Seller {

    return Seller(
        id = this.id,
        name = this.name,
        image = getSellerImage()
    )
}

/**
 * Fetches PDPConfigHelper from Koin on every call; a null id never matches, so the DTO's own image
 * is returned.
 */
private fun SellerDTO.getSellerImage() : String? {
    val pdpConfig = KoinUtils.getKoinInstance<PDPConfigHelper>()

    return if(this.id == BRAND_SELLER)  {
        pdpConfig.brandLogoEndpoint
    } else this.image
}
