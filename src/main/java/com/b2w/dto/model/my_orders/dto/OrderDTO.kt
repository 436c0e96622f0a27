/*
 * Holds one order as Jackson reads it from JSON, with each property bound to the key of the same
 * name. OrderDtoKt turns it into an Order and passes the string-typed amounts through unchanged.
 * Only purchaseDate is declared nullable.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("sellers")
    val sellers: List<SellerDTO>,
    @JsonProperty("priceWithoutDiscount")
    val priceWithoutDiscount: String,
    @JsonProperty("total")
    val total: String,
    @JsonProperty("productQuantity")
    val productQuantity: Int,
    @JsonProperty("promotion")
    val promotion: String,
    @JsonProperty("freight")
    val freight: String,
    @JsonProperty("paymentOption")
    val paymentOption: List<PaymentOptionDTO>,
    @JsonProperty("actions")
    val actions: List<ActionDTO>,
    @JsonProperty("products")
    val products: List<ProductDTO>,
    @JsonProperty("purchaseDate")
    val purchaseDate: String?
)
