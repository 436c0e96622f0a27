/*
 * Wraps the list of payment options read from the JSON key "paymentOption"; unknown keys are
 * ignored.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionsDTO(
    @JsonProperty("paymentOption") val paymentOption: List<PaymentOptionDTO>
)
