/*
 * Describes an item as it stood in the order, with its name and purchase value. Every field
 * defaults to null, so a partial JSON item still builds.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OriginalItemDTO(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("skuId") val skuId: String? = null,
    @JsonProperty("quantity") val quantity: Int? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("purchaseValue") val purchaseValue: Double? = null,
    @JsonProperty("productId") val productId: String? = null
)
