/*
 * Maps one product offer from JSON with Jackson, nesting seller, delivery, price, freight and
 * total DTOs. The JSON key "priceInfo" fills offerPriceInfo.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.my_orders.dto.SoldAndDeliveryByDTO
import com.b2w.dto.model.productPage.dto.AlertDTO
import com.b2w.dto.model.productPage.dto.OfferFreightDTO
import com.b2w.dto.model.productPage.dto.OfferTotalDTO
import com.b2w.dto.model.productPage.dto.SellerDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys with no matching property are skipped instead of failing the whole offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOfferDTO(

    @JsonProperty("id")
    val id: String,
    @JsonProperty("seller")
    val seller: SellerDTO,
    @JsonProperty("soldAndDeliveryBy")
    val soldAndDeliveryBy: SoldAndDeliveryByDTO,
    @JsonProperty("freight")
    val freight: OfferFreightDTO?,
    @JsonProperty("priceInfo")
    val offerPriceInfo: OfferPriceInfoDTOV2,
    @JsonProperty("total")
    val total: OfferTotalDTO?,
    @JsonProperty("alerts")
    val alerts: List<AlertDTO>,
    @JsonProperty("badges")
    val badges: List<String>
)
