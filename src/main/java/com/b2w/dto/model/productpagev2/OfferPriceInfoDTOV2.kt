/*
 * Describes an offer's price as display-ready strings covering totals, payment terms and
 * instalments, with an optional cashback block.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.productPage.dto.CashbackDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. Only totalWithFreight and cashback are nullable, so any other key that
 * is missing or null makes construction fail. The JSON key "installmentValue" maps to the property
 * instalmentValue, and Kotlin code must use that spelling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferPriceInfoDTOV2(@JsonProperty("total") val total: String,
                               @JsonProperty("totalWithFreight") val totalWithFreight: String?,
                               @JsonProperty("paymentOption") val paymentOption: String,
                               @JsonProperty("quantity") val quantity: String,
                               @JsonProperty("installmentValue") val instalmentValue: String,
                               @JsonProperty("interestRate") val interestRate: String,
                               @JsonProperty("installmentText") val installmentText: String,
                               @JsonProperty("cashback") val cashback: CashbackDTO?)
