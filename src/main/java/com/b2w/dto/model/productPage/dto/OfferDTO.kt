/*
 * Models one product offer as Jackson reads it from JSON: who sells and ships it, its condition, a
 * list of prices, a best price, and optional cashback, payment options and quantity limit. Each
 * property is bound to its JSON key by name.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.productpagev2.CashbackDTOV2
import com.b2w.network.model.productPage.dto.PriceDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of causing an error. Only paymentOptions, buyboxToken and
 * maxQuantitySelectable are var, so they can be reassigned after the object is built.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferDTO(
    @JsonProperty("offersQuantity") val offersQuantity: Int,
    @JsonProperty("id") val id: String,
    @JsonProperty("sellerId") val sellerId: String,
    @JsonProperty("soldBy") val soldBy: String,
    @JsonProperty("shippedBy") val shippedBy: String,
    @JsonProperty("price") val price: List<PriceDTO>,
    @JsonProperty("condition") val condition: String,
    @JsonProperty("bestPrice") val bestPrice: BestPriceDTO,
    @JsonProperty("cashBack") val cashBack: CashbackDTOV2? = null,
    @JsonProperty("lowestPrice") val lowestPrice: String? = null,
    @JsonProperty("paymentOptions") var paymentOptions: List<ProductPaymentOptionDTO>? = null,
    @JsonProperty("buyboxToken") var buyboxToken: String? = null,
    @JsonProperty("maxQuantitySelectable") var maxQuantitySelectable: Int? = null,
    @JsonProperty("lasaPrice") val lasaPrice: String? = null
)
