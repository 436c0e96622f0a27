package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pairs a label with a numeric value, and each option carries its own refund options, so refunds
 * can differ per chosen quantity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuantityOptionDTO(
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("value") val value: Int? = null,
    @JsonProperty("refundOptions") val refundOptions: RefundOptionsDTO? = null
)
