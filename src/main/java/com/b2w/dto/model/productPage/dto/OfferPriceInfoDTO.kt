/*
 * Holds the price details of one offer as read from JSON; quantity, totals and instalment figures
 * stay strings as received, while cashback and the currency-formatted total may be null.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferPriceInfoDTO(
    @JsonProperty("quantity") val quantity: String,
    @JsonProperty("total") val total: String,
    @JsonProperty("cashback") val cashback: CashbackDTO?,
    @JsonProperty("paymentOption") val paymentOption: String,
    @JsonProperty("installmentValue") val instalmentValue: String,
    @JsonProperty("interestRate") val interestRate: String,
    @JsonProperty("totalWithCurrency") val totalWithCurrency: String?,
)
