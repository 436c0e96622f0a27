/*
 * Models one payment option by id and name, with optional nested item lists, cashback and display
 * texts for price, header and footer.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. Id and name are required, and every other field defaults to null when
 * its key is absent. Both items and paymentOptions hold PaymentOptionItemDTO elements but are read
 * from separate keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionDTO(@JsonProperty("id") val id: String,
                            @JsonProperty("name") val name: String,
                            @JsonProperty("items") val items: List<PaymentOptionItemDTO>? = null,
                            @JsonProperty("cashback") val cashback: CashbackDTOV2? = null,
                            @JsonProperty("price") val price : String? = null,
                            @JsonProperty("footer") val footer : String? = null,
                            @JsonProperty("header") val header : String? = null,
                            @JsonProperty("paymentOptions") val paymentOptions : List<PaymentOptionItemDTO>? = null)
