/*
 * Models a recommended product for display and maps a recommendation DTO into it, substituting
 * empty strings for missing text and folding several stamp and prime flags into single booleans.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.recommendation.ClickTrackingDTO
import com.b2w.dto.model.productPage.dto.recommendation.PrimeDTO
import com.b2w.dto.model.productPage.dto.recommendation.ProductDTO
import com.b2w.dto.model.productPage.dto.recommendation.StampsDTO
import org.apache.commons.lang3.StringUtils

data class RecommendationsItem(
    val id: String = "",
    val image: String,
    val name: String,
    val rating: Float?,
    val isIndica: Boolean = false,
    val includesPrimeStamp: Boolean = false,
    val includesPrimeOffer: Boolean = false,
    val clickTrackingURL: String,
    val price: String?,
    val installment: String,
    val discountBadgeText: String?,
    val badgeImage: String?,
    val deeplink: String = ""
) {
    /**
     * A null, empty or whitespace-only price counts as out of stock; the mapper below turns a null
     * price into an empty string, so such items report false.
     */
    fun hasStock(): Boolean {
        return StringUtils.isNotBlank(price)
    }
}

/**
 * includesPrimeOffer is not set here, so it keeps its false default.
 */
fun ProductDTO.asRecommendationItem(): RecommendationsItem =
    RecommendationsItem(
        id = this.id ?: "",
        name = this.name ?: "",
        image = this.image ?: "",
        rating = this.rating?.toFloat(),
        isIndica = isIndica(this.stamps),
        includesPrimeStamp = isPrime(this.prime),
        clickTrackingURL = getTrackingURL(this.clickTracking),
        price = this.price ?: "",
        installment = this.installment ?: "",
        discountBadgeText = this.discountBadgeText,
        deeplink = this.deeplink ?: "",
        badgeImage = this.badgeImage
    )

private fun getTrackingURL(clickTrackingDTO: ClickTrackingDTO?): String {
    return clickTrackingDTO?.trackingUrl ?: ""
}

private fun isIndica(stampsDTO: StampsDTO?): Boolean {
    if (stampsDTO == null)
        return false

    // Any single true flag is enough; a null flag counts as false.
    return (stampsDTO.shop_indica == true
            || stampsDTO.suba_indica == true
            || stampsDTO.soub_indica == true
            || stampsDTO.acom_indica == true)
}

private fun isPrime(primeDTO: PrimeDTO?): Boolean {
    if (primeDTO == null)
        return false

    // Same rule as isIndica: one true prime flag sets includesPrimeStamp.
    return (primeDTO.xpPrime == true
            || primeDTO.rpPrime == true
            || primeDTO.primeIncluded == true)
}
