/*
 * Pairs an optional icon and text for a payment option; both are var, so they can change after
 * binding.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductPaymentOptionDTO(
    @JsonProperty("icon") var icon: String?,
    @JsonProperty("text") var text: String?,
)
