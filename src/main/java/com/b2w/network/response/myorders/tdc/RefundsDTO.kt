/*
 * Wraps the JSON refunds array, and unlike the sibling DTOs it declares the list non-null.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefundsDTO(
    @JsonProperty("refunds")
    val refunds: List<RefundDTO>
)
