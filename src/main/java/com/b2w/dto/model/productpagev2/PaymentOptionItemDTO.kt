/*
 * Jackson reads one payment option's texts, icon and cashback from JSON; each field defaults to
 * null when its key is absent.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "discount" fills discountText; unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionItemDTO(
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("headline") val headline: String? = null,
    @JsonProperty("bottomline") val bottomline: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("discount") val discountText: String? = null,
    @JsonProperty("cashback") val cashback: CashbackDTOV2? = null
)
