/*
 * Holds one seller's offer for a product page as read from JSON: seller and shipping texts, a list
 * of prices, the best price as an object and as a number, the condition, and an optional cashback,
 * alert, payment options and stock text. Each constructor parameter is bound to the JSON key named
 * in its @JsonProperty, so the Kotlin name can differ, as with soldAndDeliveryByHtml for
 * "soldAndDeliveryByHTML" and cashBack for "cashback".
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.productPage.DeliveryDisclaimerDTO
import com.b2w.dto.model.productpagev2.CashbackDTOV2
import com.b2w.network.model.productPage.dto.PriceDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read. Parameters that default to null may
 * be absent from the payload. paymentOptions, buyboxToken and maxQuantitySelectable are var, so
 * they can be set after construction, and as data class properties they count in equals and
 * hashCode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferDTOV2(
    @JsonProperty("offersQuantity")
    val offersQuantity: Int,
    @JsonProperty("similarQuantity")
    val similarQuantity: Int,
    @JsonProperty("similarQuantityText")
    val similarQuantityText: String? = null,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("sellerId")
    val sellerId: String,
    @JsonProperty("soldBy")
    val soldBy: String,
    @JsonProperty("shippedBy")
    val shippedBy: String,
    @JsonProperty("soldAndDeliveryBy")
    val soldAndDeliveryBy: String,
    @JsonProperty("soldAndDeliveryByHTML")
    val soldAndDeliveryByHtml: String? = null,
    @JsonProperty("deliveryDisclaimer")
    val deliveryDisclaimer: DeliveryDisclaimerDTO? = null,
    @JsonProperty("price")
    val price: List<PriceDTO>,
    @JsonProperty("condition")
    val condition: String,
    @JsonProperty("alert")
    val alert: AlertDTO? = null,
    @JsonProperty("bestPrice")
    val bestPrice: BestPriceDTO,
    @JsonProperty("bestPriceValue")
    val bestPriceValue: Double,
    @JsonProperty("cashback")
    val cashBack: CashbackDTOV2? = null,
    @JsonProperty("lowestPrice")
    val lowestPrice: String? = null,
    @JsonProperty("paymentOptions")
    var paymentOptions: List<ProductPaymentOptionDTO>? = null,
    @JsonProperty("buyboxToken")
    var buyboxToken: String? = null,
    @JsonProperty("maxQuantitySelectable")
    var maxQuantitySelectable: Int? = null,
    @JsonProperty("lasaPrice")
    val lasaPrice: String? = null,
    @JsonProperty("stockMessage")
    val stockMessage: String? = null,
    @JsonProperty("deeplink")
    val deeplink: String? = null
)
