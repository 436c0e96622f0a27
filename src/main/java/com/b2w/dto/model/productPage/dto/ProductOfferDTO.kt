/*
 * Describes one seller's offer for a product, combining seller, price, freight, alerts, badges and
 * total with freight; only freight and total may be null.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOfferDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("seller") val seller: SellerDTO,
    @JsonProperty("priceInfo") val offerPriceInfo: OfferPriceInfoDTO,
    @JsonProperty("freight") val freight: OfferFreightDTO?,
    @JsonProperty("alerts") val alerts: List<AlertDTO>,
    @JsonProperty("badges") val badges: List<String>,
    @JsonProperty("total") val total: OfferTotalDTO?,
)
